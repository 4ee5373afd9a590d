/*
 * Wires each view field of a trolley list row holder to its widget in a row view, and clears those
 * fields again when the binding is released. The constructor resolves every field by resource id
 * before the holder is used; after unbind the holder's fields are all null and the binding cannot
 * be reused.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class TrolleyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TrolleyAdapter.ViewHolder target;

  @UiThread
  public TrolleyAdapter$ViewHolder_ViewBinding(TrolleyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted field name only goes into that error message.
    target.machineModelName = Utils.findRequiredViewAsType(source, R.id.machineModelName, "field 'machineModelName'", TextView.class);
    target.machineCount = Utils.findRequiredViewAsType(source, R.id.machineCount, "field 'machineCount'", TextView.class);
    target.confList = Utils.findRequiredViewAsType(source, R.id.confList, "field 'confList'", TextView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.eidtTxt = Utils.findRequiredViewAsType(source, R.id.eidt_txt, "field 'eidtTxt'", TextView.class);
    target.deletTxt = Utils.findRequiredViewAsType(source, R.id.delet_txt, "field 'deletTxt'", TextView.class);
    target.editLy = Utils.findRequiredViewAsType(source, R.id.edit_ly, "field 'editLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrolleyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind hits the null
    // check above and throws instead of clearing twice.
    this.target = null;

    target.machineModelName = null;
    target.machineCount = null;
    target.confList = null;
    target.memo = null;
    target.eidtTxt = null;
    target.deletTxt = null;
    target.editLy = null;
  }
}
