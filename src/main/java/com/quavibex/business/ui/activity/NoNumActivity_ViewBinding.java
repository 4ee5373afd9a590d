/*
 * Binds a NoNumActivity to its layout. The SubsamplingScaleImageView goes into scaleImg, and the
 * back button calls the no-argument onViewClicked, so the clicked view is not passed on. unbind
 * reverses this and throws if the binding was already cleared.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quavibex.business.R;

public class NoNumActivity_ViewBinding implements Unbinder {
  public NoNumActivity target;

  public View view2131296370;

  @UiThread
  public NoNumActivity_ViewBinding(final NoNumActivity target, View source) {
    this.target = target;

    View view;
    target.scaleImg = Utils.findRequiredViewAsType(source, R.id.scaleImg, "field 'scaleImg'", SubsamplingScaleImageView.class);
    // Only the listener needs this view, so it is kept in a field here rather than on the
    // activity, which lets unbind remove the listener later.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scaleImg = null;

    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
