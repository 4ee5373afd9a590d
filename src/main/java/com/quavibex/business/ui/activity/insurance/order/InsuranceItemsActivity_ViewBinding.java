/*
 * Binds InsuranceItemsActivity's RecyclerView field and routes back_page_img clicks to
 * onViewClicked. unbind clears the field, removes the listener, and throws IllegalStateException
 * on a second call.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class InsuranceItemsActivity_ViewBinding implements Unbinder {
  public InsuranceItemsActivity target;

  public View view2131296374;

  /**
   * Runs on the UI thread. Both ids must exist under source and insuranceItems must be a
   * RecyclerView, or Utils throws. This is what lets the activity's initView rely on the field
   * being set.
   */
  @UiThread
  public InsuranceItemsActivity_ViewBinding(final InsuranceItemsActivity target, View source) {
    this.target = target;

    View view;
    target.insuranceItems = Utils.findRequiredViewAsType(source, R.id.insuranceItems, "field 'insuranceItems'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceItemsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insuranceItems = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
