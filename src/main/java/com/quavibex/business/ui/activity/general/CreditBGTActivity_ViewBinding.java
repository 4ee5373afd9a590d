/*
 * Generated view binder for CreditBGTActivity: the constructor looks up each annotated view in the
 * source view, checks it against the declared class and assigns it to the matching activity field,
 * and unbind sets those fields back to null.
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

public class CreditBGTActivity_ViewBinding implements Unbinder {
  public CreditBGTActivity target;

  /**
   * Called through ButterKnife.bind on the UI thread; the quoted field names are used only in the
   * error raised when a required view is absent or of another type.
   */
  @UiThread
  public CreditBGTActivity_ViewBinding(CreditBGTActivity target, View source) {
    this.target = target;

    target.backPageImg = Utils.findRequiredViewAsType(source, R.id.back_page_img, "field 'backPageImg'", ImageView.class);
    target.sortTimeString = Utils.findRequiredViewAsType(source, R.id.sortTimeString, "field 'sortTimeString'", OptionItemView.class);
    target.caseNo = Utils.findRequiredViewAsType(source, R.id.caseNo, "field 'caseNo'", OptionItemView.class);
    target.court = Utils.findRequiredViewAsType(source, R.id.court, "field 'court'", OptionItemView.class);
    target.proposer = Utils.findRequiredViewAsType(source, R.id.proposer, "field 'proposer'", OptionItemView.class);
    target.bgDate = Utils.findRequiredViewAsType(source, R.id.bgDate, "field 'bgDate'", OptionItemView.class);
    target.execMoney = Utils.findRequiredViewAsType(source, R.id.execMoney, "field 'execMoney'", OptionItemView.class);
    target.unnexeMoney = Utils.findRequiredViewAsType(source, R.id.unnexeMoney, "field 'unnexeMoney'", OptionItemView.class);
    target.caseCause = Utils.findRequiredViewAsType(source, R.id.caseCause, "field 'caseCause'", TextView.class);
    target.caseCauseLy = Utils.findRequiredViewAsType(source, R.id.caseCauseLy, "field 'caseCauseLy'", LinearLayout.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.bodyLy = Utils.findRequiredViewAsType(source, R.id.bodyLy, "field 'bodyLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditBGTActivity target = this.target;
    // Guards against a second unbind: the first call sets target to null, so a repeat throws
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field, along with the target reference above, means the activity no longer
    // holds its views after unbind.
    target.backPageImg = null;
    target.sortTimeString = null;
    target.caseNo = null;
    target.court = null;
    target.proposer = null;
    target.bgDate = null;
    target.execMoney = null;
    target.unnexeMoney = null;
    target.caseCause = null;
    target.caseCauseLy = null;
    target.body = null;
    target.bodyLy = null;
  }
}
