/*
 * Callback contract for the mailing form screen, which handles pulling its info, uploads, list
 * options, an address lookup and commit.
 */
package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.EmailInfoBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;

import java.util.List;

/**
 * 类描述：邮寄单
 */
public interface EmailView extends BaseView{
    /**
     * Gets the loaded form data as an EmailInfoBean.
     */
    void onPullInfoSuccess(EmailInfoBean emailInfoBean);

    void onCommitSuccess();

    /**
     * Gets the uploaded media list together with an int position argument.
     */
    void onUploadIdcardSuccessed(List<MediaBean> mediaList, int position);

    void requestNorListSuccess(NormalListBean norListBean);

    /**
     * Gets one AddressListBean.DataBean, not the whole list.
     */
    void requstAddressSuccessed(AddressListBean.DataBean addressBean);
}
