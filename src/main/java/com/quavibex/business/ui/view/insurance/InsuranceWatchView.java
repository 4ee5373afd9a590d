/*
 * Deprecated marker view contract adding nothing to BaseView.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;

@Deprecated
public interface InsuranceWatchView extends BaseView {
}
