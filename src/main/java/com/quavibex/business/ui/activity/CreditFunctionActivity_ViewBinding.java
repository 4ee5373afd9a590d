/*
 * Binds a CreditFunctionActivity's RecyclerView field and routes debounced clicks on the back
 * image to its onViewClicked. The back view is kept so that unbind can detach its listener. unbind
 * clears the field and the listener, and throws if called a second time.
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

public class CreditFunctionActivity_ViewBinding implements Unbinder {
  public CreditFunctionActivity target;

  /**
   * Holds the back_page_img view so unbind can remove its listener.
   */
  public View view2131296374;

  @UiThread
  public CreditFunctionActivity_ViewBinding(final CreditFunctionActivity target, View source) {
    this.target = target;

    View view;
    target.functionListView = Utils.findRequiredViewAsType(source, R.id.functionListView, "field 'functionListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument onViewClicked, since this screen binds only one click target.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditFunctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionListView = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
