/*
 * Binds a code verification screen. The number and code views and the send-code TextView become
 * VerifyFragment fields. The send-code, back and login views forward debounced clicks to
 * onViewClicked(View). The send-code view is found once, cast for the field and kept untyped for
 * unbind(). unbind() clears three fields and three listeners, and it throws if run twice.
 */
package com.quavibex.business.ui.fragment.login;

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
 * Binds VerifyFragment's number, code input and send-code button; back, send-code and login clicks
 * go to onViewClicked(View).
 */
public class VerifyFragment_ViewBinding implements Unbinder {
  public VerifyFragment target;

  public View view2131297733;

  public View view2131427534;

  public View view2131297271;

  @UiThread
  public VerifyFragment_ViewBinding(final VerifyFragment target, View source) {
    this.target = target;

    View view;
    target.userNumEdit = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNumEdit'", TextView.class);
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.verify_edit, "field 'verifyEdit'", EditText.class);
    // One lookup serves both the field and the listener. The send-code field and view2131297733
    // therefore always refer to the same view.
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'sendVerifyCode' and method 'onViewClicked'");
    // castView throws if the view under R.id.send_verify_code is not a TextView. This happens
    // before any listener is set on it.
    target.sendVerifyCode = Utils.castView(view, R.id.send_verify_code, "field 'sendVerifyCode'", TextView.class);
    view2131297733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view2131427534 = view;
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
    VerifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNumEdit = null;
    target.verifyEdit = null;
    // Clearing sendVerifyCode does not remove its listener. That is done through view2131297733
    // below.
    target.sendVerifyCode = null;

    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131427534.setOnClickListener(null);
    view2131427534 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
  }
}
