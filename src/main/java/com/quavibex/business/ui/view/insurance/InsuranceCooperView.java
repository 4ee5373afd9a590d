/*
 * View contract whose single callback receives a list of InsuranceCooperBean.DataBeanX entries.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.InsuranceCooperBean;

import java.util.List;

public interface InsuranceCooperView extends BaseView {
    void onRequestSuccessed(List<InsuranceCooperBean.DataBeanX> beana);
}
