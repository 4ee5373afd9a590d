/*
 * View contract with three list callbacks, one each for products, factories and machine base
 * products, each typed by its own bean's nested DataBean.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.InsuranceFactoryListBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceProductListBean;

import java.util.List;

/**
 * 投保
 */
public interface TabProductCenterView extends BaseView {
    void onSuperListSuccessed(List<InsuranceProductListBean.DataBean> data);
    void onFactoryListSuccessed(List<InsuranceFactoryListBean.DataBean> data);
    void onBaseProductSuccessed(List<InsuranceMachineListBean.DataBean> data);
}
