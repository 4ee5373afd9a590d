/*
 * Wires a ChangeNumActivity to its layout with ButterKnife. The constructor finds the phone number
 * row, the verification code field and the send-code text, and stores them in the activity's
 * public fields. It routes clicks on three views to the activity's onViewClicked. Each clickable
 * view is also kept in a field here so that unbind can detach its listener later. unbind may run
 * only once, after the constructor; a second call throws.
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
import com.quavibex.business.views.OptionItemView;

public class ChangeNumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public ChangeNumActivity target;

  /**
   * Holds the send_verify_code view so unbind can clear its listener; the next two fields do the
   * same for commitBtn and back_page_img.
   */
  public View view2131297733;

  public View view2131296597;

  public View view2131296374;

  @UiThread
  public ChangeNumActivity_ViewBinding(final ChangeNumActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", OptionItemView.class);
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.verify_edit, "field 'verifyEdit'", EditText.class);
    // Looked up once as a plain View so it can fill the sendVerifyCode field through castView and
    // also take a click listener; the message names both uses for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'sendVerifyCode' and method 'onViewClicked'");
    target.sendVerifyCode = Utils.castView(view, R.id.send_verify_code, "field 'sendVerifyCode'", TextView.class);
    view2131297733 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap runs onViewClicked once. The clicked view is passed on so the activity
    // can tell the three targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNumActivity target = this.target;
    // Guards against a second unbind, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNum = null;
    target.verifyEdit = null;
    target.sendVerifyCode = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous listeners, and through them the activity.
    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
