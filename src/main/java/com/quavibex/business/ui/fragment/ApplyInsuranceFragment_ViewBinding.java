/*
 * Wires the insurance form's list, total, check layout and invoice field to the fragment. Clicks
 * on the invoice field and on the next and previous buttons go to the fragment's onViewClicked.
 * The three clickable views are kept in this binding, so unbind can detach their listeners after
 * clearing the fragment's fields. Every lookup is required, so a missing id fails during
 * construction.
 */
package com.quavibex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

/**
 * Binds ApplyInsuranceFragment's views and clicks.
 */
public class ApplyInsuranceFragment_ViewBinding implements Unbinder {
  public ApplyInsuranceFragment target;

  public View invoiceMoneyView;

  public View nextBtnView;

  public View lastBtnView;

  @UiThread
  public ApplyInsuranceFragment_ViewBinding(final ApplyInsuranceFragment target, View source) {
    this.target = target;

    View view;
    target.insuranceList = Utils.findRequiredViewAsType(source, R.id.insurance_list, "field 'insuranceList'", MyListView.class);
    target.sumInsuranceMoney = Utils.findRequiredViewAsType(source, R.id.sum_insurance_money, "field 'sumInsuranceMoney'", OptionItemView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    // The invoice view is both a field and a click source. It is fetched once as a plain View,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.invoice_money, "field 'invoiceMoney' and method 'onViewClicked'");
    target.invoiceMoney = Utils.castView(view, R.id.invoice_money, "field 'invoiceMoney'", OptionItemView.class);
    invoiceMoneyView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable message posted to the main
    // thread has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next and previous buttons set no fragment field and only forward the tap. onViewClicked
    // therefore has to tell the three views apart by id.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_btn, "method 'onViewClicked'");
    lastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInsuranceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insuranceList = null;
    target.sumInsuranceMoney = null;
    target.checkLy = null;
    target.invoiceMoney = null;

    invoiceMoneyView.setOnClickListener(null);
    invoiceMoneyView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    lastBtnView.setOnClickListener(null);
    lastBtnView = null;
  }
}
