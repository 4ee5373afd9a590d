/*
 * Binds a subsidy statistics screen. Three text views and two BarChart views from the charting
 * library are stored on the activity, and a back image gets a debounced listener. unbind() clears
 * the five fields and the listener and may run only once.
 */
package com.quavibex.business.ui.activity.insurance.subsidy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.quavibex.business.R;

/**
 * Binds YearChangeSusidyActivity's entry texts and its two bar charts; the back arrow calls
 * onViewClicked().
 */
public class YearChangeSusidyActivity_ViewBinding implements Unbinder {
  public YearChangeSusidyActivity target;

  /**
   * The only clickable view, kept so that unbind() can detach its listener.
   */
  public View view2131296374;

  @UiThread
  public YearChangeSusidyActivity_ViewBinding(final YearChangeSusidyActivity target, View source) {
    this.target = target;

    View view;
    // An absent id or a wrong type throws, with the quoted field name in the message.
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.config = Utils.findRequiredViewAsType(source, R.id.config, "field 'config'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    target.provinceChart = Utils.findRequiredViewAsType(source, R.id.provinceChart, "field 'provinceChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because this handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YearChangeSusidyActivity target = this.target;
    // target is null after the first call, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level = null;
    target.config = null;
    target.address = null;
    target.mBarChart = null;
    target.provinceChart = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
