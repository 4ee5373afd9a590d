/*
 * Stores three text views in MyFragment's fields. The four tap targets are kept only in this
 * binding's own fields, because unbind needs them to detach listeners. Every lookup is required,
 * and a missing id or a view that is not a TextView throws while binding. The fragment is held
 * from construction until unbind, which can run once.
 */
package com.quavibex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

/**
 * Binds MyFragment's name, phone and version texts; change number, error upload, logout and the
 * version row go to onViewClicked(View).
 */
public class MyFragment_ViewBinding implements Unbinder {
  public MyFragment target;

  public View changeNumView;

  public View uploadErrorView;

  public View exitLoginBtnView;

  public View checkVersionLyView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    target.curVersionCode = Utils.findRequiredViewAsType(source, R.id.curVersionCode, "field 'curVersionCode'", TextView.class);
    // For click-only views, Utils.findRequiredView returns a plain View with no cast, since the
    // fragment keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.changeNum, "method 'onViewClicked'");
    changeNumView = view;
    // Each listener forwards the tapped view, so onViewClicked tells the four sources apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_error, "method 'onViewClicked'");
    uploadErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login_btn, "method 'onViewClicked'");
    exitLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkVersionLy, "method 'onViewClicked'");
    checkVersionLyView = view;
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
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.userName = null;
    target.userPhone = null;
    target.curVersionCode = null;

    // Listeners are removed as well as references, so a tap on a view that outlives the binding no
    // longer reaches the cleared fragment.
    changeNumView.setOnClickListener(null);
    changeNumView = null;
    uploadErrorView.setOnClickListener(null);
    uploadErrorView = null;
    exitLoginBtnView.setOnClickListener(null);
    exitLoginBtnView = null;
    checkVersionLyView.setOnClickListener(null);
    checkVersionLyView = null;
  }
}
