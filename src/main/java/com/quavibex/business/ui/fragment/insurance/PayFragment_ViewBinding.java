/*
 * Connects PayFragment's annotated fields to the views in its inflated layout, and routes taps on
 * the last and next buttons to onViewClicked. The constructor finds each view by id and fails if a
 * required one is missing or has the wrong type. unbind clears every field and click listener, and
 * may run only once per binding. The debouncing listeners keep a quick double tap from calling
 * onViewClicked twice.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class PayFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind call is detected.
   */
  private PayFragment target;

  /**
   * The button views are kept so unbind can remove their click listeners.
   */
  private View view7f090267;

  private View view7f0901db;

  @UiThread
  public PayFragment_ViewBinding(final PayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.insuranceListView = Utils.findRequiredViewAsType(source, R.id.insurance_list_view, "field 'insuranceListView'", RecyclerView.class);
    target.insuranceMoney = Utils.findRequiredViewAsType(source, R.id.insuranceMoney, "field 'insuranceMoney'", OptionItemView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    // A single lookup serves both the lastBtn field and its click binding.
    view = Utils.findRequiredView(source, R.id.last_btn, "field 'lastBtn' and method 'onViewClicked'");
    target.lastBtn = Utils.castView(view, R.id.last_btn, "field 'lastBtn'", TextView.class);
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view7f0901db = view;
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
    PayFragment target = this.target;
    // A second unbind call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insuranceListView = null;
    target.insuranceMoney = null;
    target.checkLy = null;
    target.lastBtn = null;
    target.nextBtn = null;

    // Removes the listeners, so the buttons no longer hold the fragment through the anonymous
    // classes.
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
  }
}
