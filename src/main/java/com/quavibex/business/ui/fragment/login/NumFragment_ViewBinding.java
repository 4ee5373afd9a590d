/*
 * Binds the number and password inputs of a login screen to NumFragment's fields. Five clickable
 * views each get a debouncing listener that hands the clicked view to onViewClicked(View). The
 * fields with numeric names hold those five views, so that unbind() can detach the listeners and
 * drop every reference. unbind() throws if it is called a second time.
 */
package com.quavibex.business.ui.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

/**
 * Binds NumFragment's two inputs and sends clicks on the clear icons, the login button and the two
 * links to onViewClicked(View).
 */
public class NumFragment_ViewBinding implements Unbinder {
  public NumFragment target;

  /**
   * Holds the view found under R.id.edit_del_img. Like the other numbered fields, it is read only
   * by unbind().
   */
  public View view2131427529;

  public View view2131427531;

  public View view2131297271;

  public View view2131427532;

  public View view2131427533;

  @UiThread
  public NumFragment_ViewBinding(final NumFragment target, View source) {
    this.target = target;

    View view;
    target.userNumEdit = Utils.findRequiredViewAsType(source, R.id.et_user_num, "field 'userNumEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEdit'", EditText.class);
    // The one local view is reused for every lookup. Its value is copied to a field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.edit_del_img, "method 'onViewClicked'");
    view2131427529 = view;
    // All five listeners call the same target method with the clicked view. The fragment learns
    // which view fired, not which listener ran.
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
    view = Utils.findRequiredView(source, R.id.no_num, "method 'onViewClicked'");
    view2131427532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onViewClicked'");
    view2131427533 = view;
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
    NumFragment target = this.target;
    // target is nulled before the fields are cleared. A repeated unbind() therefore stops at this
    // check and throws, instead of calling setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNumEdit = null;
    target.passwordEdit = null;

    // Each listener captured the fragment, so leaving one set would keep the fragment reachable
    // from its view. Each removal happens before its field is nulled.
    view2131427529.setOnClickListener(null);
    view2131427529 = null;
    view2131427531.setOnClickListener(null);
    view2131427531 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131427532.setOnClickListener(null);
    view2131427532 = null;
    view2131427533.setOnClickListener(null);
    view2131427533 = null;
  }
}
