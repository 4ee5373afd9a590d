/*
 * Connects each view field of CreditSXGGActivity to the view with the matching id under source,
 * and clears them on unbind. The constructor fills all eleven fields; Utils.findRequiredViewAsType
 * throws if an id is missing or the view has another type, so a layout without one of these ids
 * fails at bind time. unbind nulls the fields and the stored target.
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

public class CreditSXGGActivity_ViewBinding implements Unbinder {
  public CreditSXGGActivity target;

  /**
   * Must run on the main thread because it reads the view hierarchy.
   */
  @UiThread
  public CreditSXGGActivity_ViewBinding(CreditSXGGActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the view is missing or of the wrong
    // type.
    target.backPageImg = Utils.findRequiredViewAsType(source, R.id.back_page_img, "field 'backPageImg'", ImageView.class);
    target.yjCode = Utils.findRequiredViewAsType(source, R.id.yjCode, "field 'yjCode'", OptionItemView.class);
    target.yjdw = Utils.findRequiredViewAsType(source, R.id.yjdw, "field 'yjdw'", OptionItemView.class);
    target.yiwu = Utils.findRequiredViewAsType(source, R.id.yiwu, "field 'yiwu'", TextView.class);
    target.yiwuLy = Utils.findRequiredViewAsType(source, R.id.yiwuLy, "field 'yiwuLy'", LinearLayout.class);
    target.caseNo = Utils.findRequiredViewAsType(source, R.id.caseNo, "field 'caseNo'", OptionItemView.class);
    target.court = Utils.findRequiredViewAsType(source, R.id.court, "field 'court'", OptionItemView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.bodyLy = Utils.findRequiredViewAsType(source, R.id.bodyLy, "field 'bodyLy'", LinearLayout.class);
    target.lxqk = Utils.findRequiredViewAsType(source, R.id.lxqk, "field 'lxqk'", OptionItemView.class);
    target.postTime = Utils.findRequiredViewAsType(source, R.id.postTime, "field 'postTime'", OptionItemView.class);
  }

  /**
   * Overriding subclasses must call this so the fields below are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditSXGGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above with
    // IllegalStateException.
    this.target = null;

    target.backPageImg = null;
    target.yjCode = null;
    target.yjdw = null;
    target.yiwu = null;
    target.yiwuLy = null;
    target.caseNo = null;
    target.court = null;
    target.body = null;
    target.bodyLy = null;
    target.lxqk = null;
    target.postTime = null;
  }
}
