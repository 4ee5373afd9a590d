/*
 * Connects SalaryDetailPersonActivity's view fields to the views under a root view and sends
 * clicks to its onViewClicked handler. The constructor looks up each required view by id and fails
 * if one is missing or of the wrong type. The back image and the two action buttons get debouncing
 * click listeners, and those views are kept in fields so they can be detached later. unbind may
 * run only once: it clears the activity's view fields and listeners, and a second call throws.
 */
package com.quavibex.business.ui.activity.salary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.media.MediaHolderView;

public class SalaryDetailPersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public SalaryDetailPersonActivity target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners.
   */
  public View lastBtnView;
  public View nextBtnView;
  public View backPageImgView;

  @UiThread
  public SalaryDetailPersonActivity_ViewBinding(final SalaryDetailPersonActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, because the lookup result is needed both for the cast field
    // and for attaching the listener.
    View view;
    target.lastHandle = Utils.findRequiredViewAsType(source, R.id.lastHandle, "field 'lastHandle'", TextView.class);
    // The id "stauts" has to match the misspelled id in the layout and in the activity's
    // annotation.
    target.status = Utils.findRequiredViewAsType(source, R.id.stauts, "field 'status'", NormalFormView.class);
    target.settleMoney = Utils.findRequiredViewAsType(source, R.id.settleMoney, "field 'settleMoney'", NormalFormView.class);
    target.costMoney = Utils.findRequiredViewAsType(source, R.id.costMoney, "field 'costMoney'", NormalFormView.class);
    target.actualSettleMoney = Utils.findRequiredViewAsType(source, R.id.actualSettleMoney, "field 'actualSettleMoney'", NormalFormView.class);
    target.bankAccountName = Utils.findRequiredViewAsType(source, R.id.bankAccountName, "field 'bankAccountName'", NormalFormView.class);
    target.bankAccountCard = Utils.findRequiredViewAsType(source, R.id.bankAccountCard, "field 'bankAccountCard'", NormalFormView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", NormalFormView.class);
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", NormalFormView.class);
    target.applyUserName = Utils.findRequiredViewAsType(source, R.id.applyUserName, "field 'applyUserName'", NormalFormView.class);
    target.applyTime = Utils.findRequiredViewAsType(source, R.id.applyTime, "field 'applyTime'", NormalFormView.class);
    target.paymentTime = Utils.findRequiredViewAsType(source, R.id.paymentTime, "field 'paymentTime'", NormalFormView.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.paymentInfo, "field 'paymentInfo'", MediaHolderView.class);
    target.paymentInfoLy = Utils.findRequiredViewAsType(source, R.id.paymentInfoLy, "field 'paymentInfoLy'", LinearLayout.class);
    // The description string only feeds the exception message when the view is missing, naming
    // both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.last_btn, "field 'lastBtn' and method 'onViewClicked'");
    target.lastBtn = Utils.castView(view, R.id.last_btn, "field 'lastBtn'", TextView.class);
    lastBtnView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a fast double tap cannot open two dialogs or two edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.optionLy = Utils.findRequiredViewAsType(source, R.id.option_ly, "field 'optionLy'", LinearLayout.class);
    // The back image has no field on the activity; it is looked up only to receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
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
    SalaryDetailPersonActivity target = this.target;
    // Throws on a second unbind instead of failing later on the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object lives
    // on.
    target.lastHandle = null;
    target.status = null;
    target.settleMoney = null;
    target.costMoney = null;
    target.actualSettleMoney = null;
    target.bankAccountName = null;
    target.bankAccountCard = null;
    target.bankName = null;
    target.bankInfo = null;
    target.applyUserName = null;
    target.applyTime = null;
    target.paymentTime = null;
    target.paymentInfo = null;
    target.paymentInfoLy = null;
    target.lastBtn = null;
    target.nextBtn = null;
    target.optionLy = null;

    // Detaching the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    lastBtnView.setOnClickListener(null);
    lastBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
  }
}
