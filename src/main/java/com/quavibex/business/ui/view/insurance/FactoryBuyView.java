/*
 * Deprecated view contract with one callback receiving InsuranceProgressBean.DataBean entries;
 * SelfBuyView declares the same signature.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.InsuranceProgressBean;

import java.util.List;

@Deprecated
public interface FactoryBuyView extends BaseView {
    void onProgressSuccessed(List<InsuranceProgressBean.DataBean> data);
}
