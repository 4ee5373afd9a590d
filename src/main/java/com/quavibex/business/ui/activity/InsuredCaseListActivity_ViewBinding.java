/*
 * Binds an InsuredCaseListActivity to its layout. The constructor fills the caseList RecyclerView,
 * the EmptyView and the SmartRefreshLayout fields. It routes clicks on the back image and on
 * commitBtn to the same onViewClicked(View), passing the clicked view along. unbind clears those
 * fields and listeners, and throws if it is called twice.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class InsuredCaseListActivity_ViewBinding implements Unbinder {
  public InsuredCaseListActivity target;

  public View view2131296374;

  public View view2131296597;

  @UiThread
  public InsuredCaseListActivity_ViewBinding(final InsuredCaseListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has another type, so a mismatched
    // layout fails here at bind time.
    target.caseList = Utils.findRequiredViewAsType(source, R.id.caseList, "field 'caseList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    // The shared local is reused for each clickable view. This field keeps the commit button so
    // unbind can detach its listener later.
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuredCaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseList = null;
    target.emptyView = null;
    target.refreshLayout = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
  }
}
