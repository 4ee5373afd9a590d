/*
 * Fills the three TextView fields of a StaffBusnessTypeAdapter row holder when ButterKnife.bind
 * runs in the holder's constructor, and clears them again on unbind.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class StaffBusnessTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StaffBusnessTypeAdapter.ViewHolder target;

  @UiThread
  public StaffBusnessTypeAdapter$ViewHolder_ViewBinding(StaffBusnessTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails here if the layout lacks the id or holds a different view type, and the quoted text
    // names the field in that error.
    target.busnessType = Utils.findRequiredViewAsType(source, R.id.busnessType, "field 'busnessType'", TextView.class);
    target.staff = Utils.findRequiredViewAsType(source, R.id.staff, "field 'staff'", TextView.class);
    target.salesman = Utils.findRequiredViewAsType(source, R.id.salesman, "field 'salesman'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffBusnessTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.busnessType = null;
    target.staff = null;
    target.salesman = null;
  }
}
