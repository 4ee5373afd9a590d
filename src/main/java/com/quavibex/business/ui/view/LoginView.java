/*
 * Marked deprecated; login reports success without data and failure with a message.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

@Deprecated
public interface LoginView extends BaseView {

    void onLoginSuccess();

    void onLoginFailed(String msg);
}
