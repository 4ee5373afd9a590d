/*
 * Binds InsuranceContractActivity to its layout: next_btn is both the target's nextBtn field and a
 * click source, and back_page_img is a second click source, with both routed to
 * target.onViewClicked. unbind clears nextBtn and detaches both listeners, and it throws if it is
 * called twice.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class InsuranceContractActivity_ViewBinding implements Unbinder {
  public InsuranceContractActivity target;

  public View view2131297429;

  public View view2131296374;

  @UiThread
  public InsuranceContractActivity_ViewBinding(final InsuranceContractActivity target, View source) {
    this.target = target;

    View view;
    // next_btn is looked up once as a plain View so the same instance can be cast for the field
    // and also receive the listener; the description names both uses, so a missing view is
    // reported against either.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    // castView throws if the view is not a TextView, and the message names the field.
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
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
    InsuranceContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextBtn = null;

    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
