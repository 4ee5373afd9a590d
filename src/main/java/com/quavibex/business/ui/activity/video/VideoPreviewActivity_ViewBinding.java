/*
 * Binds a VideoPreviewActivity to its layout: the required videoView is stored on the activity,
 * and back_page_img gets a debouncing listener that calls the activity's onClick. unbind clears
 * both and can run only once.
 */
package com.quavibex.business.ui.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.video.jzvd.MyJzvdStd;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  public VideoPreviewActivity target;

  public View view2131296374;

  @UiThread
  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks videoView or it is not a MyJzvdStd, so initView
    // never sees a null player.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", MyJzvdStd.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onClick'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // Guards against a second unbind, when view2131296374 would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
