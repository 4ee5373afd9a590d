/*
 * Binds a phone verification screen. Text and input views are stored on the activity, and the
 * send-code, back and confirm views forward debounced clicks to its single handler. Only this
 * binding keeps the back and confirm views, which unbind() needs in order to detach their
 * listeners; unbind() works once and then throws.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

/**
 * Binds VerifyPhoneActivity's tip, code input and send-code button; back, confirm and send-code
 * clicks go to onViewClicked(View).
 */
public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  public VerifyPhoneActivity target;

  public View view2131297733;

  public View view2131296374;

  public View view2131297271;

  /**
   * Only a root-view constructor exists here, so the caller picks the root, and every id below
   * must exist under it.
   */
  @UiThread
  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tipTxt = Utils.findRequiredViewAsType(source, R.id.tip_txt, "field 'tipTxt'", TextView.class);
    target.verifyPhoneEdit = Utils.findRequiredViewAsType(source, R.id.verify_phone_edit, "field 'verifyPhoneEdit'", EditText.class);
    // sendVerifyCode is both stored and clicked, so it is looked up once, cast, and then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'sendVerifyCode' and method 'onViewClicked'");
    target.sendVerifyCode = Utils.castView(view, R.id.send_verify_code, "field 'sendVerifyCode'", TextView.class);
    view2131297733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and confirm are clicked only, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    view2131297271 = view;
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
    VerifyPhoneActivity target = this.target;
    // A second unbind() call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipTxt = null;
    target.verifyPhoneEdit = null;
    target.sendVerifyCode = null;

    // Removing the listeners drops the target that each one captured from the views.
    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
  }
}
