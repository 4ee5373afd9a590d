package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface AgentMoneyStatisticsView extends BaseView {

    /**
     * Only success is reported here, with isEnd true once every row is loaded.
     */
    void onQuerySucceed(boolean isEnd);
}
