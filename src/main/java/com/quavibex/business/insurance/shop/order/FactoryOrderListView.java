/*
 * Callbacks through which FactoryOrderListPresenter delivers list, add-on, order-detail and
 * renewal results.
 */
package com.quavibex.business.insurance.shop.order;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.insurance.shop.bean.OrderFactoryListBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.InsuranceAddtionBean;

public interface FactoryOrderListView extends BaseView {

    /**
     * isAllLoaded is true once the list size reaches the server total. Failed loads also report
     * false.
     */
    void onQueryOrderListSucceed(boolean isAllLoaded);

    void onGetAddSucceed(InsuranceAddtionBean.DataBean data, int id);

    void onQueryOrderInfo(FactoryInsuranceItemBean.DataBean itemBean, InsuranceAddtionBean.DataBean data);

    void onRenewalOk(OrderFactoryListBean.DataBean bean);
}
