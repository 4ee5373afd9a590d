/*
 * Binds the blacklist's RecyclerView, refresh layout and empty view into BlackListFragment's
 * fields and clears them on unbind. Each is a required lookup, so the layout must contain all
 * three ids or construction throws.
 */
package com.quavibex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

/**
 * Holds the fragment only from construction until unbind.
 */
public class BlackListFragment_ViewBinding implements Unbinder {
  public BlackListFragment target;

  @UiThread
  public BlackListFragment_ViewBinding(BlackListFragment target, View source) {
    this.target = target;

    target.blackListView = Utils.findRequiredViewAsType(source, R.id.blackListView, "field 'blackListView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListFragment target = this.target;
    // this.target is nulled before the fields, so calling unbind a second time throws
    // IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blackListView = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
