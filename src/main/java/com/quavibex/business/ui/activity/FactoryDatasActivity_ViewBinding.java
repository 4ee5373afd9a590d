/*
 * Binds FactoryDatasActivity to its layout. The constructor looks up the required RadioGroup and
 * the back image, and routes debounced clicks on the image to onViewClicked. unbind reverses both
 * steps and may run only once.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class FactoryDatasActivity_ViewBinding implements Unbinder {
  public FactoryDatasActivity target;

  /**
   * Back image view, kept so unbind can remove its click listener.
   */
  public View view7f080050;

  @UiThread
  public FactoryDatasActivity_ViewBinding(final FactoryDatasActivity target, View source) {
    this.target = target;

    View view;
    target.dataStatus = Utils.findRequiredViewAsType(source, R.id.dataStatus, "field 'dataStatus'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view7f080050 = view;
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
    FactoryDatasActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataStatus = null;

    view7f080050.setOnClickListener(null);
    view7f080050 = null;
  }
}
