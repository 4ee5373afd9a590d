/*
 * Finds each view the container fragment uses in the inflated layout by id, writes it into the
 * fragment's public fields, and clears those fields again on unbind. ButterKnife.bind in the
 * fragment builds this class from the fragment and its root view, and the fragment keeps it as its
 * Unbinder until onDestroyView. A missing id or wrong view type makes the constructor fail with an
 * exception that names the given field description.
 */
package com.quavibex.business.insurance.shop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class DealerOrderListContainerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the views are bound; unbind sets it to null.
   */
  public DealerOrderListContainerFragment target;

  @UiThread
  public DealerOrderListContainerFragment_ViewBinding(DealerOrderListContainerFragment target, View source) {
    this.target = target;

    target.statusAll = Utils.findRequiredViewAsType(source, R.id.status_all, "field 'statusAll'", RadioButton.class);
    target.statusIng = Utils.findRequiredViewAsType(source, R.id.status_ing, "field 'statusIng'", RadioButton.class);
    target.statusPre = Utils.findRequiredViewAsType(source, R.id.status_pre, "field 'statusPre'", RadioButton.class);
    target.statusActive = Utils.findRequiredViewAsType(source, R.id.status_active, "field 'statusActive'", RadioButton.class);
    target.statusBack = Utils.findRequiredViewAsType(source, R.id.status_back, "field 'statusBack'", RadioButton.class);
    target.statusRadio = Utils.findRequiredViewAsType(source, R.id.status_radio, "field 'statusRadio'", RadioGroup.class);
    // Plain View lookups, since the markers only have their visibility toggled.
    target.newMsg0 = Utils.findRequiredView(source, R.id.new_msg_0, "field 'newMsg0'");
    target.newMsg2 = Utils.findRequiredView(source, R.id.new_msg_2, "field 'newMsg2'");
    target.newMsg3 = Utils.findRequiredView(source, R.id.new_msg_3, "field 'newMsg3'");
    target.newMsg4 = Utils.findRequiredView(source, R.id.new_msg_4, "field 'newMsg4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerOrderListContainerFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    target.statusAll = null;
    target.statusIng = null;
    target.statusPre = null;
    target.statusActive = null;
    target.statusBack = null;
    target.statusRadio = null;
    target.newMsg0 = null;
    target.newMsg2 = null;
    target.newMsg3 = null;
    target.newMsg4 = null;
  }
}
