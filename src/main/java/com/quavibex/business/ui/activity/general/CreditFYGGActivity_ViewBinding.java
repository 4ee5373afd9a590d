/*
 * Binds the nine annotated view fields of CreditFYGGActivity from the source hierarchy, checking
 * that each view exists and has the expected type. No click listeners are bound here, because the
 * activity sets its own back-button listener. unbind clears the same fields again.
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

public class CreditFYGGActivity_ViewBinding implements Unbinder {
  private CreditFYGGActivity target;

  /**
   * findRequiredViewAsType fails with the field name from the description string if the id is
   * absent or the view is of another class.
   */
  @UiThread
  public CreditFYGGActivity_ViewBinding(CreditFYGGActivity target, View source) {
    this.target = target;

    target.backPageImg = Utils.findRequiredViewAsType(source, R.id.back_page_img, "field 'backPageImg'", ImageView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", OptionItemView.class);
    target.court = Utils.findRequiredViewAsType(source, R.id.court, "field 'court'", OptionItemView.class);
    target.ggType = Utils.findRequiredViewAsType(source, R.id.ggType, "field 'ggType'", OptionItemView.class);
    target.sortTimeString = Utils.findRequiredViewAsType(source, R.id.sortTimeString, "field 'sortTimeString'", OptionItemView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", TextView.class);
    target.layoutLy = Utils.findRequiredViewAsType(source, R.id.layoutLy, "field 'layoutLy'", LinearLayout.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.bodyLy = Utils.findRequiredViewAsType(source, R.id.bodyLy, "field 'bodyLy'", LinearLayout.class);
  }

  /**
   * The target reference is nulled before the fields, so a repeated call throws
   * IllegalStateException instead of clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditFYGGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backPageImg = null;
    target.pname = null;
    target.court = null;
    target.ggType = null;
    target.sortTimeString = null;
    target.layout = null;
    target.layoutLy = null;
    target.body = null;
    target.bodyLy = null;
  }
}
