/*
 * Connects the sign screen's layout to InsuranceSignActivity. The constructor looks up each
 * required view by id, stores it in the activity's fields, and wires three views to onViewClicked
 * through debounced click listeners. It keeps a reference to each clickable view so that unbind
 * can later detach the listeners and clear every field. A binding can be unbound only once.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class InsuranceSignActivity_ViewBinding implements Unbinder {
  public InsuranceSignActivity target;

  /**
   * Holds the send-code view, so unbind can remove its listener.
   */
  public View view2131297733;

  /**
   * Holds the back image, which has a listener but no field on the activity.
   */
  public View view2131296374;

  /**
   * Holds the sign button, which likewise has a listener but no field.
   */
  public View view2131297761;

  @UiThread
  public InsuranceSignActivity_ViewBinding(final InsuranceSignActivity target, View source) {
    this.target = target;

    View view;
    target.verifyEdit = Utils.findRequiredViewAsType(source, R.id.verify_edit, "field 'verifyEdit'", EditText.class);
    // A single lookup serves both the sendVerifyCode field and its click listener. castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.send_verify_code, "field 'sendVerifyCode' and method 'onViewClicked'");
    target.sendVerifyCode = Utils.castView(view, R.id.send_verify_code, "field 'sendVerifyCode'", TextView.class);
    view2131297733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Hands over the clicked view itself, so onViewClicked can branch on its id.
        target.onViewClicked(clickedView);
      }
    });
    target.telephoneTip = Utils.findRequiredViewAsType(source, R.id.telephone_tip, "field 'telephoneTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn, "method 'onViewClicked'");
    view2131297761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceSignActivity target = this.target;
    // A second unbind finds target already null and throws, instead of touching views that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyEdit = null;
    target.sendVerifyCode = null;
    target.telephoneTip = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297761.setOnClickListener(null);
    view2131297761 = null;
  }
}
