/*
 * Declares no callbacks of its own; only the members of BaseView apply.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface BlackListWatchView extends BaseView {
}
