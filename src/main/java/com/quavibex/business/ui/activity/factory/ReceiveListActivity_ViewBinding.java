/*
 * Binds ReceiveListActivity's radio buttons and radio group to its fields, and its back image's
 * click to onViewClicked. unbind nulls those fields and removes the listener, and a second unbind
 * throws IllegalStateException.
 */
package com.quavibex.business.ui.activity.factory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class ReceiveListActivity_ViewBinding implements Unbinder {
  public ReceiveListActivity target;

  public View view7f090076;

  @UiThread
  public ReceiveListActivity_ViewBinding(final ReceiveListActivity target, View source) {
    this.target = target;

    View view;
    target.statusAll = Utils.findRequiredViewAsType(source, R.id.status_all, "field 'statusAll'", RadioButton.class);
    target.statusUnfinish = Utils.findRequiredViewAsType(source, R.id.status_unfinish, "field 'statusUnfinish'", RadioButton.class);
    target.statusFinish = Utils.findRequiredViewAsType(source, R.id.status_finish, "field 'statusFinish'", RadioButton.class);
    target.statusRadio = Utils.findRequiredViewAsType(source, R.id.status_radio, "field 'statusRadio'", RadioGroup.class);
    // The back image gets no field; it is kept here only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveListActivity target = this.target;
    // A binding already cleared cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusAll = null;
    target.statusUnfinish = null;
    target.statusFinish = null;
    target.statusRadio = null;

    // Removing the listener stops the view holding a reference back to the activity.
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
  }
}
