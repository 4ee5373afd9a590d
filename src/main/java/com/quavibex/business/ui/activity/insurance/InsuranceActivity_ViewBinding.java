/*
 * Binds InsuranceActivity to its layout: the constructor stores the required titleView on the
 * target and routes clicks on back_page_img to target.onViewClicked through a debouncing listener.
 * unbind clears both once and throws if it is called again.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class InsuranceActivity_ViewBinding implements Unbinder {
  public InsuranceActivity target;

  public View view2131296374;

  @UiThread
  public InsuranceActivity_ViewBinding(final InsuranceActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // findRequiredView throws, naming method 'onViewClicked', if the layout has no back_page_img,
    // so a missing view shows up at bind time rather than as a later null.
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
    InsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
