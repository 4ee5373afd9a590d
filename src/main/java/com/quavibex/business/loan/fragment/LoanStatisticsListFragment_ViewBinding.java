/*
 * Binds the seven search, list, empty-state and refresh views of LoanStatisticsListFragment into
 * its public fields by id, and nulls them again on unbind. Every lookup is required, so a layout
 * that lacks an id or holds a view of another class makes binding throw. unbind may run only once.
 */
package com.quavibex.business.loan.fragment;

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

public class LoanStatisticsListFragment_ViewBinding implements Unbinder {
  public LoanStatisticsListFragment target;

  @UiThread
  public LoanStatisticsListFragment_ViewBinding(LoanStatisticsListFragment target, View source) {
    this.target = target;

    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.nameEditTxt = Utils.findRequiredViewAsType(source, R.id.nameEditTxt, "field 'nameEditTxt'", EditText.class);
    target.clearIcon = Utils.findRequiredViewAsType(source, R.id.clearIcon, "field 'clearIcon'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    // The list's id is loan_list_view, snake case unlike the others, so the id and the field name
    // have to be kept in step by hand.
    target.loanListView = Utils.findRequiredViewAsType(source, R.id.loan_list_view, "field 'loanListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanStatisticsListFragment target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's search and list code must not touch these fields after this point.
    target.searchIcon = null;
    target.nameEditTxt = null;
    target.clearIcon = null;
    target.searchText = null;
    target.loanListView = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
