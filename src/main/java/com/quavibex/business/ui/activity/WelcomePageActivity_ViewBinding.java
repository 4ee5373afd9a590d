/*
 * Binds an intro pager screen. The pager and step indicator are stored on the activity, and two
 * text views are stored and routed to its click handler. unbind() clears these fields, detaches
 * both listeners and throws if called twice.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

/**
 * Binds WelcomePageActivity's pager, step indicator and the two leave buttons; both buttons go to
 * onViewClicked(View).
 */
public class WelcomePageActivity_ViewBinding implements Unbinder {
  public WelcomePageActivity target;

  public View view2131296712;

  public View view2131297513;

  /**
   * Views are looked up under source, and an absent id or a view of another type makes
   * construction throw.
   */
  @UiThread
  public WelcomePageActivity_ViewBinding(final WelcomePageActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.stepIndicator, "field 'stepIndicator'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.finishTxt, "field 'finishTxt' and method 'onViewClicked'");
    target.finishTxt = Utils.castView(view, R.id.finishTxt, "field 'finishTxt'", TextView.class);
    view2131296712 = view;
    // Both buttons share one handler, which receives the clicked view so the two sources can be
    // told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", TextView.class);
    view2131297513 = view;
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
    WelcomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means a repeat call throws above rather than failing on null
    // view fields.
    this.target = null;

    target.viewPager = null;
    target.stepIndicator = null;
    target.finishTxt = null;
    target.startBtn = null;

    // The listeners capture target, so they are removed before the references are dropped.
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
  }
}
