/*
 * Binds CreditCheckActivity's annotated fields to views found in the source hierarchy, and routes
 * clicks on the banner, back and query views to target.onViewClicked. The constructor does the
 * binding and unbind reverses it. The three clickable views are kept in fields so that unbind can
 * remove their listeners after the target's fields are cleared.
 */
package com.quavibex.business.ui.activity.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class CreditCheckActivity_ViewBinding implements Unbinder {
  private CreditCheckActivity target;

  private View watchAllFunctionView;

  private View backPageImgView;

  private View quaryView;

  /**
   * Each findRequired call fails if the id is missing or the view has the wrong type; the
   * description string names the field or method in that error. The banner view serves as both a
   * field and a click source, so it is found once and used for both.
   */
  @UiThread
  public CreditCheckActivity_ViewBinding(final CreditCheckActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.watch_all_function, "field 'watchAllFunction' and method 'onViewClicked'");
    target.watchAllFunction = Utils.castView(view, R.id.watch_all_function, "field 'watchAllFunction'", ImageView.class);
    watchAllFunctionView = view;
    // A DebouncingOnClickListener drops extra taps that arrive in quick succession, so a double
    // tap cannot, for example, send the query twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personType = Utils.findRequiredViewAsType(source, R.id.personType, "field 'personType'", RadioGroup.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", EditText.class);
    target.idCardLy = Utils.findRequiredViewAsType(source, R.id.idCard_ly, "field 'idCardLy'", LinearLayout.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.mobileLy = Utils.findRequiredViewAsType(source, R.id.mobile_ly, "field 'mobileLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quary, "method 'onViewClicked'");
    quaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can be called only once. The target reference is nulled first, so a second call throws
   * IllegalStateException. Clearing the fields and removing the listeners stops the views from
   * holding references back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchAllFunction = null;
    target.personType = null;
    target.name = null;
    target.idCard = null;
    target.idCardLy = null;
    target.mobile = null;
    target.mobileLy = null;

    watchAllFunctionView.setOnClickListener(null);
    watchAllFunctionView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
    quaryView.setOnClickListener(null);
    quaryView = null;
  }
}
