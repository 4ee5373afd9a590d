/*
 * Connects CommitGpsListFragment's fields to the views of its layout, and its onViewClicked
 * handler to the clear icon and search button. ButterKnife.bind finds this class by the fragment's
 * class name plus the _ViewBinding suffix. Required lookups throw if a view is missing or has the
 * wrong type. unbind reverses the work so the views no longer reach the fragment.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class CommitGpsListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set back to null by unbind to mark the binding as cleared.
   */
  public CommitGpsListFragment target;

  /**
   * Kept so unbind can remove the click listener from the clear icon.
   */
  public View viewClearIcon;

  public View viewSearchText;

  @UiThread
  public CommitGpsListFragment_ViewBinding(final CommitGpsListFragment target, View source) {
    this.target = target;

    View view;
    target.nameEditTxt = Utils.findRequiredViewAsType(source, R.id.nameEditTxt, "field 'nameEditTxt'", EditText.class);
    // Looked up as a plain view first so the same instance can get both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.clearIcon, "field 'clearIcon' and method 'onViewClicked'");
    target.clearIcon = Utils.castView(view, R.id.clearIcon, "field 'clearIcon'", ImageView.class);
    viewClearIcon = view;
    // Debouncing drops rapid repeated clicks before calling the fragment's single click handler,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchText, "field 'searchText' and method 'onViewClicked'");
    target.searchText = Utils.castView(view, R.id.searchText, "field 'searchText'", TextView.class);
    viewSearchText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loanList = Utils.findRequiredViewAsType(source, R.id.loanList, "field 'loanList'", RecyclerView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.placeHolder, "field 'placeHolder'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitGpsListFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding can't be used again part way through.
    this.target = null;

    target.nameEditTxt = null;
    target.clearIcon = null;
    target.searchText = null;
    target.loanList = null;
    target.placeHolder = null;
    target.refreshLayout = null;

    // Removing the listeners breaks the link from the views back to the fragment through target.
    viewClearIcon.setOnClickListener(null);
    viewClearIcon = null;
    viewSearchText.setOnClickListener(null);
    viewSearchText = null;
  }
}
