/*
 * Binds a PayBusinessActivity's widgets and click handling to an inflated view tree, and undoes
 * that binding later. The constructor looks up each required view by resource id. It stores nine
 * of them in the target's fields and wires three of them to the target's single onViewClicked
 * handler. unbind() must run at most once and reverses all of this by nulling the fields and
 * detaching the listeners.
 */
package com.quavibex.business.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.picview2.PicHolderView;

public class PayBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value here is how a second unbind() call is detected.
   */
  public PayBusinessActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; the same holds for the two fields
   * below.
   */
  public View backPageImgView;

  public View pushTxtView;

  public View rightTxtView;

  @UiThread
  public PayBusinessActivity_ViewBinding(final PayBusinessActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws if the id is missing from the layout or the view has another type, so
    // every id below must exist in the inflated layout.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.payApplyLoanCode = Utils.findRequiredViewAsType(source, R.id.pay_apply_loan_code, "field 'payApplyLoanCode'", EditText.class);
    target.payApplyMan = Utils.findRequiredViewAsType(source, R.id.pay_apply_man, "field 'payApplyMan'", EditText.class);
    target.loanMoney = Utils.findRequiredViewAsType(source, R.id.loan_money, "field 'loanMoney'", EditText.class);
    target.seviceMoney = Utils.findRequiredViewAsType(source, R.id.sevice_money, "field 'seviceMoney'", EditText.class);
    target.candidate = Utils.findRequiredViewAsType(source, R.id.candidate, "field 'candidate'", EditText.class);
    target.totalPay = Utils.findRequiredViewAsType(source, R.id.total_pay, "field 'totalPay'", EditText.class);
    target.signPicture = Utils.findRequiredViewAsType(source, R.id.signPicture, "field 'signPicture'", PicHolderView.class);
    target.insuranceMoney = Utils.findRequiredViewAsType(source, R.id.insurance_money, "field 'insuranceMoney'", OptionItemView.class);
    // The same local is reused for each clickable view, and the field assignment right after it
    // keeps that reference for unbind().
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not trigger
    // the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, so the target must tell the clicked view apart
        // by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_txt, "method 'onViewClicked'");
    pushTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    rightTxtView = view;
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
    // Copies the target first so the field can be cleared before the widgets are released; a
    // second call finds null and throws.
    PayBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.payApplyLoanCode = null;
    target.payApplyMan = null;
    target.loanMoney = null;
    target.seviceMoney = null;
    target.candidate = null;
    target.totalPay = null;
    target.signPicture = null;
    target.insuranceMoney = null;

    // Removing the listeners stops the views from keeping references to the released target
    // through these anonymous classes.
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
    pushTxtView.setOnClickListener(null);
    pushTxtView = null;
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
