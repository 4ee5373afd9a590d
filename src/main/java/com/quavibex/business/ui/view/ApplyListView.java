/*
 * One callback without arguments tells the screen its list data is ready.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface ApplyListView extends BaseView {

    void onDataSuccessed();
}
