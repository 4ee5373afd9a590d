/*
 * Connects a RenewalRemindHistoryFragment to its layout. The constructor looks up the refresh
 * layout, history list and empty view in source and stores each on the target, and unbind clears
 * those fields again.
 */
package com.quavibex.business.renewal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class RenewalRemindHistoryFragment_ViewBinding implements Unbinder {
  public RenewalRemindHistoryFragment target;

  @UiThread
  public RenewalRemindHistoryFragment_ViewBinding(RenewalRemindHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or has another view type, so
    // the layout must contain all three views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.historyRemindListView = Utils.findRequiredViewAsType(source, R.id.historyRemindListView, "field 'historyRemindListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalRemindHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    this.target = null;

    target.refreshLayout = null;
    target.historyRemindListView = null;
    target.emptyView = null;
  }
}
