/*
 * View contract for the container fragment, with no callbacks of its own.
 */
package com.quavibex.business.insurance.shop.order;

import com.fenberex.base.baselibs.base.BaseView;

public interface InsuredOrderContainerView extends BaseView {
}
