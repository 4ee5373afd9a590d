/*
 * List success reports an isEnd flag and failure passes the ApiException. Read and renewal results
 * each return an InsuranceOrderListBean.DataBean together with a content string.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.InsuranceOrderListBean;

public interface InsuranceListFView extends BaseView {
    void onGetInfoSuccess(boolean isEnd);
    void onGetInfoError(ApiException e);
    void onReadInsuranceSucceed(InsuranceOrderListBean.DataBean dataBean, String content);
    void onRenewalOk(InsuranceOrderListBean.DataBean bean,String content);
}
