/*
 * Connects a RenewalRemindUserFragment to its layout. The constructor finds the refresh layout,
 * user list and empty view in source and sets them on the target, and unbind sets them back to
 * null.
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

public class RenewalRemindUserFragment_ViewBinding implements Unbinder {
  public RenewalRemindUserFragment target;

  @UiThread
  public RenewalRemindUserFragment_ViewBinding(RenewalRemindUserFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw IllegalStateException, so all
    // three views must exist in source.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.userRemindListView = Utils.findRequiredViewAsType(source, R.id.userRemindListView, "field 'userRemindListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalRemindUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeated unbind fail loudly with "Bindings already
    // cleared."
    this.target = null;

    target.refreshLayout = null;
    target.userRemindListView = null;
    target.emptyView = null;
  }
}
