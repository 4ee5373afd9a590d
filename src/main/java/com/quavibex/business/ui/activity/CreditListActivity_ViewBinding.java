/*
 * Binds CreditListActivity's refresh layout, list, counters, empty view and statistic text, and
 * sends clicks from three views to target.onViewClicked(v). watch_all_function is both a field and
 * a click source. All three clicked views are kept so that unbind can detach their listeners.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class CreditListActivity_ViewBinding implements Unbinder {
  public CreditListActivity target;

  public View view2131298074;

  public View view2131296374;

  public View view2131297587;

  @UiThread
  public CreditListActivity_ViewBinding(final CreditListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is missing or the view is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This view is looked up once and serves two roles, so the description names both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.watch_all_function, "field 'watchAllFunction' and method 'onViewClicked'");
    // castView checks that the view already found is an ImageView before assigning it to the
    // field.
    target.watchAllFunction = Utils.castView(view, R.id.watch_all_function, "field 'watchAllFunction'", ImageView.class);
    view2131298074 = view;
    // All three clickable views call the same handler, so the target distinguishes them by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining required lookups fill the text, list and empty-state fields, and each throws
    // on a missing or mistyped view.
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.hasValueCount = Utils.findRequiredViewAsType(source, R.id.hasValueCount, "field 'hasValueCount'", TextView.class);
    target.creditList = Utils.findRequiredViewAsType(source, R.id.credit_list, "field 'creditList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.myReportStatictisText = Utils.findRequiredViewAsType(source, R.id.myReportStatictisText, "field 'myReportStatictisText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quary, "method 'onViewClicked'");
    view2131297587 = view;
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
    CreditListActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are cleared, including watchAllFunction, which is also one of the click
    // sources.
    target.refreshLayout = null;
    target.watchAllFunction = null;
    target.count = null;
    target.hasValueCount = null;
    target.creditList = null;
    target.emptyView = null;
    target.myReportStatictisText = null;

    // Each stored view loses its listener, dropping the callbacks' reference to the target.
    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
  }
}
