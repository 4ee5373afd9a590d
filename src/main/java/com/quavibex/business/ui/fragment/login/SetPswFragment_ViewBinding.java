/*
 * Binds a set-password screen. The number and password views become SetPswFragment fields. The
 * back, clear and login views send clicks to onViewClicked(View) through debouncing listeners.
 * Three numbered fields keep those views so that unbind() can remove their listeners. unbind()
 * then nulls every field it set, and it throws if called again.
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
 * Binds SetPswFragment's number and password views; back, clear and login clicks go to
 * onViewClicked(View).
 */
public class SetPswFragment_ViewBinding implements Unbinder {
  public SetPswFragment target;

  public View view2131427534;

  public View view2131427531;

  public View view2131297271;

  @UiThread
  public SetPswFragment_ViewBinding(final SetPswFragment target, View source) {
    this.target = target;

    View view;
    // Lookups throw if a view is missing or of another type. This screen's layout must therefore
    // contain all five ids used here.
    target.userNumEdit = Utils.findRequiredViewAsType(source, R.id.user_num, "field 'userNumEdit'", TextView.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view2131427534 = view;
    // Each listener passes the clicked view itself. That view is the only hint onViewClicked(View)
    // gets about which of the three was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_img, "method 'onViewClicked'");
    view2131427531 = view;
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
    SetPswFragment target = this.target;
    // Clearing this.target first makes the fragment unreachable from the binding, and it makes a
    // repeat call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNumEdit = null;
    target.passwordEdit = null;

    // The listeners are removed because each one captured the fragment.
    view2131427534.setOnClickListener(null);
    view2131427534 = null;
    view2131427531.setOnClickListener(null);
    view2131427531 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
  }
}
