/*
 * Finds required views under a root, stores five of them on the activity and sends clicks from
 * three of them to its single handler; unbind() later undoes all of it. The binding must be
 * created after the layout exists and can be unbound only once.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SystemMsgActivity's hotline text, call button, refresh layout, message list and empty
 * view; back, call button and hotline text go to onViewClicked(View).
 */
public class SystemMsgActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), and unbind() checks this to detect a second call.
   */
  public SystemMsgActivity target;

  /**
   * Each of these view fields holds a clicked view so that unbind() can remove its listener later.
   */
  public View view2131297608;

  public View view2131296428;

  public View view2131296288;

  @UiThread
  public SystemMsgActivity_ViewBinding(SystemMsgActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMsgActivity_ViewBinding(final SystemMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.telet_num, "field 'teletNum' and method 'onViewClicked'");
    target.teletNum = Utils.castView(view, R.id.telet_num, "field 'teletNum'", TextView.class);
    view2131297608 = view;
    // The debouncing listener drops rapid repeat clicks before it forwards the clicked view, so
    // onViewClicked can tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.callText, "field 'callText' and method 'onViewClicked'");
    target.callText = Utils.castView(view, R.id.callText, "field 'callText'", Button.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.msgListView = Utils.findRequiredViewAsType(source, R.id.msgListView, "field 'msgListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgActivity target = this.target;
    // Clearing target first makes any later unbind() fail here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teletNum = null;
    target.callText = null;
    target.refreshLayout = null;
    target.msgListView = null;
    target.emptyView = null;

    // The anonymous listeners hold the final target, so removing them releases the activity from
    // these views.
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296288.setOnClickListener(null);
    view2131296288 = null;
  }
}
