/*
 * View contract with one callback receiving InsuranceProgressBean.DataBean entries, the same
 * signature as the deprecated FactoryBuyView.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.InsuranceProgressBean;

import java.util.List;

public interface SelfBuyView extends BaseView {
    void onProgressSuccessed(List<InsuranceProgressBean.DataBean> beans);
}
