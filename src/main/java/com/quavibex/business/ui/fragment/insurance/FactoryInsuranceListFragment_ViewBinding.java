/*
 * Binds the insurance list, name input, empty view and refresh layout of
 * FactoryInsuranceListFragment. Taps on the clear icon and the search text go to its
 * onViewClicked. The two tap targets are not fragment fields; this binding keeps them so unbind
 * can detach their listeners after clearing the fragment's fields. All lookups are required and
 * fail when an id is missing or of the wrong type.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds FactoryInsuranceListFragment's views and clicks.
 */
public class FactoryInsuranceListFragment_ViewBinding implements Unbinder {
  public FactoryInsuranceListFragment target;

  public View clearIconView;

  public View searchTextView;

  @UiThread
  public FactoryInsuranceListFragment_ViewBinding(final FactoryInsuranceListFragment target, View source) {
    this.target = target;

    View view;
    target.insuranceListView = Utils.findRequiredViewAsType(source, R.id.insuranceListView, "field 'insuranceListView'", RecyclerView.class);
    target.nameEditTxt = Utils.findRequiredViewAsType(source, R.id.nameEditTxt, "field 'nameEditTxt'", EditText.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Both click sources call the same handler with the tapped view, so the fragment tells clear
    // from search by id.
    view = Utils.findRequiredView(source, R.id.clearIcon, "method 'onViewClicked'");
    clearIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchText, "method 'onViewClicked'");
    searchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryInsuranceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws instead of running again.
    this.target = null;

    target.insuranceListView = null;
    target.nameEditTxt = null;
    target.emptyView = null;
    target.refreshLayout = null;

    // Detaching the listeners means taps after unbind no longer reach the fragment, whose fields
    // are now null.
    clearIconView.setOnClickListener(null);
    clearIconView = null;
    searchTextView.setOnClickListener(null);
    searchTextView = null;
  }
}
