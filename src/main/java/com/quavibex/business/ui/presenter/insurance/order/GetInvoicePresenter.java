/*
 * Presenter that binds the invoice view to its activity through BasePresenter and adds no
 * behaviour.
 */
package com.quavibex.business.ui.presenter.insurance.order;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.ui.activity.insurance.order.GetInvoiceActivity;
import com.quavibex.business.ui.view.insurance.order.GetInvoiceView;

public class GetInvoicePresenter extends BasePresenter<GetInvoiceView, GetInvoiceActivity> {
}
