/*
 * View contract with one callback taking a boolean more flag after a list request.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;

public interface ClaimReportListView extends BaseView {
    void onRequestListSuccessed(boolean more);
}
