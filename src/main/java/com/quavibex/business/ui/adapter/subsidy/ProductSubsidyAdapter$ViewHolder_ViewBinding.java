/*
 * Connects the four view fields of a ProductSubsidyAdapter row holder to views inside its row
 * layout, and clears them again. The constructor does the lookups once per holder. unbind may then
 * run only once, since it clears the target and throws on a second call.
 */
package com.quavibex.business.ui.adapter.subsidy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class ProductSubsidyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProductSubsidyAdapter.ViewHolder target;

  @UiThread
  public ProductSubsidyAdapter$ViewHolder_ViewBinding(ProductSubsidyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type. The quoted field text goes into that error message.
    target.zoneName = Utils.findRequiredViewAsType(source, R.id.zoneName, "field 'zoneName'", TextView.class);
    target.centralSubsidy = Utils.findRequiredViewAsType(source, R.id.centralSubsidy, "field 'centralSubsidy'", TextView.class);
    target.diff = Utils.findRequiredViewAsType(source, R.id.diff, "field 'diff'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSubsidyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind hits the check above.
    this.target = null;

    target.zoneName = null;
    target.centralSubsidy = null;
    target.diff = null;
    target.contentView = null;
  }
}
