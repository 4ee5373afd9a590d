/*
 * Marker view contract adding nothing to BaseView.
 */
package com.quavibex.business.ui.view.general;

import com.fenberex.base.baselibs.base.BaseView;

public interface PersonCreditInfoView extends BaseView {
}
