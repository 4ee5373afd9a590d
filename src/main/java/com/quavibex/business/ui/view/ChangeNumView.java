/*
 * Results of a change arrive as separate success and failure callbacks, neither with arguments.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface ChangeNumView extends BaseView {

    void onChangedSuccessed();

    void onChangedFail();
}
