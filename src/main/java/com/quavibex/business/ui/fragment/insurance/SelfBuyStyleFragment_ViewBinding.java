/*
 * Fills the radio buttons, the radio group and the five new-message indicator views of a
 * SelfBuyStyleFragment from its layout, and unbind sets them back to null. The indicators are
 * bound as plain View since only their visibility is used. No listeners are attached here; the
 * fragment sets its own radio listener in initView.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class SelfBuyStyleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second call throws instead of clearing twice.
   */
  public SelfBuyStyleFragment target;

  /**
   * Every lookup is required, so a layout missing any of these ids fails when the fragment binds,
   * not later when the field is used.
   */
  @UiThread
  public SelfBuyStyleFragment_ViewBinding(SelfBuyStyleFragment target, View source) {
    this.target = target;

    target.statusAll = Utils.findRequiredViewAsType(source, R.id.status_all, "field 'statusAll'", RadioButton.class);
    target.statusIng = Utils.findRequiredViewAsType(source, R.id.status_ing, "field 'statusIng'", RadioButton.class);
    target.statusPre = Utils.findRequiredViewAsType(source, R.id.status_pre, "field 'statusPre'", RadioButton.class);
    target.statusActive = Utils.findRequiredViewAsType(source, R.id.status_active, "field 'statusActive'", RadioButton.class);
    target.statusBack = Utils.findRequiredViewAsType(source, R.id.status_back, "field 'statusBack'", RadioButton.class);
    target.statusRadio = Utils.findRequiredViewAsType(source, R.id.status_radio, "field 'statusRadio'", RadioGroup.class);
    target.newMsg0 = Utils.findRequiredView(source, R.id.new_msg_0, "field 'newMsg0'");
    target.newMsg1 = Utils.findRequiredView(source, R.id.new_msg_1, "field 'newMsg1'");
    target.newMsg2 = Utils.findRequiredView(source, R.id.new_msg_2, "field 'newMsg2'");
    target.newMsg3 = Utils.findRequiredView(source, R.id.new_msg_3, "field 'newMsg3'");
    target.newMsg4 = Utils.findRequiredView(source, R.id.new_msg_4, "field 'newMsg4'");
  }

  /**
   * Nothing holds listeners here, so clearing the fields is all that is needed.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelfBuyStyleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusAll = null;
    target.statusIng = null;
    target.statusPre = null;
    target.statusActive = null;
    target.statusBack = null;
    target.statusRadio = null;
    target.newMsg0 = null;
    target.newMsg1 = null;
    target.newMsg2 = null;
    target.newMsg3 = null;
    target.newMsg4 = null;
  }
}
