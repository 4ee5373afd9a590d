/*
 * Binds a LoginActivity to its layout. The user_num_edit EditText, its delete image and the login
 * button are stored in the activity. Both the delete image and the login button forward clicks to
 * onViewClicked(View). unbind nulls these fields, detaches both listeners and throws on a second
 * call.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View view2131298036;

  public View view2131297271;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.userNumEdit = Utils.findRequiredViewAsType(source, R.id.user_num_edit, "field 'userNumEdit'", EditText.class);
    // This view is both a field and a click source, so it is found once. It is then cast to
    // ImageView for the field, while the untyped reference carries the listener.
    view = Utils.findRequiredView(source, R.id.user_num_edit_del_img, "field 'userNumEditDelImg' and method 'onViewClicked'");
    target.userNumEditDelImg = Utils.castView(view, R.id.user_num_edit_del_img, "field 'userNumEditDelImg'", ImageView.class);
    view2131298036 = view;
    // Clicks are debounced: a click is dropped while an earlier click from any debounced view is
    // still pending on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNumEdit = null;
    target.userNumEditDelImg = null;
    target.loginBtn = null;

    view2131298036.setOnClickListener(null);
    view2131298036 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
  }
}
