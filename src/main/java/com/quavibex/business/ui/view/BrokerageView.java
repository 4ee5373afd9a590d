/*
 * The info callback carries an onlyFood flag, and a separate callback follows staff-list loading.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface BrokerageView extends BaseView {

    void onInfoSuccess(boolean onlyFood);

    void onStaffListSuccess();
}
