/*
 * Wires an activity's views when constructed and undoes the wiring in unbind. Three views are
 * stored on the target. Two more are kept here only so that their click listeners can be removed
 * later.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

/**
 * Binds StaffManagerErpActivity's list, empty layout and title; back and the right text go to
 * onViewClicked(View).
 */
public class StaffManagerErpActivity_ViewBinding implements Unbinder {
  public StaffManagerErpActivity target;

  /**
   * Held so unbind can detach the listener, since the activity has no field for this view.
   */
  public View backPageImgView;

  public View rightTxtView;

  @UiThread
  public StaffManagerErpActivity_ViewBinding(final StaffManagerErpActivity target, View source) {
    this.target = target;

    View view;
    target.staffListView = Utils.findRequiredViewAsType(source, R.id.staff_list_view, "field 'staffListView'", RecyclerView.class);
    target.emptyLy = Utils.findRequiredViewAsType(source, R.id.empty_ly, "field 'emptyLy'", LinearLayout.class);
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    // Found without a type cast, because only a click listener is needed. A missing id throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
    // DebouncingOnClickListener drops rapid repeated taps, then passes the tapped view on, so one
    // handler serves both views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    rightTxtView = view;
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
    StaffManagerErpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffListView = null;
    target.emptyLy = null;
    target.titleNameTxt = null;

    // The listeners are removed before the references are dropped, so these views no longer call
    // into the released activity.
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
