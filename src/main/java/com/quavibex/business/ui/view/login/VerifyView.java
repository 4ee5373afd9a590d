/*
 * Callback contract for a verification step.
 */
package com.quavibex.business.ui.view.login;

import com.fenberex.base.baselibs.base.BaseView;

public interface VerifyView extends BaseView{
    void verifySuccessed();
}
