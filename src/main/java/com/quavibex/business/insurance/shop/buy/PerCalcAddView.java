/*
 * Marker view contract for the new-purchase screen; it adds no callbacks.
 */
package com.quavibex.business.insurance.shop.buy;

import com.fenberex.base.baselibs.base.BaseView;

public interface PerCalcAddView  extends BaseView {
}
