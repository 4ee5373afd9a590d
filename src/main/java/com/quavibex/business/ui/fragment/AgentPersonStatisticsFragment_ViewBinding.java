/*
 * Stores the refresh layout, list and empty view found in the inflated view into
 * AgentPersonStatisticsFragment's fields, and unbind sets them back to null. Every lookup is
 * required, so a missing id or a view of the wrong type fails during construction.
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
 * Binds AgentPersonStatisticsFragment's refresh layout, list and empty view.
 */
public class AgentPersonStatisticsFragment_ViewBinding implements Unbinder {
  public AgentPersonStatisticsFragment target;

  @UiThread
  public AgentPersonStatisticsFragment_ViewBinding(AgentPersonStatisticsFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.agentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'agentList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentPersonStatisticsFragment target = this.target;
    // Clearing this.target first means a second unbind call stops at the check above with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.agentList = null;
    target.emptyView = null;
  }
}
