/*
 * Binds a PdfRealActivity to its layout. The TitleView goes into titleView, and the back image and
 * the right_txt view both call onViewClicked(View) with the clicked view. The fields holding those
 * two views let unbind remove their listeners. unbind also nulls titleView and refuses a second
 * call.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class PdfRealActivity_ViewBinding implements Unbinder {
  public PdfRealActivity target;

  public View view2131296374;

  public View view2131297674;

  @UiThread
  public PdfRealActivity_ViewBinding(final PdfRealActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both listeners call the same method, so any behaviour specific to one button depends on the
    // handler checking v.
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
    PdfRealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Detaching the listeners stops later clicks from reaching an activity whose titleView is now
    // null.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
  }
}
