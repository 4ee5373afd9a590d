/*
 * Puts the refresh layout, foods list and empty view from the inflated layout into
 * ReceiveFoodsFragment's fields, and unbind sets them back to null. Each lookup is required, so a
 * layout without one of these ids fails when the binding is created.
 */
package com.quavibex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ReceiveFoodsFragment's refresh layout, list and empty view.
 */
public class ReceiveFoodsFragment_ViewBinding implements Unbinder {
  public ReceiveFoodsFragment target;

  @UiThread
  public ReceiveFoodsFragment_ViewBinding(ReceiveFoodsFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.foodsListView = Utils.findRequiredViewAsType(source, R.id.foodsListView, "field 'foodsListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveFoodsFragment target = this.target;
    // A binding that has already been unbound has no target left, so a second call stops here with
    // IllegalStateException before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.foodsListView = null;
    target.emptyView = null;
  }
}
