/*
 * Receives order amount, order count and total user count, all as strings, when a config request
 * succeeds.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface AgentStatisticsIntroView extends BaseView {

    void onRequestConfigSucceed(String monthOrderAmount, String monthOrderNum, String
        totalUserCount);
}
