/*
 * Binds WebViewActivity's views for ButterKnife. The constructor looks up the title bar, the
 * WebView and the progress bar, and routes clicks on the share text and the back image to
 * onViewClicked through debouncing listeners. unbind reverses this once, clearing the activity's
 * fields and both listeners.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  public WebViewActivity target;

  /**
   * Kept only so unbind can detach the click listener from the share text view.
   */
  public View view2131297674;

  /**
   * The back image view, kept for the same detach step.
   */
  public View view2131296374;

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has another type.
    target.titleView = (TitleView) Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.imgWebview = (WebView) Utils.findRequiredViewAsType(source, R.id.img_webview, "field 'imgWebview'", WebView.class);
    target.progressbar = (ProgressBar) Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.imgWebview = null;
    target.progressbar = null;

    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
