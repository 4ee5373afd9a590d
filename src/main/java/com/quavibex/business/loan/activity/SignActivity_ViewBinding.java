/*
 * Fills SignActivity's title, guarantor text, date picker and commit button fields from the
 * layout, and fails at bind time if any of them is missing or of the wrong type. No click
 * listeners are set here because SignActivity attaches its own in initView, so unbind only clears
 * the fields and refuses a second call.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.SignDateView;
import com.quavibex.business.views.TitleView;

public class SignActivity_ViewBinding implements Unbinder {
  public SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.dealerInfo = Utils.findRequiredViewAsType(source, R.id.dealerInfo, "field 'dealerInfo'", TextView.class);
    target.signDateView = Utils.findRequiredViewAsType(source, R.id.signDateView, "field 'signDateView'", SignDateView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.dealerInfo = null;
    target.signDateView = null;
    target.commit = null;
  }
}
