/*
 * One callback without arguments signals a successful commit.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface ErpFoodTrolleyView extends BaseView {
    void onCommitSuccess();
}
