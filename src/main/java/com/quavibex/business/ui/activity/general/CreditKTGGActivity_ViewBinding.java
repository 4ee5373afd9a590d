/*
 * Connects each view field of CreditKTGGActivity to the view with the matching resource id under
 * source, and clears those fields again on unbind. The constructor assigns all eleven fields;
 * Utils.findRequiredViewAsType throws if an id is missing or the view has a different type, so a
 * layout that lacks one of these ids fails at bind time. unbind nulls the same fields and the
 * stored target, so the activity stops holding its views.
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

public class CreditKTGGActivity_ViewBinding implements Unbinder {
  public CreditKTGGActivity target;

  /**
   * Touches views, so it must run on the main thread.
   */
  @UiThread
  public CreditKTGGActivity_ViewBinding(CreditKTGGActivity target, View source) {
    this.target = target;

    // The quoted field description is only used in the error message thrown when this view cannot
    // be found.
    target.backPageImg = Utils.findRequiredViewAsType(source, R.id.back_page_img, "field 'backPageImg'", ImageView.class);
    target.plaintiff = Utils.findRequiredViewAsType(source, R.id.plaintiff, "field 'plaintiff'", OptionItemView.class);
    target.defendant = Utils.findRequiredViewAsType(source, R.id.defendant, "field 'defendant'", OptionItemView.class);
    target.sortTimeString = Utils.findRequiredViewAsType(source, R.id.sortTimeString, "field 'sortTimeString'", OptionItemView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLy = Utils.findRequiredViewAsType(source, R.id.titleLy, "field 'titleLy'", LinearLayout.class);
    target.caseCause = Utils.findRequiredViewAsType(source, R.id.caseCause, "field 'caseCause'", TextView.class);
    target.caseCauseLy = Utils.findRequiredViewAsType(source, R.id.caseCauseLy, "field 'caseCauseLy'", LinearLayout.class);
    target.court = Utils.findRequiredViewAsType(source, R.id.court, "field 'court'", OptionItemView.class);
    target.judge = Utils.findRequiredViewAsType(source, R.id.judge, "field 'judge'", OptionItemView.class);
    target.caseNo = Utils.findRequiredViewAsType(source, R.id.caseNo, "field 'caseNo'", OptionItemView.class);
  }

  /**
   * A subclass that overrides unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditKTGGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the null check and throws
    // IllegalStateException instead of clearing again.
    this.target = null;

    target.backPageImg = null;
    target.plaintiff = null;
    target.defendant = null;
    target.sortTimeString = null;
    target.title = null;
    target.titleLy = null;
    target.caseCause = null;
    target.caseCauseLy = null;
    target.court = null;
    target.judge = null;
    target.caseNo = null;
  }
}
