/*
 * Fills the status, shipment code, factory name, creation time and applied count TextViews of a
 * StockFoodsAdapter row holder when ButterKnife binds that holder, and sets them back to null on
 * unbind.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class StockFoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StockFoodsAdapter.ViewHolder target;

  @UiThread
  public StockFoodsAdapter$ViewHolder_ViewBinding(StockFoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails here if the id is missing or the view has a different type, and the quoted text names
    // the field in that error.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.sendCode = Utils.findRequiredViewAsType(source, R.id.sendCode, "field 'sendCode'", TextView.class);
    target.factoryName = Utils.findRequiredViewAsType(source, R.id.factoryName, "field 'factoryName'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.countApply = Utils.findRequiredViewAsType(source, R.id.countApply, "field 'countApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields makes any later unbind throw.
    this.target = null;

    target.status = null;
    target.sendCode = null;
    target.factoryName = null;
    target.createTime = null;
    target.countApply = null;
  }
}
