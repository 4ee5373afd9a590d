/*
 * Deprecated view contract extending BaseView with one callback receiving a
 * RebateStatisticsBean.DataBean.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.RebateStatisticsBean;

@Deprecated
public interface StatisticsView extends BaseView {
    void getRebateStatiticsSuccessed(RebateStatisticsBean.DataBean statictisBean);
}
