/*
 * Same shape as ReceiveFoodsView: a boolean success callback and an ApiException failure callback,
 * extending BaseView.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;

public interface StockFoodListView extends BaseView {
    void onGetInfoSuccess(boolean isAll);

    void onGetInfoError(ApiException e);
}
