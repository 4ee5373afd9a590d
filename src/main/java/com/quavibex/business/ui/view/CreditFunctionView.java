/*
 * One callback without arguments fires after a successful commit.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface CreditFunctionView extends BaseView {

    void onCommitSuccessed();
}
