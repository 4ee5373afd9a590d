package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.ui.activity.insurance.AgentStatisticsListActivity;
import com.quavibex.business.ui.view.insurance.AgentStatisticsListView;

/**
 * 代理人统计：两页各自的 presenter 取数，这里只挂接界面
 */
public class AgentStatisticsListPresenter extends BasePresenter<AgentStatisticsListView, AgentStatisticsListActivity> {
}
