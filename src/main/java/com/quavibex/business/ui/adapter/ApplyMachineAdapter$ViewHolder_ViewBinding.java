/*
 * Connects the three fields of ApplyMachineAdapter.ViewHolder to the row's views by id, and unbind
 * clears them again. The constructor fills machineName, deletTxt and moeny. ButterKnife's
 * findRequiredViewAsType throws if an id is missing or the view is not a TextView, and it names
 * the quoted field in the error.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class ApplyMachineAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ApplyMachineAdapter.ViewHolder target;

  @UiThread
  public ApplyMachineAdapter$ViewHolder_ViewBinding(ApplyMachineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.machineName = Utils.findRequiredViewAsType(source, R.id.machine_name, "field 'machineName'", TextView.class);
    target.deletTxt = Utils.findRequiredViewAsType(source, R.id.delet_txt, "field 'deletTxt'", TextView.class);
    target.moeny = Utils.findRequiredViewAsType(source, R.id.moeny, "field 'moeny'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyMachineAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected: the first call sets target to null, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.machineName = null;
    target.deletTxt = null;
    target.moeny = null;
  }
}
