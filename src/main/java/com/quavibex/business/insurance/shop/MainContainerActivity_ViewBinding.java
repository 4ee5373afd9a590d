/*
 * Connects the activity's three tab buttons and its radio group from the inflated layout to its
 * public fields, and clears them on unbind. Each lookup by id casts the view to the field's type
 * and fails when the view is absent. After unbind the fields are null, and a second unbind throws
 * because the stored target is already gone.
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

public class MainContainerActivity_ViewBinding implements Unbinder {
  public MainContainerActivity target;

  @UiThread
  public MainContainerActivity_ViewBinding(MainContainerActivity target, View source) {
    this.target = target;

    target.channelBtn = Utils.findRequiredViewAsType(source, R.id.channelBtn, "field 'channelBtn'", RadioButton.class);
    target.factoryBtn = Utils.findRequiredViewAsType(source, R.id.factoryBtn, "field 'factoryBtn'", RadioButton.class);
    target.orderBtn = Utils.findRequiredViewAsType(source, R.id.orderBtn, "field 'orderBtn'", RadioButton.class);
    target.bottomRg = Utils.findRequiredViewAsType(source, R.id.bottom_rg, "field 'bottomRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelBtn = null;
    target.factoryBtn = null;
    target.orderBtn = null;
    target.bottomRg = null;
  }
}
