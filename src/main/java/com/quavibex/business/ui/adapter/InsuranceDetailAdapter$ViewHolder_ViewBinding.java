/*
 * Binds the moneyInsurance TextView of an InsuranceDetailAdapter holder from a source view and
 * fails if that id is absent; unbind clears both the field and its own target reference.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class InsuranceDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InsuranceDetailAdapter.ViewHolder target;

  @UiThread
  public InsuranceDetailAdapter$ViewHolder_ViewBinding(InsuranceDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.moneyInsurance = Utils.findRequiredViewAsType(source, R.id.moneyInsurance, "field 'moneyInsurance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceDetailAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyInsurance = null;
  }
}
