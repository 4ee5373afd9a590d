/*
 * Generated view binder for CreditCPWSActivity: the constructor finds each annotated view,
 * including the two CheckBtnLinearLayout toggles, checks its class and assigns it to the activity
 * field of the same name; unbind releases them again.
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
import com.quavibex.business.views.CheckBtnLinearLayout;

public class CreditCPWSActivity_ViewBinding implements Unbinder {
  public CreditCPWSActivity target;

  /**
   * Invoked by ButterKnife.bind on the UI thread after the layout is set; the quoted names appear
   * only in the error thrown when a required view is missing or has another type, and the lookups
   * must all succeed before initView can attach the toggle listeners.
   */
  @UiThread
  public CreditCPWSActivity_ViewBinding(CreditCPWSActivity target, View source) {
    this.target = target;

    target.backPageImg = Utils.findRequiredViewAsType(source, R.id.back_page_img, "field 'backPageImg'", ImageView.class);
    target.court = Utils.findRequiredViewAsType(source, R.id.court, "field 'court'", TextView.class);
    target.caseNo = Utils.findRequiredViewAsType(source, R.id.caseNo, "field 'caseNo'", TextView.class);
    target.sortTimeString = Utils.findRequiredViewAsType(source, R.id.sortTimeString, "field 'sortTimeString'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bodyIcon = Utils.findRequiredViewAsType(source, R.id.bodyIcon, "field 'bodyIcon'", ImageView.class);
    target.bodyCheckBtnLy = Utils.findRequiredViewAsType(source, R.id.bodyCheckBtnLy, "field 'bodyCheckBtnLy'", CheckBtnLinearLayout.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.bodyLy = Utils.findRequiredViewAsType(source, R.id.bodyLy, "field 'bodyLy'", LinearLayout.class);
    target.judgeResultIcon = Utils.findRequiredViewAsType(source, R.id.judgeResultIcon, "field 'judgeResultIcon'", ImageView.class);
    target.judgeResultCheckBtnLy = Utils.findRequiredViewAsType(source, R.id.judgeResultCheckBtnLy, "field 'judgeResultCheckBtnLy'", CheckBtnLinearLayout.class);
    target.judgeResult = Utils.findRequiredViewAsType(source, R.id.judgeResult, "field 'judgeResult'", TextView.class);
    target.judgeResultLy = Utils.findRequiredViewAsType(source, R.id.judgeResultLy, "field 'judgeResultLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCPWSActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the activity holds no views once
    // unbound.
    target.backPageImg = null;
    target.court = null;
    target.caseNo = null;
    target.sortTimeString = null;
    target.title = null;
    target.bodyIcon = null;
    target.bodyCheckBtnLy = null;
    target.body = null;
    target.bodyLy = null;
    target.judgeResultIcon = null;
    target.judgeResultCheckBtnLy = null;
    target.judgeResult = null;
    target.judgeResultLy = null;
  }
}
