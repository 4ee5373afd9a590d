/*
 * Binds InsuranceProductListActivity's list, empty view and title bar by id, and routes back
 * button clicks to onViewClicked, which finishes the activity. unbind clears the three fields and
 * the stored button's listener, and throws if the binding was already cleared.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.TitleView;

public class InsuranceProductListActivity_ViewBinding implements Unbinder {
  public InsuranceProductListActivity target;

  public View view2131296374;

  @UiThread
  public InsuranceProductListActivity_ViewBinding(final InsuranceProductListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another class, so a
    // mismatch shows up as soon as the activity binds.
    target.productListView = Utils.findRequiredViewAsType(source, R.id.product_list_view, "field 'productListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView,"field 'titleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productListView = null;
    target.emptyView = null;
    target.titleView = null;

    // Detaching the listener removes the anonymous listener's hold on the activity.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
