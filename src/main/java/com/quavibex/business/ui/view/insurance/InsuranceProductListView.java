/*
 * View contract receiving a product list, machine order info paired with a product bean, and a
 * renewal outcome: a product bean with a String on success, or a Throwable on failure.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.model.renewal.RenewalMachineDefefualBean;

import java.util.List;

/**
 * 保险产品列表
 */
public interface InsuranceProductListView extends BaseView {
    void onProductListSuccessed(List<InsuranceProductListBean.DataBean> data);

    void onQueryMachineOrderInfoSucceed(InsuranceProductListBean.DataBean productData, RenewalMachineDefefualBean.DataBean machineData);
    void onRenewalOk(InsuranceProductListBean.DataBean data, String order);
    void onRenewalError(Throwable e);

}
