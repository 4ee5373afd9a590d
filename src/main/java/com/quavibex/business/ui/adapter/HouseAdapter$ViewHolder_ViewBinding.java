/*
 * Fills the three view fields of HouseAdapter.ViewHolder from a row view, and unbind clears them
 * again. Each lookup is required, so a missing id or a wrong view type fails at bind time with a
 * message naming the field. unbind may run once per binding; after it has cleared target, a second
 * call throws IllegalStateException.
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

public class HouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HouseAdapter.ViewHolder target;

  @UiThread
  public HouseAdapter$ViewHolder_ViewBinding(HouseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.wealthName = Utils.findRequiredViewAsType(source, R.id.wealth_name, "field 'wealthName'", TextView.class);
    target.detImg = Utils.findRequiredViewAsType(source, R.id.det_img, "field 'detImg'", ImageView.class);
    target.styleTv = Utils.findRequiredViewAsType(source, R.id.style_tv, "field 'styleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wealthName = null;
    target.detImg = null;
    target.styleTv = null;
  }
}
