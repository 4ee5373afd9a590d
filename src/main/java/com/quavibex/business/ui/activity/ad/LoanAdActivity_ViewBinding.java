/*
 * Binds a loan screen's call text, stored on the activity, and a back image, and routes both to
 * the activity's click handler through debounced listeners. unbind() reverses this and throws on a
 * second call.
 */
package com.quavibex.business.ui.activity.ad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

/**
 * Binds LoanAdActivity's call line; back and call clicks go to onViewClicked(View).
 */
public class LoanAdActivity_ViewBinding implements Unbinder {
  public LoanAdActivity target;

  /**
   * These fields keep the clicked views so that unbind() can detach their listeners; the back
   * image has no field on the activity.
   */
  public View view2131296880;

  public View view2131296374;

  @UiThread
  public LoanAdActivity_ViewBinding(final LoanAdActivity target, View source) {
    this.target = target;

    View view;
    // An absent or wrongly typed view throws here, with the quoted text naming the field in the
    // message.
    view = Utils.findRequiredView(source, R.id.call_text, "field 'callText' and method 'onViewClicked'");
    target.callText = Utils.castView(view, R.id.call_text, "field 'callText'", TextView.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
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
    LoanAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callText = null;

    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    // Dropping the listener releases the target that each one captured.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
