/*
 * Binds a verification step. A phone text, a code input and a send-code view are stored on the
 * activity, and the send-code, back and next views forward debounced clicks to its single handler.
 * Only this binding holds the back and next views, so that unbind(), which may run once, can
 * detach their listeners.
 */
package com.quavibex.business.ui.activity.loan;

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
 * Binds CheckNum4FaceActivity's phone tip, code input and send-code button; send-code, back and
 * next clicks go to onViewClicked(View).
 */
public class CheckNum4FaceActivity_ViewBinding implements Unbinder {
  public CheckNum4FaceActivity target;

  public View view2131297733;

  public View view2131296368;

  public View view2131297310;

  /**
   * Every lookup runs under source and throws on an absent id or a mismatched type, so the layout
   * must carry all five ids.
   */
  @UiThread
  public CheckNum4FaceActivity_ViewBinding(final CheckNum4FaceActivity target, View source) {
    this.target = target;

    View view;
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.verify_edit, "field 'verifyEdit'", EditText.class);
    // Looked up once and used both as the stored field and as a click source.
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'sendVerifyCode' and method 'onViewClicked'");
    target.sendVerifyCode = Utils.castView(view, R.id.send_verify_code, "field 'sendVerifyCode'", TextView.class);
    view2131297733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This screen's back view uses back_img, not the back_page_img id used by the other screens.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    view2131297310 = view;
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
    CheckNum4FaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind() throws above.
    this.target = null;

    target.phoneText = null;
    target.verifyEdit = null;
    target.sendVerifyCode = null;

    // Removing the listeners drops the target that each one captured.
    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
