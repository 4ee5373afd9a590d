/*
 * Binds ImagePreviewActivity to its layout. The constructor looks up the pager and the title view
 * as required views of the stated types, and sends debounced back image clicks to onViewClicked.
 * unbind nulls both fields, detaches the click listener and throws if it has already run.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.imagepicker.view.ViewPagerFixed;
import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
  public ImagePreviewActivity target;

  /**
   * Back image view, kept so unbind can detach its listener.
   */
  public View view7f080050;

  @UiThread
  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view7f080050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity method takes no view, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.viewpager = null;
    target.titleView = null;

    view7f080050.setOnClickListener(null);
    view7f080050 = null;
  }
}
