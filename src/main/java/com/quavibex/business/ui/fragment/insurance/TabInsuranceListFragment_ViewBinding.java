/*
 * Binds the spinner field of a TabInsuranceListFragment and sends clicks on back_page_img to its
 * onViewClicked. unbind clears the field and removes the listener, and it may run only once.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.spinner.MaterialSpinner;

public class TabInsuranceListFragment_ViewBinding implements Unbinder {
  public TabInsuranceListFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  public View backPageImg;

  @UiThread
  public TabInsuranceListFragment_ViewBinding(final TabInsuranceListFragment target, View source) {
    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    View view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImg = view;
    // Debouncing drops a rapid second tap, so finish is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabInsuranceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;

    // The listener holds the fragment, so it is removed before the view reference is dropped.
    backPageImg.setOnClickListener(null);
    backPageImg = null;
  }
}
