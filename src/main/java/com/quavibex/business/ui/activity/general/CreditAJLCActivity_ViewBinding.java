/*
 * Generated view binder for CreditAJLCActivity: the constructor finds each annotated view in the
 * source view, checks its type and stores it in the activity's field, and unbind clears those
 * fields again. The description strings name the field in the error thrown when a required view is
 * missing or of the wrong type.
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

public class CreditAJLCActivity_ViewBinding implements Unbinder {
  public CreditAJLCActivity target;

  /**
   * Runs on the UI thread when ButterKnife.bind is called; field order here carries no meaning, as
   * each lookup is independent.
   */
  @UiThread
  public CreditAJLCActivity_ViewBinding(CreditAJLCActivity target, View source) {
    this.target = target;

    target.backPageImg = Utils.findRequiredViewAsType(source, R.id.back_page_img, "field 'backPageImg'", ImageView.class);
    target.caseNo = Utils.findRequiredViewAsType(source, R.id.caseNo, "field 'caseNo'", OptionItemView.class);
    target.sortTimeString = Utils.findRequiredViewAsType(source, R.id.sortTimeString, "field 'sortTimeString'", OptionItemView.class);
    target.pname = Utils.findRequiredViewAsType(source, R.id.pname, "field 'pname'", OptionItemView.class);
    target.caseType = Utils.findRequiredViewAsType(source, R.id.caseType, "field 'caseType'", OptionItemView.class);
    target.ajlcStatus = Utils.findRequiredViewAsType(source, R.id.ajlcStatus, "field 'ajlcStatus'", OptionItemView.class);
    target.court = Utils.findRequiredViewAsType(source, R.id.court, "field 'court'", OptionItemView.class);
    target.caseCause = Utils.findRequiredViewAsType(source, R.id.caseCause, "field 'caseCause'", TextView.class);
    target.caseCauseLy = Utils.findRequiredViewAsType(source, R.id.caseCauseLy, "field 'caseCauseLy'", LinearLayout.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.bodyLy = Utils.findRequiredViewAsType(source, R.id.bodyLy, "field 'bodyLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditAJLCActivity target = this.target;
    // unbind may be called only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops this binder's hold on the activity, and the nulled fields
    // below stop the activity holding views after unbind.
    this.target = null;

    target.backPageImg = null;
    target.caseNo = null;
    target.sortTimeString = null;
    target.pname = null;
    target.caseType = null;
    target.ajlcStatus = null;
    target.court = null;
    target.caseCause = null;
    target.caseCauseLy = null;
    target.body = null;
    target.bodyLy = null;
  }
}
