/*
 * Looks up the eight TextViews of a subsidy row inside a given view and stores them on a
 * SubsidyAdapter.VH, then nulls them again on unbind. The constructor must run first, and unbind
 * may run only once per binding, because a second call finds the target already cleared and
 * throws.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class SubsidyAdapter$VH_ViewBinding implements Unbinder {
  public SubsidyAdapter.VH target;

  @UiThread
  public SubsidyAdapter$VH_ViewBinding(SubsidyAdapter.VH target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, if the id is missing from the
    // source view or the view is not a TextView, so the row layout must contain all eight ids.
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.centralSubsidy = Utils.findRequiredViewAsType(source, R.id.centralSubsidy, "field 'centralSubsidy'", TextView.class);
    target.provinceSubsidy = Utils.findRequiredViewAsType(source, R.id.provinceSubsidy, "field 'provinceSubsidy'", TextView.class);
    target.config = Utils.findRequiredViewAsType(source, R.id.config, "field 'config'", TextView.class);
    target.otherAddress = Utils.findRequiredViewAsType(source, R.id.otherAddress, "field 'otherAddress'", TextView.class);
    target.watchProduct = Utils.findRequiredViewAsType(source, R.id.watchProduct, "field 'watchProduct'", TextView.class);
    target.yearsChange = Utils.findRequiredViewAsType(source, R.id.yearsChange, "field 'yearsChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidyAdapter.VH target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level = null;
    target.year = null;
    target.centralSubsidy = null;
    target.provinceSubsidy = null;
    target.config = null;
    target.otherAddress = null;
    target.watchProduct = null;
    target.yearsChange = null;
  }
}
