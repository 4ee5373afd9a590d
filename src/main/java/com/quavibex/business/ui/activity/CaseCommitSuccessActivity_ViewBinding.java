/*
 * Wires the back button and sureBtn of CaseCommitSuccessActivity to target.onViewClicked(v); no
 * fields are bound. Both views are kept so that unbind can remove their listeners.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class CaseCommitSuccessActivity_ViewBinding implements Unbinder {
  public CaseCommitSuccessActivity target;

  public View view2131296374;

  public View view2131297897;

  @UiThread
  public CaseCommitSuccessActivity_ViewBinding(final CaseCommitSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: it throws if back_page_img is absent from the layout.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    // Rapid repeat taps are debounced. Both buttons share one handler, which must branch on the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureBtn, "method 'onViewClicked'");
    view2131297897 = view;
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
    CaseCommitSuccessActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no fields to clear, unbinding only detaches the listeners.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297897.setOnClickListener(null);
    view2131297897 = null;
  }
}
