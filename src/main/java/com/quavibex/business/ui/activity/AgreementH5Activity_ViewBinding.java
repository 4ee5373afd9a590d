/*
 * Fills AgreementH5Activity's title, web view and progress bar fields, and routes back-button
 * clicks to the target's no-argument onViewClicked. It keeps that view so that unbind can detach
 * it.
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

public class AgreementH5Activity_ViewBinding implements Unbinder {
  public AgreementH5Activity target;

  public View view2131296374;

  @UiThread
  public AgreementH5Activity_ViewBinding(final AgreementH5Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class. Because of this,
    // the activity's fields are non-null after binding.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.agreement_webview, "field 'webview'", WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the target handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementH5Activity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.webview = null;
    target.progressbar = null;

    // Detaching the listener releases the reference the callback holds to the target.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
