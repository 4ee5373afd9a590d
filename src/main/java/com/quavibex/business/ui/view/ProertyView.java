/*
 * Declares no members of its own beyond those of BaseView.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface ProertyView extends BaseView {
}
