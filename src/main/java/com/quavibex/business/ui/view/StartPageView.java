/*
 * View contract extending BaseView that receives an int next-step code, a login outcome and a
 * version-info outcome, with separate success and failure callbacks for login and for version
 * info.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.VersionBean;

public interface StartPageView extends BaseView {

    void doNext(int next);

    void onLoginFailed(ApiException ex);

    /**
     * Success hands over both the LoginBean and a String.
     */
    void onLoginSuccessed(LoginBean bean, final String strJsonData);

    void onRequestVersionInfoFailed(Throwable e);

    void onRequestVersionInfoSuccess(VersionBean bean);
}
