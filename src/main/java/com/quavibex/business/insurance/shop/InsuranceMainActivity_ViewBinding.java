/*
 * Connects the activity's two tab buttons and its radio group from the inflated layout to its
 * public fields, and clears them again on unbind. The constructor looks up each view by id and
 * casts it, failing when a required view is absent. unbind may run only once: a second call finds
 * the target already cleared and throws.
 */
package com.quavibex.business.insurance.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class InsuranceMainActivity_ViewBinding implements Unbinder {
  public InsuranceMainActivity target;

  @UiThread
  public InsuranceMainActivity_ViewBinding(InsuranceMainActivity target, View source) {
    this.target = target;

    target.productBtn = Utils.findRequiredViewAsType(source, R.id.productBtn, "field 'productBtn'", RadioButton.class);
    target.insuranceListBtn = Utils.findRequiredViewAsType(source, R.id.insuranceListBtn, "field 'insuranceListBtn'", RadioButton.class);
    target.bottomRg = Utils.findRequiredViewAsType(source, R.id.bottom_rg, "field 'bottomRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productBtn = null;
    target.insuranceListBtn = null;
    target.bottomRg = null;
  }
}
