package com.quavibex.business.renewal.view;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * Adds nothing to BaseView.
 */
public interface RenewalContainerView extends BaseView {

}
