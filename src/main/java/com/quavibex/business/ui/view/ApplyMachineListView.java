/*
 * One callback without arguments tells the screen its info has arrived.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface ApplyMachineListView extends BaseView {

    void onInfoRecived();
}
