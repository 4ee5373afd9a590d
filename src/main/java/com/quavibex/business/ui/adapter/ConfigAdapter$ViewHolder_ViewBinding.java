/*
 * Fills the option name and option value TextViews of a ConfigAdapter.ViewHolder from an inflated
 * row, and fails at construction if either id is missing or is not a TextView. unbind clears both
 * fields and the target, so a second unbind throws IllegalStateException.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class ConfigAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ConfigAdapter.ViewHolder target;

  @UiThread
  public ConfigAdapter$ViewHolder_ViewBinding(ConfigAdapter.ViewHolder target, View source) {
    this.target = target;

    target.optionName = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'optionName'", TextView.class);
    target.optionValue = Utils.findRequiredViewAsType(source, R.id.option_value, "field 'optionValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionName = null;
    target.optionValue = null;
  }
}
