/*
 * One callback without arguments signals that the food data has loaded.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface MaterialShopView extends BaseView {

    void onFoodsSuccessed();
}
