/*
 * Binds InsureUserCenterActivity to its layout by looking up the title view, list, empty view and
 * refresh layout as required views of the stated types. There are no click bindings, because the
 * activity wires its own listeners in initView. unbind clears the four fields and throws if it has
 * already been called.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.TitleView;

public class InsureUserCenterActivity_ViewBinding implements Unbinder {
  public InsureUserCenterActivity target;

  @UiThread
  public InsureUserCenterActivity_ViewBinding(InsureUserCenterActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message when the view is missing or is
    // of another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'orderList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsureUserCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.titleView = null;
    target.orderList = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
