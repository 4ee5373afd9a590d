/*
 * View contract that receives an InsuranceAddtionBean.DataBean and a list of
 * InsuranceCoverageBean.DataBean entries through separate callbacks.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.InsuranceAddtionBean;
import com.quavibex.business.model.InsuranceCoverageBean;

import java.util.List;

/**
 * @desc 加保 拿到商品信息后进入加保
 */
public interface FactoryAdView extends BaseView {
    void onGetAddtionSuccessed(InsuranceAddtionBean.DataBean data);
    void onInsuranceCoverageSuccess(List<InsuranceCoverageBean.DataBean> dataBeanList);
}
