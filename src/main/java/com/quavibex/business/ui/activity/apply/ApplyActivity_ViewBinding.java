/*
 * Binds an ApplyActivity: it sets one field, titleView, and sends clicks on two views to
 * onViewClicked. unbind nulls the field, detaches both listeners, and throws if called again.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class ApplyActivity_ViewBinding implements Unbinder {
  public ApplyActivity target;

  public View view2131296374;

  public View view2131297674;

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if titleView is missing from source or is not a TitleView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both click sources call the same handler, so onViewClicked must branch on the View it is
    // passed.
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    view2131297674 = view;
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
    ApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as spent before cleanup, so a second call fails at the check above.
    this.target = null;

    target.titleView = null;

    // Removing the listeners releases the activity captured inside them.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
  }
}
