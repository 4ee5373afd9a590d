/*
 * Binds the three views of a CarListAdapter.ViewHolder from a row view and later clears them. The
 * constructor looks up each id and casts it to the field's type, failing with an error that names
 * the field if a view is missing. unbind nulls those fields and drops the holder.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class CarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarListAdapter.ViewHolder target;

  @UiThread
  public CarListAdapter$ViewHolder_ViewBinding(CarListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.wealthName = Utils.findRequiredViewAsType(source, R.id.wealth_name, "field 'wealthName'", TextView.class);
    target.detImg = Utils.findRequiredViewAsType(source, R.id.det_img, "field 'detImg'", ImageView.class);
    target.styleTv = Utils.findRequiredViewAsType(source, R.id.style_tv, "field 'styleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarListAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wealthName = null;
    target.detImg = null;
    target.styleTv = null;
  }
}
