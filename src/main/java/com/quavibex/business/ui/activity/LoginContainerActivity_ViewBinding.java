/*
 * Binds a LoginContainerActivity to its layout by storing the CustomVideoView in its videoview
 * field. No click handlers are wired, so unbind only clears that field and the target.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CustomVideoView;

public class LoginContainerActivity_ViewBinding implements Unbinder {
  public LoginContainerActivity target;

  @UiThread
  public LoginContainerActivity_ViewBinding(LoginContainerActivity target, View source) {
    this.target = target;

    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", CustomVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.videoview = null;
  }
}
