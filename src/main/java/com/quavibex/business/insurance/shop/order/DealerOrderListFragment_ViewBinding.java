/*
 * Finds each view the list fragment uses in the inflated layout by id, writes it into the
 * fragment's public fields, and clears those fields again on unbind. ButterKnife.bind in the
 * fragment builds this class, and the fragment keeps it until onDestroyView. A missing id or wrong
 * view type makes the constructor fail with an exception that names the given field description.
 */
package com.quavibex.business.insurance.shop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class DealerOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the views are bound; unbind sets it to null.
   */
  public DealerOrderListFragment target;

  @UiThread
  public DealerOrderListFragment_ViewBinding(DealerOrderListFragment target, View source) {
    this.target = target;

    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.nameEditTxt = Utils.findRequiredViewAsType(source, R.id.nameEditTxt, "field 'nameEditTxt'", EditText.class);
    target.clearIcon = Utils.findRequiredViewAsType(source, R.id.clearIcon, "field 'clearIcon'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    // The id for this field is insurance_list_view, not the field's own name.
    target.orderListView = Utils.findRequiredViewAsType(source, R.id.insurance_list_view, "field 'orderListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerOrderListFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    target.searchIcon = null;
    target.nameEditTxt = null;
    target.clearIcon = null;
    target.searchText = null;
    target.orderListView = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
