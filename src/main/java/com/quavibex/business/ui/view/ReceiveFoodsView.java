/*
 * View contract extending BaseView that declares a success callback taking a boolean and a failure
 * callback taking an ApiException.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;

public interface ReceiveFoodsView extends BaseView {
    void onGetInfoSuccess(boolean isAll);

    void onGetInfoError(ApiException e);
}
