/*
 * Callback contract for the password setting screen.
 */
package com.quavibex.business.ui.view.login;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.LoginBean;

public interface SetPswView extends BaseView{
    /**
     * Gets the LoginBean along with the account string.
     */
    void onLoginSuccessed(LoginBean loginBean, String account);
    void onLoginFailed(ApiException e);
}
