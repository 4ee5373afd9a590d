/*
 * Marker view contract adding nothing to BaseView.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;

public interface InsuranceView extends BaseView {
}
