/*
 * Connects ApplyStep2Fragment's layout views to its public fields and sends clicks on five views
 * to onViewClicked. The constructor looks up each required view by id, casts it and assigns it to
 * the target. The clickable views are also kept here so that unbind can detach their listeners.
 * unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.quavibex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class ApplyStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind; null means the bindings are already cleared.
   */
  public ApplyStep2Fragment target;

  /**
   * These five fields keep the clickable views only so that unbind can remove their click
   * listeners.
   */
  public View view2131297265;
  public View view2131297268;
  public View view2131297269;
  public View view2131297782;
  public View view2131297429;

  @UiThread
  public ApplyStep2Fragment_ViewBinding(final ApplyStep2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.loan_money_option, "field 'loanMoneyOption' and method 'onViewClicked'");
    target.loanMoneyOption = Utils.castView(view, R.id.loan_money_option, "field 'loanMoneyOption'", OptionItemView.class);
    view2131297265 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has settled, so
    // one quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This row only displays a value, so it gets no listener and is not kept for unbind.
    target.applyDownpaymentOption = Utils.findRequiredViewAsType(source, R.id.apply_downpayment_option, "field 'applyDownpaymentOption'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.loan_productId_option, "field 'loanProductIdOption' and method 'onViewClicked'");
    target.loanProductIdOption = Utils.castView(view, R.id.loan_productId_option, "field 'loanProductIdOption'", OptionItemView.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.loan_stages_option, "field 'loanStagesOption' and method 'onViewClicked'");
    target.loanStagesOption = Utils.castView(view, R.id.loan_stages_option, "field 'loanStagesOption'", OptionItemView.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gpsMoney = Utils.findRequiredViewAsType(source, R.id.gps_money, "field 'gpsMoney'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.split_take_up, "field 'splitTakeUp' and method 'onViewClicked'");
    target.splitTakeUp = Utils.castView(view, R.id.split_take_up, "field 'splitTakeUp'", TextView.class);
    view2131297782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loanListView = Utils.findRequiredViewAsType(source, R.id.loan_list_view, "field 'loanListView'", MyListView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.makeReplyPlan = Utils.findRequiredViewAsType(source, R.id.makeReplyPlan, "field 'makeReplyPlan'", TextView.class);
    target.serviceAccount = Utils.findRequiredViewAsType(source, R.id.service_account, "field 'serviceAccount'", OptionItemView.class);
    target.borrowerDepositAmount = Utils.findRequiredViewAsType(source, R.id.borrower_deposit_amount, "field 'borrowerDepositAmount'", OptionItemView.class);
    target.sumRepaymentAmount = Utils.findRequiredViewAsType(source, R.id.sum_repayment_amount, "field 'sumRepaymentAmount'", OptionItemView.class);
    target.loanListLy = Utils.findRequiredViewAsType(source, R.id.loan_list_ly, "field 'loanListLy'", LinearLayout.class);
    // The next button has no field on the target and is kept only here, for its listener.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyStep2Fragment target = this.target;
    // Guards against a second unbind, since the target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanMoneyOption = null;
    target.applyDownpaymentOption = null;
    target.loanProductIdOption = null;
    target.loanStagesOption = null;
    target.gpsMoney = null;
    target.splitTakeUp = null;
    target.loanListView = null;
    target.checkLy = null;
    target.makeReplyPlan = null;
    target.serviceAccount = null;
    target.borrowerDepositAmount = null;
    target.sumRepaymentAmount = null;
    target.loanListLy = null;

    // Removing each listener drops its reference to the target, so the fragment is not kept alive
    // through its views.
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
  }
}
