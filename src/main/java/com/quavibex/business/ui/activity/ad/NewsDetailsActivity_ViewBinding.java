/*
 * Binding helper for NewsDetailsActivity. It looks up the title, WebView and share button and
 * assigns them to the activity's fields. It also routes clicks on both the share button and the
 * back image to the activity's onViewClicked through debouncing listeners. The two clickable views
 * are kept in fields so unbind can detach their listeners after clearing the activity's fields.
 * Each lookup fails if its id is missing or the view's type does not match.
 */
package com.quavibex.business.ui.activity.ad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  public NewsDetailsActivity target;

  public View shareBtnView;

  public View backPageImgView;

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The share button is looked up once and serves both as the bound field, which castView
    // type-checks, and as the click source.
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", TextView.class);
    shareBtnView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field in the activity, so only this holder keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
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
    NewsDetailsActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.webview = null;
    target.shareBtn = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
  }
}
