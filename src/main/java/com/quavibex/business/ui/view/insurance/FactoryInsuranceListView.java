/*
 * View contract that receives a boolean end flag on success and an ApiException on failure, plus
 * callbacks for addition data, an order lookup and a renewal.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.FactoryPickListBean;
import com.quavibex.business.model.InsuranceAddtionBean;

/**
 * @desc 工厂的投保或加保
 */
public interface FactoryInsuranceListView extends BaseView {
    void onGetInfoSuccess(boolean isEnd);
    /**
     * The position is a boxed Integer, so it may be null, unlike the int positions used by the
     * upload callbacks.
     */
    void onGetAddtionSuccessed(InsuranceAddtionBean.DataBean bean, Integer position);
    void onGetInfoError(ApiException e);
    /**
     * 成功查询到订单信息
     */
    void onQueryOrderInfo(FactoryInsuranceItemBean.DataBean itemBean, InsuranceAddtionBean.DataBean bean);
    /**
     * Passes the picked list item together with a String on renewal.
     */
    void onRenewalOk(FactoryPickListBean.DataBean data, String order);
}
