/*
 * Binds InsuranceAddressActivity's four option rows and its check layout to their views. Clicks on
 * the region row, back image and save button all go to one onViewClicked, which switches on the
 * view id. Each clicked view is also kept in its own field so that unbind can detach its listener.
 * unbind clears the activity fields, removes the listeners and drops target, and it throws if
 * called twice.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class InsuranceAddressActivity_ViewBinding implements Unbinder {
  public InsuranceAddressActivity target;

  public View mailZoneNamePathView;

  public View backPageImgView;

  public View saveInfoView;

  @UiThread
  public InsuranceAddressActivity_ViewBinding(final InsuranceAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mailName = Utils.findRequiredViewAsType(source, R.id.mailName, "field 'mailName'", OptionItemView.class);
    target.mailTelephone = Utils.findRequiredViewAsType(source, R.id.mailTelephone, "field 'mailTelephone'", OptionItemView.class);
    // The region row is both a field and a click source, so it is found once and then cast. One
    // message names both uses in the missing-view error.
    view = Utils.findRequiredView(source, R.id.mailZoneNamePath, "field 'mailZoneNamePath' and method 'onViewClicked'");
    target.mailZoneNamePath = Utils.castView(view, R.id.mailZoneNamePath, "field 'mailZoneNamePath'", OptionItemView.class);
    mailZoneNamePathView = view;
    // Passing p0 lets onViewClicked tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mailAddress = Utils.findRequiredViewAsType(source, R.id.mailAddress, "field 'mailAddress'", OptionItemView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_info, "method 'onViewClicked'");
    saveInfoView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled. This helps keep a fast double tap from calling handleInfo twice.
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
    InsuranceAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailName = null;
    target.mailTelephone = null;
    target.mailZoneNamePath = null;
    target.mailAddress = null;
    target.checkLy = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the cleared activity.
    mailZoneNamePathView.setOnClickListener(null);
    mailZoneNamePathView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
    saveInfoView.setOnClickListener(null);
    saveInfoView = null;
  }
}
