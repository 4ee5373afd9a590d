/*
 * Connects ApplySalaryPersonActivity's fields to views found by id in the source view and sends
 * clicks on four of them to onViewClicked. The constructor assigns every field and installs the
 * listeners, and unbind clears them again. Views that take listeners are also kept in their own
 * fields so unbind can detach them. A required view missing from the layout makes ButterKnife's
 * Utils throw during construction.
 */
package com.quavibex.business.ui.activity.salary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.FormContanierView;

public class ApplySalaryPersonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  public ApplySalaryPersonActivity target;

  /**
   * This field and the three below hold clickable views only so that unbind can remove their
   * listeners.
   */
  public View view2131296390;

  public View view2131296599;

  public View view2131296374;

  public View view2131296968;

  @UiThread
  public ApplySalaryPersonActivity_ViewBinding(final ApplySalaryPersonActivity target,
      View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.lastHandle = Utils.findRequiredViewAsType(source, R.id.lastHandle, "field 'lastHandle'", TextView.class);
    target.settleMoney = Utils.findRequiredViewAsType(source, R.id.settleMoney, "field 'settleMoney'", NormalFormView.class);
    target.costMoney = Utils.findRequiredViewAsType(source, R.id.costMoney, "field 'costMoney'", NormalFormView.class);
    target.actualSettleMoney = Utils.findRequiredViewAsType(source, R.id.actualSettleMoney, "field 'actualSettleMoney'", NormalFormView.class);
    // bankName serves both as a field and as a click source, so the view is looked up once, cast
    // for the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.bankName, "field 'bankName' and method 'onViewClicked'");
    target.bankName = Utils.castView(view, R.id.bankName, "field 'bankName'", NormalFormView.class);
    view2131296390 = view;
    // DebouncingOnClickListener from ButterKnife ignores rapid repeated clicks, so one tap opens
    // the picker or the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bankAccountName = Utils.findRequiredViewAsType(source, R.id.bankAccountName, "field 'bankAccountName'", NormalFormView.class);
    target.bankAccountCard = Utils.findRequiredViewAsType(source, R.id.bankAccountCard, "field 'bankAccountCard'", NormalFormView.class);
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", NormalFormView.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getSmsCode, "field 'getSmsCode' and method 'onViewClicked'");
    target.getSmsCode = Utils.castView(view, R.id.getSmsCode, "field 'getSmsCode'", TextView.class);
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_apply, "field 'commitApply' and method 'onViewClicked'");
    target.commitApply = Utils.castView(view, R.id.commit_apply, "field 'commitApply'", TextView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.collectLy = Utils.findRequiredViewAsType(source, R.id.collectLy, "field 'collectLy'", FormContanierView.class);
    // The back image is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySalaryPersonActivity target = this.target;
    // Prevents a second unbind from clearing fields and listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.lastHandle = null;
    target.settleMoney = null;
    target.costMoney = null;
    target.actualSettleMoney = null;
    target.bankName = null;
    target.bankAccountName = null;
    target.bankAccountCard = null;
    target.bankInfo = null;
    target.smsCode = null;
    target.getSmsCode = null;
    target.telephone = null;
    target.commitApply = null;
    target.collectLy = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
