/*
 * Binds InsuranceCompanyActivity to its layout: it stores the imgListView RecyclerView on the
 * target and sends clicks on back_page_img and apply_text to the same target.onViewClicked
 * handler. Each click view is also kept in its own field so unbind can detach its listener. unbind
 * nulls the target first and then the fields, and a repeated call throws.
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

public class InsuranceCompanyActivity_ViewBinding implements Unbinder {
  public InsuranceCompanyActivity target;

  public View view2131296374;

  public View view2131296357;

  @UiThread
  public InsuranceCompanyActivity_ViewBinding(final InsuranceCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.imgListView = Utils.findRequiredViewAsType(source, R.id.imgListView, "field 'imgListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    // The anonymous listener captures the final target parameter rather than the field, so it
    // keeps the activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_text, "method 'onViewClicked'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field bound by type lives on the target; the two click views are released
    // separately below.
    target.imgListView = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
