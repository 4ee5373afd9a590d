/*
 * The single callback hands the screen a BlacklistStatisticsBean after the statistics request
 * succeeds.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.BlacklistStatisticsBean;

public interface BlackListView extends BaseView {

    void onRequestSuccess(BlacklistStatisticsBean data);
}
