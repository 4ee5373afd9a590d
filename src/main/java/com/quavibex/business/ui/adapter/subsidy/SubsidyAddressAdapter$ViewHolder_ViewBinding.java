/*
 * Connects the five view fields of a SubsidyAddressAdapter row holder to views in its row layout,
 * and clears them again. Construction performs the lookups. unbind may run only once, because it
 * clears the target and throws when called again.
 */
package com.quavibex.business.ui.adapter.subsidy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class SubsidyAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SubsidyAddressAdapter.ViewHolder target;

  @UiThread
  public SubsidyAddressAdapter$ViewHolder_ViewBinding(SubsidyAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.zoneName = Utils.findRequiredViewAsType(source, R.id.zoneName, "field 'zoneName'", TextView.class);
    target.centralSubsidy = Utils.findRequiredViewAsType(source, R.id.centralSubsidy, "field 'centralSubsidy'", TextView.class);
    // The icon is looked up as an ImageView, so the layout's diffImg view must be one or this
    // lookup throws.
    target.diffImg = Utils.findRequiredViewAsType(source, R.id.diffImg, "field 'diffImg'", ImageView.class);
    target.diff = Utils.findRequiredViewAsType(source, R.id.diff, "field 'diff'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidyAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the target is cleared, the check above makes a repeated unbind fail instead of silently
    // doing nothing.
    this.target = null;

    target.zoneName = null;
    target.centralSubsidy = null;
    target.diffImg = null;
    target.diff = null;
    target.contentView = null;
  }
}
