/*
 * View contract whose single callback receives a list of InsuranceVideoBean.DataBean entries.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.InsuranceVideoBean;

import java.util.List;

public interface InsuranceVideoView extends BaseView {
    void onRequestSuccessed(List<InsuranceVideoBean.DataBean> beans);
}
