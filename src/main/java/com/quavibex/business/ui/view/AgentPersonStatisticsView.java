package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface AgentPersonStatisticsView extends BaseView {

    /**
     * Same contract as the money statistics view: isEnd is true once every row is loaded.
     */
    void onQuerySucceed(boolean isEnd);
}
