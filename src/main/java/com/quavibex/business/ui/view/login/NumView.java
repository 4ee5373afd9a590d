/*
 * Callback contract for login by number, with a success callback only.
 */
package com.quavibex.business.ui.view.login;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.LoginBean;

public interface NumView extends BaseView{
    void onLoginSuccessed(LoginBean loginBean, String phone);
}
