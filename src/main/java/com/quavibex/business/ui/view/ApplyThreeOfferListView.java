/*
 * Success reports only an isEnd flag, and failure hands the ApiException itself to the screen.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;

public interface ApplyThreeOfferListView extends BaseView {

    void onGetInfoSuccess(boolean isEnd);

    void onGetInfoError(ApiException e);
}
