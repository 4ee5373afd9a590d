/*
 * Callback contract for password login.
 */
package com.quavibex.business.ui.view.login;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.LoginBean;

public interface PasswordView extends BaseView{
    /**
     * Gets the LoginBean along with the phone string.
     */
    void onLoginSuccessed(LoginBean loginBean, String phone);

    /**
     * Gets the ApiException on failure.
     */
    void onLoginFailed(ApiException e);
}
