/*
 * Callback contract for the payment screen.
 */
package com.quavibex.business.ui.view.login;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.BondBean;
import com.quavibex.business.model.MediaBean;

import java.util.List;

/**
 * 类描述：缴费界面
 */
public interface PayBusinessView extends BaseView{
    /**
     * Declares the same three callbacks with the same parameter types as LoanMoneyView.
     */
    void onPushInfoSuccess();

    void onPullInfoSuccess(BondBean bondBean);

    void onUploadIdcardSuccessed(List<MediaBean> mediaList);
}
