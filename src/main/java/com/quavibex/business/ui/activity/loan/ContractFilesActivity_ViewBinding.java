/*
 * Binds a contract files screen. A back text, a title text and a right-hand text are stored on the
 * activity, and the back, right-hand and commit views forward debounced clicks to its single
 * handler. Either constructor may be used, and unbind() then clears fields and listeners and may
 * run only once.
 */
package com.quavibex.business.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

/**
 * Binds ContractFilesActivity's views and clicks.
 */
public class ContractFilesActivity_ViewBinding implements Unbinder {
  public ContractFilesActivity target;

  /**
   * Clicked views kept for unbind(); commitBtnView has no matching field on the activity.
   */
  public View titleBackView;

  public View titleRightView;

  public View commitBtnView;

  @UiThread
  public ContractFilesActivity_ViewBinding(ContractFilesActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractFilesActivity_ViewBinding(final ContractFilesActivity target, View source) {
    this.target = target;

    View view;
    // title_back is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnView = view;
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
    ContractFilesActivity target = this.target;
    // A repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleNameTxt = null;
    target.titleRight = null;

    // The listeners capture target, and removing them keeps the views from holding the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
