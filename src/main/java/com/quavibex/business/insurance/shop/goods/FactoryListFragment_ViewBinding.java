/*
 * Assigns FactoryListFragment's three view fields from views found by id under the given root, and
 * clears them again on unbind.
 */
package com.quavibex.business.insurance.shop.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.TitleView;

public class FactoryListFragment_ViewBinding implements Unbinder {
  public FactoryListFragment target;

  @UiThread
  public FactoryListFragment_ViewBinding(FactoryListFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view has a different type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.factoryList = Utils.findRequiredViewAsType(source, R.id.factoryList, "field 'factoryList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.factoryList = null;
    target.emptyView = null;
  }
}
