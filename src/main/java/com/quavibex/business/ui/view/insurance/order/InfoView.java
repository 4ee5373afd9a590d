/*
 * Callback contract through which results reach the insurance order detail screen: a changed
 * premium, an ID card upload and a commit.
 */
package com.quavibex.business.ui.view.insurance.order;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.PremiumChangedBean;

import java.util.List;

/**
 * 类描述：在【保险订单】列表页，点击具体某个订单后的界面
 */
public interface InfoView extends BaseView{
    void onQueryOrderMoneyChangedSucceed(PremiumChangedBean.DataBean premiumBean);
    /**
     * Gets the uploaded media list together with an int position argument.
     */
    void onUploadIdcardSuccessed(List<MediaBean> mediaList, int position);
    void onCommitSuccessed();
}
