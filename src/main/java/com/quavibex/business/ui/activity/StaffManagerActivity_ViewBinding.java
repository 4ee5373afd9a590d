/*
 * Binds a StaffManagerActivity to its layout. The staff RecyclerView and the EmptyView are stored
 * on the activity, and the back image and the addStaff view both route clicks to
 * onViewClicked(View). unbind nulls the two fields, removes both listeners and drops its activity
 * reference, throwing if it is called twice.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class StaffManagerActivity_ViewBinding implements Unbinder {
  public StaffManagerActivity target;

  public View view2131296374;

  public View view2131296312;

  @UiThread
  public StaffManagerActivity_ViewBinding(final StaffManagerActivity target, View source) {
    this.target = target;

    View view;
    target.staffListView = Utils.findRequiredViewAsType(source, R.id.staff_list_view, "field 'staffListView'", RecyclerView.class);
    // Each lookup searches only within this source view, so the same emptyView id can also be used
    // in other layouts.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view is overwritten here, so only the field still holds the back image for unbind.
    view = Utils.findRequiredView(source, R.id.addStaff, "method 'onViewClicked'");
    view2131296312 = view;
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
    StaffManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffListView = null;
    target.emptyView = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
  }
}
