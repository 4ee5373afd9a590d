/*
 * Wires each view field of a user data row holder to its widget in a row view, and clears them
 * when the binding is released. The constructor resolves every field by resource id before the
 * holder is used; after unbind all eight fields are null and the binding cannot be reused.
 */
package com.quavibex.business.ui.adapter.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class UserDataAdapter$UserDataHolder_ViewBinding implements Unbinder {
  public UserDataAdapter.UserDataHolder target;

  @UiThread
  public UserDataAdapter$UserDataHolder_ViewBinding(UserDataAdapter.UserDataHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted field name only goes into that error message.
    target.buyerName = Utils.findRequiredViewAsType(source, R.id.buyerName, "field 'buyerName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.machineType = Utils.findRequiredViewAsType(source, R.id.machineType, "field 'machineType'", TextView.class);
    target.machineCount = Utils.findRequiredViewAsType(source, R.id.machineCount, "field 'machineCount'", TextView.class);
    target.machineName = Utils.findRequiredViewAsType(source, R.id.machineName, "field 'machineName'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detailAddress, "field 'detailAddress'", TextView.class);
    target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealerName, "field 'dealerName'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataAdapter.UserDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a second unbind finds null above and throws rather than
    // silently clearing again.
    this.target = null;

    target.buyerName = null;
    target.address = null;
    target.machineType = null;
    target.machineCount = null;
    target.machineName = null;
    target.detailAddress = null;
    target.dealerName = null;
    target.year = null;
  }
}
