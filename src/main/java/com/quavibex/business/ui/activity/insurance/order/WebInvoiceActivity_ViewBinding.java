/*
 * Connects WebInvoiceActivity's annotated fields and click handler to views found by id in the
 * given layout. The constructor assigns the five field views to the target and gives four
 * clickable views a debouncing listener that forwards to onViewClicked. Each clickable view is
 * kept in a field so that unbind can detach its listener later. unbind works once; a second call
 * throws IllegalStateException because target has already been cleared.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class WebInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, and unbind's null check uses it to detect a
   * repeated call.
   */
  public WebInvoiceActivity target;

  public View view2131296374;

  public View view2131296638;

  public View view2131296636;

  public View view2131296637;

  @UiThread
  public WebInvoiceActivity_ViewBinding(final WebInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the layout and the field types must agree.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.payNo = Utils.findRequiredViewAsType(source, R.id.payNo, "field 'payNo'", TextView.class);
    target.payUserName = Utils.findRequiredViewAsType(source, R.id.payUserName, "field 'payUserName'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    // Holds the back button view so that unbind can remove its listener.
    view2131296374 = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a double tap
    // does not copy twice or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_no, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyUserName, "method 'onViewClicked'");
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_code, "method 'onViewClicked'");
    view2131296637 = view;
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
    WebInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.payNo = null;
    target.payUserName = null;
    target.code = null;
    target.webview = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
