/*
 * View contract extending BaseView whose one callback receives a ClaimReportDetailBean.DataBean.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.ClaimReportDetailBean;

public interface ClaimReportDetailView extends BaseView {
    void onRequesetDetailSuccessed(ClaimReportDetailBean.DataBean bean);
}
