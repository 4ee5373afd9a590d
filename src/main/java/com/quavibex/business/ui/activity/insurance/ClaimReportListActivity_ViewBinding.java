/*
 * Connects ClaimReportListActivity's public view fields to the views with the matching ids under
 * source. It forwards clicks on clearIcon, searchText and back_page_img to target.onViewClicked
 * through debouncing listeners. unbind sets every field to null, detaches the three listeners and
 * drops target. A repeat call throws.
 */
package com.quavibex.business.ui.activity.insurance;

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
import com.quavibex.business.views.TitleView;

public class ClaimReportListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public ClaimReportListActivity target;

  public View view2131296584;

  public View view2131297712;

  public View view2131296374;

  @UiThread
  public ClaimReportListActivity_ViewBinding(final ClaimReportListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view has the wrong type. So the
    // layout must contain all of these ids.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ImageView.class);
    target.nameEditTxt = Utils.findRequiredViewAsType(source, R.id.nameEditTxt, "field 'nameEditTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearIcon, "field 'clearIcon' and method 'onViewClicked'");
    target.clearIcon = Utils.castView(view, R.id.clearIcon, "field 'clearIcon'", ImageView.class);
    view2131296584 = view;
    // Rapid repeated taps are debounced before reaching onViewClicked, so one tap cannot start two
    // identical list requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchText, "field 'searchText' and method 'onViewClicked'");
    target.searchText = Utils.castView(view, R.id.searchText, "field 'searchText'", TextView.class);
    view2131297712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reportList = Utils.findRequiredViewAsType(source, R.id.reportList, "field 'reportList'", RecyclerView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.placeHolder, "field 'placeHolder'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back image is bound for its click only and gets no field.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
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
    ClaimReportListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.spinner = null;
    target.nameEditTxt = null;
    target.clearIcon = null;
    target.searchText = null;
    target.reportList = null;
    target.placeHolder = null;
    target.refreshLayout = null;

    // Detaches the listeners, which hold target, so the views stop referring to the activity.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
