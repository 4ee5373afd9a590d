/*
 * Wires FactoryBuyFragment's view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor fills every field at once. unbind nulls the same fields
 * and drops the target. The fragment stores this object as its unbinder and calls unbind from
 * onDestroyView.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class FactoryBuyFragment_ViewBinding implements Unbinder {
  public FactoryBuyFragment target;

  @UiThread
  public FactoryBuyFragment_ViewBinding(FactoryBuyFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws at bind time, and
    // the message names the field.
    target.statusRadio = Utils.findRequiredViewAsType(source, R.id.status_radio, "field 'statusRadio'", RadioGroup.class);
    target.newMsg0 = Utils.findRequiredView(source, R.id.new_msg_0, "field 'newMsg0'");
    target.newMsg1 = Utils.findRequiredView(source, R.id.new_msg_1, "field 'newMsg1'");
    target.newMsg2 = Utils.findRequiredView(source, R.id.new_msg_2, "field 'newMsg2'");
    target.newMsg3 = Utils.findRequiredView(source, R.id.new_msg_3, "field 'newMsg3'");
    target.newMsg4 = Utils.findRequiredView(source, R.id.new_msg_4, "field 'newMsg4'");
    // These radio buttons carry the same ids that the fragment's checked-change switch tests.
    target.statusAll = Utils.findRequiredViewAsType(source, R.id.status_all, "field 'statusAll'", RadioButton.class);
    target.statusPre = Utils.findRequiredViewAsType(source, R.id.status_pre, "field 'statusPre'", RadioButton.class);
    target.statusOrder = Utils.findRequiredViewAsType(source, R.id.status_order, "field 'statusOrder'", RadioButton.class);
    target.statusWait = Utils.findRequiredViewAsType(source, R.id.status_wait, "field 'statusWait'", RadioButton.class);
    target.statusBack = Utils.findRequiredViewAsType(source, R.id.status_back, "field 'statusBack'", RadioButton.class);
    target.factoryFragment = Utils.findRequiredViewAsType(source, R.id.factory_fragment, "field 'factoryFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryBuyFragment target = this.target;
    // A second unbind without a new binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment object
    // lives on.
    target.statusRadio = null;
    target.newMsg0 = null;
    target.newMsg1 = null;
    target.newMsg2 = null;
    target.newMsg3 = null;
    target.newMsg4 = null;
    target.statusAll = null;
    target.statusPre = null;
    target.statusOrder = null;
    target.statusWait = null;
    target.statusBack = null;
    target.factoryFragment = null;
  }
}
