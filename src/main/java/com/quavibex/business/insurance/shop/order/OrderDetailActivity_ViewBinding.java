/*
 * Wires the views of an order detail screen into the public fields of an OrderDetailActivity and
 * later clears them. The constructor looks up each field's view under the given root by resource
 * id and class, and unbind reverses this by nulling the same fields. The constructor must run
 * before the activity touches any of these fields, and unbind may be called only once per binding.
 */
package com.quavibex.business.insurance.shop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public OrderDetailActivity target;

  /**
   * Runs on the UI thread. Each lookup uses Butter Knife's required variant, so a missing id or a
   * view of another class makes construction fail, with the quoted field description in the error
   * text. Only the root view passed in is searched.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View view) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(view, R.id.titleView, "field 'titleView'", TitleView.class);
    target.backResult = Utils.findRequiredViewAsType(view, R.id.back_result, "field 'backResult'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(view, R.id.productName, "field 'productName'", TextView.class);
    target.orderNoName = Utils.findRequiredViewAsType(view, R.id.orderNoName, "field 'orderNoName'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(view, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.insuranceMoney = Utils.findRequiredViewAsType(view, R.id.insuranceMoney, "field 'insuranceMoney'", TextView.class);
    target.status = Utils.findRequiredViewAsType(view, R.id.status, "field 'status'", ImageView.class);
    target.insuranceNo = Utils.findRequiredViewAsType(view, R.id.insuranceNo, "field 'insuranceNo'", OptionItemView.class);
    target.insuranceItems = Utils.findRequiredViewAsType(view, R.id.insuranceItems, "field 'insuranceItems'", OptionItemView.class);
    target.customerUserName = Utils.findRequiredViewAsType(view, R.id.customerUserName, "field 'customerUserName'", OptionItemView.class);
    target.insuredUserName = Utils.findRequiredViewAsType(view, R.id.insuredUserName, "field 'insuredUserName'", OptionItemView.class);
    target.insruanceStartTime = Utils.findRequiredViewAsType(view, R.id.insruanceStartTime, "field 'insruanceStartTime'", OptionItemView.class);
    target.insruanceEndTime = Utils.findRequiredViewAsType(view, R.id.insruanceEndTime, "field 'insruanceEndTime'", OptionItemView.class);
    target.devicesInfo = Utils.findRequiredViewAsType(view, R.id.devicesInfo, "field 'devicesInfo'", OptionItemView.class);
    target.appointInfo = Utils.findRequiredViewAsType(view, R.id.appointInfo, "field 'appointInfo'", OptionItemView.class);
    target.flow = Utils.findRequiredViewAsType(view, R.id.flow, "field 'flow'", OptionItemView.class);
    target.servicePhone = Utils.findRequiredViewAsType(view, R.id.servicePhone, "field 'servicePhone'", OptionItemView.class);
    target.policyUserPdf = Utils.findRequiredViewAsType(view, R.id.policyUserPdf, "field 'policyUserPdf'", OptionItemView.class);
    target.downloadPolicy = Utils.findRequiredViewAsType(view, R.id.downloadPolicy, "field 'downloadPolicy'", TextView.class);
    target.eInvoiceLy = Utils.findRequiredViewAsType(view, R.id.e_invoice_ly, "field 'eInvoiceLy'", LinearLayout.class);
    target.fileJsonList = Utils.findRequiredViewAsType(view, R.id.fileJson_list, "field 'fileJsonList'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // rightBtn is bound last; a new field must be added both here and in unbind so that the two
    // lists stay in step.
    target.rightBtn = Utils.findRequiredViewAsType(view, R.id.rightBtn, "field 'rightBtn'", TextView.class);
  }

  /**
   * After this returns, every bound field of the activity is null, so code that runs later must
   * not dereference them. CallSuper means an overriding subclass must call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, in the same order, so the activity no longer
    // holds references into the view hierarchy.
    target.titleView = null;
    target.backResult = null;
    target.productName = null;
    target.orderNoName = null;
    target.orderNo = null;
    target.insuranceMoney = null;
    target.status = null;
    target.insuranceNo = null;
    target.insuranceItems = null;
    target.customerUserName = null;
    target.insuredUserName = null;
    target.insruanceStartTime = null;
    target.insruanceEndTime = null;
    target.devicesInfo = null;
    target.appointInfo = null;
    target.flow = null;
    target.servicePhone = null;
    target.policyUserPdf = null;
    target.downloadPolicy = null;
    target.eInvoiceLy = null;
    target.fileJsonList = null;
    target.scrollView = null;
    target.rightBtn = null;
  }
}
