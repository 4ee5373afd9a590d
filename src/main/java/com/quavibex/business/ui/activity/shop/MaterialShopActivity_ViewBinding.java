/*
 * Binds a MaterialShopActivity to its layout: the goodTypeList and goodsList recycler views are
 * required and stored on the activity, and back_page_img and apply_btn receive debouncing
 * listeners that forward clicks to onViewClicked. Both clickable views are kept here so unbind can
 * detach their listeners; unbind works once and throws on a repeat call.
 */
package com.quavibex.business.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class MaterialShopActivity_ViewBinding implements Unbinder {
  public MaterialShopActivity target;

  public View view2131296374;

  public View view2131296353;

  @UiThread
  public MaterialShopActivity_ViewBinding(final MaterialShopActivity target, View source) {
    this.target = target;

    View view;
    // Either list missing from the layout, or not a RecyclerView, throws at bind time.
    target.goodTypeList = Utils.findRequiredViewAsType(source, R.id.goodTypeList, "field 'goodTypeList'", RecyclerView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goodsList, "field 'goodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_btn, "method 'onViewClicked'");
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Same handler as the back view; only the view argument separates the two clicks.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodTypeList = null;
    target.goodsList = null;

    // Detach before nulling so no listener, which captures the activity, stays on the view.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
