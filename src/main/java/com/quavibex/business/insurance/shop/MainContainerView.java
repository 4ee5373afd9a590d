/*
 * Empty view contract for the container screen, adding nothing to BaseView.
 */
package com.quavibex.business.insurance.shop;

import com.fenberex.base.baselibs.base.BaseView;

public interface MainContainerView extends BaseView {
}
