/*
 * Callback the presenter uses to report the product tree loaded.
 */
package com.quavibex.business.insurance.shop.buy;

import com.fenberex.base.baselibs.base.BaseView;

public interface ChoseProductView extends BaseView {
    void onQueryProductCollectTreeSucceed();
}
