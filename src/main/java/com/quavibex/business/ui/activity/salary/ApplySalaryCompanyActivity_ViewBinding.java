/*
 * Connects ApplySalaryCompanyActivity to its layout. The constructor finds each required view by
 * id, stores it in the activity's public field, and routes clicks on the code, submit and back
 * views to onViewClicked. References to those three clickable views are kept here so unbind can
 * detach their listeners and clear every field. unbind may run only once, and the cleared target
 * marks the binding as spent.
 */
package com.quavibex.business.ui.activity.salary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.media.MediaHolderView;

public class ApplySalaryCompanyActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  public ApplySalaryCompanyActivity target;

  /**
   * These are kept only so unbind can remove the click listeners afterwards.
   */
  public View getSmsCodeView;
  public View commitApplyView;
  public View backPageImgView;

  @UiThread
  public ApplySalaryCompanyActivity_ViewBinding(ApplySalaryCompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a mismatched layout fails at bind time rather than later.
    target.lastHandle = Utils.findRequiredViewAsType(source, R.id.lastHandle, "field 'lastHandle'", TextView.class);
    target.settleMoney = Utils.findRequiredViewAsType(source, R.id.settleMoney, "field 'settleMoney'", NormalFormView.class);
    target.bankAccountName = Utils.findRequiredViewAsType(source, R.id.bankAccountName, "field 'bankAccountName'", NormalFormView.class);
    target.bankAccountCard = Utils.findRequiredViewAsType(source, R.id.bankAccountCard, "field 'bankAccountCard'", NormalFormView.class);
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", NormalFormView.class);
    target.billPhoto = Utils.findRequiredViewAsType(source, R.id.billPhoto, "field 'billPhoto'", MediaHolderView.class);
    target.billSimplePhoto = Utils.findRequiredViewAsType(source, R.id.billSimplePhoto, "field 'billSimplePhoto'", ImageView.class);
    target.wnongBankAccountName = Utils.findRequiredViewAsType(source, R.id.wnongBankAccountName, "field 'wnongBankAccountName'", TextView.class);
    target.wnongBankAccountCard = Utils.findRequiredViewAsType(source, R.id.wnongBankAccountCard, "field 'wnongBankAccountCard'", TextView.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    // getSmsCode is both a field and a click target, so it is looked up once as a plain view and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.getSmsCode, "field 'getSmsCode' and method 'onViewClicked'");
    target.getSmsCode = Utils.castView(view, R.id.getSmsCode, "field 'getSmsCode'", TextView.class);
    getSmsCodeView = view;
    // The debouncing listener ignores a click that follows another before the main thread moves
    // on, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_apply, "field 'commitApply' and method 'onViewClicked'");
    target.commitApply = Utils.castView(view, R.id.commit_apply, "field 'commitApply'", TextView.class);
    commitApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.formContanierView = Utils.findRequiredViewAsType(source, R.id.formContanierLy, "field 'formContanierView'", FormContanierView.class);
    // The back image has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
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
    ApplySalaryCompanyActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastHandle = null;
    target.settleMoney = null;
    target.bankAccountName = null;
    target.bankAccountCard = null;
    target.bankInfo = null;
    target.billPhoto = null;
    target.billSimplePhoto = null;
    target.wnongBankAccountName = null;
    target.wnongBankAccountCard = null;
    target.smsCode = null;
    target.getSmsCode = null;
    target.telephone = null;
    target.commitApply = null;
    target.formContanierView = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // click handlers.
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    commitApplyView.setOnClickListener(null);
    commitApplyView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
  }
}
