/*
 * Callback contract for the loan disbursement screen.
 */
package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.BondBean;
import com.quavibex.business.model.MediaBean;

import java.util.List;

/**
 * 类描述：放款界面
 */
public interface LoanMoneyView extends BaseView{
    void onPushInfoSuccess();

    /**
     * Gets the loaded data as a BondBean.
     */
    void onPullInfoSuccess(BondBean bondBean);

    /**
     * Unlike the upload callbacks in InfoView and EmailView, this one gets no position argument.
     */
    void onUploadIdcardSuccessed(List<MediaBean> mediaList);
}
