/*
 * Binds a LoanPreCalcActivity's title bar and web view: the constructor finds both views by id in
 * source and stores them on target, and unbind sets them back to null. Each binding object serves
 * one bind and unbind cycle.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

/**
 * Binds LoanPreCalcActivity's title bar and web view.
 */
public class LoanPreCalcActivity_ViewBinding implements Unbinder {
  public LoanPreCalcActivity target;

  @UiThread
  public LoanPreCalcActivity_ViewBinding(LoanPreCalcActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, so the layout must hold both ids with these types.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanPreCalcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above throw on any second unbind.
    this.target = null;

    target.titleView = null;
    target.webview = null;
  }
}
