/*
 * Deprecated view contract with one no-argument success signal.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;

@Deprecated
public interface MsgInsuredFactoryView extends BaseView {
    void onRequestSuccessed();
}
