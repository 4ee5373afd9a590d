package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface AgentMoneyStatisticsView extends BaseView {

    /**
     * Only success is reported here. Callers decide what b means.
     */
    void onQuerySucceed(boolean b);
}
