/*
 * Business info and recognition each have a success callback and a failure callback that takes an
 * ApiException. Recognition success yields a name and a card number, and the message count arrives
 * as an int.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.MainInfoBean;

public interface MainView extends BaseView {

    void onBusnissSuccessed(MainInfoBean bean);

    void onRecognizeSuccess(String name, String cardNo);

    void onRecognizeFailed(ApiException e);

    void onBusnissFailed(ApiException e);

    void onMsgCountResult(int count);
}
