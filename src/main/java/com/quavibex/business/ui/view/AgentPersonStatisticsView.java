package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface AgentPersonStatisticsView extends BaseView {

    /**
     * Same contract as the money statistics view: a success flag b only.
     */
    void onQuerySucceed(boolean b);
}
