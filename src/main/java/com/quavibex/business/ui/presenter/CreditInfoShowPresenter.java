/*
 * Ties CreditInfoShowView to CreditInfoShowActivity through BasePresenter and adds no behavior of
 * its own.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.ui.activity.general.CreditInfoShowActivity;
import com.quavibex.business.ui.view.CreditInfoShowView;

public class CreditInfoShowPresenter extends BasePresenter<CreditInfoShowView, CreditInfoShowActivity> {


}
