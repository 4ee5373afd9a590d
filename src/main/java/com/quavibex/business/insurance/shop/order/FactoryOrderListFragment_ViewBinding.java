/*
 * Binds FactoryOrderListFragment's view fields to views found by id in the inflated layout and
 * wires the clear and search views to its onViewClicked. The constructor throws if any required
 * view is missing or of the wrong type. unbind reverses this: it nulls the fragment's fields,
 * detaches the click listeners and can run only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class FactoryOrderListFragment_ViewBinding implements Unbinder {
  public FactoryOrderListFragment target;

  /**
   * Kept so unbind can remove the click listener from the clear view.
   */
  public View viewClearIcon;

  /**
   * Kept so unbind can remove the click listener from the search view.
   */
  public View viewSearchText;

  @UiThread
  public FactoryOrderListFragment_ViewBinding(final FactoryOrderListFragment target, View source) {
    this.target = target;

    View view;
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.nameEditTxt = Utils.findRequiredViewAsType(source, R.id.nameEditTxt, "field 'nameEditTxt'", EditText.class);
    // The view is looked up once, then cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.clearIcon, "field 'clearIcon' and method 'onViewClicked'");
    target.clearIcon = Utils.castView(view, R.id.clearIcon, "field 'clearIcon'", ImageView.class);
    viewClearIcon = view;
    // Debounced click, so rapid repeats are ignored; onViewClicked tells the two views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchText, "field 'searchText' and method 'onViewClicked'");
    target.searchText = Utils.castView(view, R.id.searchText, "field 'searchText'", TextView.class);
    viewSearchText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.insuranceListView = Utils.findRequiredViewAsType(source, R.id.insurance_list_view, "field 'insuranceListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryOrderListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIcon = null;
    target.nameEditTxt = null;
    target.clearIcon = null;
    target.searchText = null;
    target.insuranceListView = null;
    target.emptyView = null;
    target.refreshLayout = null;

    // Listeners are removed so these views no longer reference the fragment.
    viewClearIcon.setOnClickListener(null);
    viewClearIcon = null;
    viewSearchText.setOnClickListener(null);
    viewSearchText = null;
  }
}
