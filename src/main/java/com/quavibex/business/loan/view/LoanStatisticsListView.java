/*
 * Single BaseView callback for a finished statistics list load, flagged as a refresh or not.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface LoanStatisticsListView extends BaseView {
    void onStatisticsListSucceed(boolean isRefresh);

}
