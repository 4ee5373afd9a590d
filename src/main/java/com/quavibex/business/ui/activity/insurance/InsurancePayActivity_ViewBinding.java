/*
 * Binds InsurancePayActivity to its layout: the payNo and code text views and the qrCode image are
 * stored on the target, and five clickable views (back_page_img, copy_no, copy_code, send_to_wx,
 * save_qr) all report to target.onViewClicked. Each click view is kept in its own field only so
 * that unbind can remove its listener later. unbind must follow the constructor and runs once; it
 * nulls the target, the three target fields and the five view fields.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class InsurancePayActivity_ViewBinding implements Unbinder {
  public InsurancePayActivity target;

  public View view2131296374;

  public View view2131296638;

  public View view2131296637;

  public View view2131297732;

  public View view2131297692;

  @UiThread
  public InsurancePayActivity_ViewBinding(final InsurancePayActivity target, View source) {
    this.target = target;

    // All five listeners forward to one handler and pass it the clicked view, which is the only
    // input that tells the buttons apart.
    View view;
    target.payNo = Utils.findRequiredViewAsType(source, R.id.payNo, "field 'payNo'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being dispatched, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_no, "method 'onViewClicked'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_code, "method 'onViewClicked'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_to_wx, "method 'onViewClicked'");
    view2131297732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_qr, "method 'onViewClicked'");
    view2131297692 = view;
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
    InsurancePayActivity target = this.target;
    // Guards against a second unbind; without it, the view fields that are already null would
    // cause a NullPointerException below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payNo = null;
    target.code = null;
    target.qrCode = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131297732.setOnClickListener(null);
    view2131297732 = null;
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
  }
}
