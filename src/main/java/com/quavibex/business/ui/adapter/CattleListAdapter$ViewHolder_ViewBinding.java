/*
 * Binds the three view fields of a CattleListAdapter.ViewHolder to views in an inflated row, and
 * clears them again later. The constructor looks up each id under the given source view and fails
 * at once if a view is missing or has the wrong type. unbind sets the fields back to null, and
 * each binding can be unbound once.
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

public class CattleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CattleListAdapter.ViewHolder target;

  @UiThread
  public CattleListAdapter$ViewHolder_ViewBinding(CattleListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.wealthName = Utils.findRequiredViewAsType(source, R.id.wealth_name, "field 'wealthName'", TextView.class);
    target.detImg = Utils.findRequiredViewAsType(source, R.id.det_img, "field 'detImg'", ImageView.class);
    target.styleTv = Utils.findRequiredViewAsType(source, R.id.style_tv, "field 'styleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CattleListAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wealthName = null;
    target.detImg = null;
    target.styleTv = null;
  }
}
