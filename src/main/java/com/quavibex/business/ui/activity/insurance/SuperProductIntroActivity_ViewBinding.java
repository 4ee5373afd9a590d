/*
 * Connects a product intro screen's layout to its activity. Six views, including a custom scroll
 * view and a list, are stored on the activity, and four more views forward debounced clicks to the
 * activity's single handler. Only the binding holds those four clickable views, which is what lets
 * unbind() remove their listeners. unbind() also nulls the six fields and may run only once.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CaclScrollView;

/**
 * Binds SuperProductIntroActivity's views and clicks.
 */
public class SuperProductIntroActivity_ViewBinding implements Unbinder {
  public SuperProductIntroActivity target;

  /**
   * These are click-only views that the activity has no field for, so these fields are the only
   * references unbind() can use.
   */
  public View backPageImgView;

  public View nextBtnView;

  public View shareTextView;

  public View shareBtnView;

  @UiThread
  public SuperProductIntroActivity_ViewBinding(final SuperProductIntroActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or if the view is not of the given
    // class.
    target.spinnerImageView = Utils.findRequiredViewAsType(source, R.id.spinnerImageView, "field 'spinnerImageView'", ImageView.class);
    target.imgListView = Utils.findRequiredViewAsType(source, R.id.imgListView, "field 'imgListView'", RecyclerView.class);
    target.titleRy = Utils.findRequiredViewAsType(source, R.id.title_ry, "field 'titleRy'", RelativeLayout.class);
    target.caclScrollView = Utils.findRequiredViewAsType(source, R.id.caclScrollView, "field 'caclScrollView'", CaclScrollView.class);
    // Bound as a plain View, so any view type with this id passes the cast.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", View.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
    // Every listener passes the clicked view, so one handler serves all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareText, "method 'onViewClicked'");
    shareTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onViewClicked'");
    shareBtnView = view;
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
    SuperProductIntroActivity target = this.target;
    // The first unbind() nulls target, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerImageView = null;
    target.imgListView = null;
    target.titleRy = null;
    target.caclScrollView = null;
    target.rootView = null;
    target.titleName = null;

    // The listeners hold the final target, and clearing them lets the activity be released even if
    // a view outlives it.
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    shareTextView.setOnClickListener(null);
    shareTextView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
