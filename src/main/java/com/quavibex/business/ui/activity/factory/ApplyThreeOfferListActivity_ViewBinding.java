/*
 * Binds the three-offer list screen. It stores a RecyclerView of offers, an EmptyView and a
 * SmartRefreshLayout on the activity, and wires back_page_img and commit_btn only to
 * onViewClicked. unbind nulls the three fields, then detaches and drops the two kept views, and it
 * throws if called again.
 */
package com.quavibex.business.ui.activity.factory;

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

public class ApplyThreeOfferListActivity_ViewBinding implements Unbinder {
  public ApplyThreeOfferListActivity target;

  public View view2131296374;

  public View view2131296600;

  @UiThread
  public ApplyThreeOfferListActivity_ViewBinding(final ApplyThreeOfferListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of the wrong class throws
    // IllegalStateException at bind time.
    target.offerList = Utils.findRequiredViewAsType(source, R.id.offer_list, "field 'offerList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // commit_btn shares the back view's handler, so onViewClicked must branch on the view id to
    // tell submitting from leaving.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    view2131296600 = view;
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
    ApplyThreeOfferListActivity target = this.target;
    // A repeated unbind stops here, before the kept views below, which are already null, would be
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerList = null;
    target.emptyView = null;
    target.refreshLayout = null;

    // Only the two click views need detaching, because the three field views never received
    // listeners.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
