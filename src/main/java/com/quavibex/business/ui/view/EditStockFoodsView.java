/*
 * Callbacks without arguments for a loaded brand tree and for loaded configuration.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface EditStockFoodsView extends BaseView {
    void onBrandTreeSuccess();

    void onConfigSuccessed();
}
