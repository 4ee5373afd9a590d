/*
 * Marker view contract adding nothing to BaseView.
 */
package com.quavibex.business.ui.view.addition;

import com.fenberex.base.baselibs.base.BaseView;

public interface CalcView extends BaseView {
}
