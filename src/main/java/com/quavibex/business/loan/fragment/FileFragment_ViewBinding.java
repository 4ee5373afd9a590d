/*
 * Binds FileFragment's checkbox, file list and form container from the inflated view, and nulls
 * them on unbind, which may run only once.
 */
package com.quavibex.business.loan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.FormContanierView;

public class FileFragment_ViewBinding implements Unbinder {
  public FileFragment target;

  @UiThread
  public FileFragment_ViewBinding(FileFragment target, View source) {
    this.target = target;

    // The checkbox is looked up by id legalIsLaw, whose name differs from the field, so renaming
    // either side breaks this required lookup.
    target.legalIsLawCb = Utils.findRequiredViewAsType(source, R.id.legalIsLaw, "field 'legalIsLawCb'", CheckBox.class);
    target.dealerFinanceFileList = Utils.findRequiredViewAsType(source, R.id.dealerFinanceFileList, "field 'dealerFinanceFileList'", RecyclerView.class);
    target.formContanierLy = Utils.findRequiredViewAsType(source, R.id.formContanierLy, "field 'formContanierLy'", FormContanierView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, listeners set up in the fragment find these fields null.
    target.legalIsLawCb = null;
    target.dealerFinanceFileList = null;
    target.formContanierLy = null;
  }
}
