/*
 * Connects an ImageWatchActivity to its inflated layout. The constructor stores the PhotoView in
 * the activity and makes the back image call onViewClicked. unbind undoes both so the views and
 * the activity can be released. Each binding may be unbound only once.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.quavibex.business.R;

public class ImageWatchActivity_ViewBinding implements Unbinder {
  public ImageWatchActivity target;

  public View view2131296372;

  @UiThread
  public ImageWatchActivity_ViewBinding(final ImageWatchActivity target, View source) {
    this.target = target;

    View view;
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'photoView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view2131296372 = view;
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
    ImageWatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated unbind fails at the check above
    // instead of touching fields that are already null.
    this.target = null;

    target.photoView = null;

    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
