/*
 * Binds UploadSignActivity's views with ButterKnife. The constructor looks up each required view
 * in source by id, stores it on the target, and sends clicks on the commit text and the back image
 * to target.onViewClicked through debouncing listeners. unbind clears those fields and listeners
 * and may run only once; a second call throws IllegalStateException.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.media.MediaHolderView;

public class UploadSignActivity_ViewBinding implements Unbinder {
  public UploadSignActivity target;

  /**
   * Kept so that unbind can detach the click listeners set on these two views.
   */
  public View commitTxtView;
  public View backPageImgView;

  @UiThread
  public UploadSignActivity_ViewBinding(UploadSignActivity target, View source) {
    this.target = target;

    View view;
    target.signValue = Utils.findRequiredViewAsType(source, R.id.signValue, "field 'signValue'", TextView.class);
    target.dealerInfo = Utils.findRequiredViewAsType(source, R.id.dealerInfo, "field 'dealerInfo'", TextView.class);
    target.xydProtocolJson = Utils.findRequiredViewAsType(source, R.id.xydProtocolJson, "field 'xydProtocolJson'", MediaHolderView.class);
    // commitTxt is both a bound field and a click source, so it is found once and reused for the
    // cast and the listener; back_page_img only gets a listener.
    view = Utils.findRequiredView(source, R.id.commitTxt, "field 'commitTxt' and method 'onViewClicked'");
    target.commitTxt = Utils.castView(view, R.id.commitTxt, "field 'commitTxt'", TextView.class);
    commitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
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
    UploadSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signValue = null;
    target.dealerInfo = null;
    target.xydProtocolJson = null;
    target.commitTxt = null;

    commitTxtView.setOnClickListener(null);
    commitTxtView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
  }
}
