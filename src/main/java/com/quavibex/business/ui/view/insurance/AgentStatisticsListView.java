package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * @desc 经销商列表
 */
public interface AgentStatisticsListView extends BaseView {
}
