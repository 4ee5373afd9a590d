/*
 * Connects each of CreditZXGGActivity's eight view fields to the view with the matching id under
 * source, and clears them on unbind. Utils.findRequiredViewAsType throws when an id is missing or
 * the view has another type, so a mismatched layout fails at bind time. unbind nulls the fields
 * and the stored target.
 */
package com.quavibex.business.ui.activity.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

public class CreditZXGGActivity_ViewBinding implements Unbinder {
  public CreditZXGGActivity target;

  /**
   * Must run on the main thread since it reads views.
   */
  @UiThread
  public CreditZXGGActivity_ViewBinding(CreditZXGGActivity target, View source) {
    this.target = target;

    // The quoted field description appears only in the error thrown when the lookup fails.
    target.backPageImg = Utils.findRequiredViewAsType(source, R.id.back_page_img, "field 'backPageImg'", ImageView.class);
    target.caseNo = Utils.findRequiredViewAsType(source, R.id.caseNo, "field 'caseNo'", OptionItemView.class);
    target.execMoney = Utils.findRequiredViewAsType(source, R.id.execMoney, "field 'execMoney'", OptionItemView.class);
    target.sortTimeString = Utils.findRequiredViewAsType(source, R.id.sortTimeString, "field 'sortTimeString'", OptionItemView.class);
    target.caseState = Utils.findRequiredViewAsType(source, R.id.caseState, "field 'caseState'", OptionItemView.class);
    target.court = Utils.findRequiredViewAsType(source, R.id.court, "field 'court'", OptionItemView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.bodyLy = Utils.findRequiredViewAsType(source, R.id.bodyLy, "field 'bodyLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditZXGGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeat unbind throw at the check above.
    this.target = null;

    target.backPageImg = null;
    target.caseNo = null;
    target.execMoney = null;
    target.sortTimeString = null;
    target.caseState = null;
    target.court = null;
    target.body = null;
    target.bodyLy = null;
  }
}
