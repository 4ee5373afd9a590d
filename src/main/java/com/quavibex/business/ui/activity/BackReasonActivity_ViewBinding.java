/*
 * Connects BackReasonActivity's view fields to the source layout and routes clicks on
 * back_page_img to onViewClicked, and unbind reverses this. The constructor looks up each required
 * view by id and type, and unbind clears the fields and the listener so the activity can be
 * released.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;

public class BackReasonActivity_ViewBinding implements Unbinder {
  public BackReasonActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  public View view2131296374;

  @UiThread
  public BackReasonActivity_ViewBinding(final BackReasonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.refuseReasonList = Utils.findRequiredViewAsType(source, R.id.refuse_reason_list, "field 'refuseReasonList'", MyListView.class);
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", TextView.class);
    target.refuseMemoTv = Utils.findRequiredViewAsType(source, R.id.refuse_memo_tv, "field 'refuseMemoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive close together, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BackReasonActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refuseReasonList = null;
    target.refuseReasonTv = null;
    target.refuseMemoTv = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
