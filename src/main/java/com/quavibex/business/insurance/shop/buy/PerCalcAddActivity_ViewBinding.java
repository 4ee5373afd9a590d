/*
 * Binds each view field of PerCalcAddActivity to the view with the matching id and releases those
 * bindings on unbind. The constructor looks up every id under source with findRequiredViewAsType,
 * which throws an exception naming the field when a view is missing or has the wrong type.
 * unbind() nulls the same fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.quavibex.business.insurance.shop.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.TitleView;

public class PerCalcAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), and doubles as the marker that the bindings are
   * still active.
   */
  public PerCalcAddActivity target;

  /**
   * Must run on the UI thread, after the activity's layout has been set, so that every id can be
   * found under source.
   */
  @UiThread
  public PerCalcAddActivity_ViewBinding(PerCalcAddActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.machineType = Utils.findRequiredViewAsType(source, R.id.machineType, "field 'machineType'", NormalFormView.class);
    target.machineClass = Utils.findRequiredViewAsType(source, R.id.machineClass, "field 'machineClass'", NormalFormView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.insuranceChoseList = Utils.findRequiredViewAsType(source, R.id.insurance_chose_list, "field 'insuranceChoseList'", RecyclerView.class);
    target.machineMoney = Utils.findRequiredViewAsType(source, R.id.machineMoney, "field 'machineMoney'", NormalFormView.class);
    target.financialTip = Utils.findRequiredViewAsType(source, R.id.financialTip, "field 'financialTip'", TextView.class);
    target.insuranceMoney = Utils.findRequiredViewAsType(source, R.id.insuranceMoney, "field 'insuranceMoney'", NormalFormView.class);
    target.discountTimeMoney = Utils.findRequiredViewAsType(source, R.id.discountTimeMoney, "field 'discountTimeMoney'", NormalFormView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", FormContanierView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    target.renewalItem = Utils.findRequiredViewAsType(source, R.id.renewalItem, "field 'renewalItem'", NormalFormView.class);
    target.renewalLy = Utils.findRequiredViewAsType(source, R.id.renewalLy, "field 'renewalLy'", LinearLayout.class);
    target.discountTotalMoney = Utils.findRequiredViewAsType(source, R.id.discountTotalMoney, "field 'discountTotalMoney'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerCalcAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the exception above instead
    // of clearing again.
    this.target = null;

    target.titleView = null;
    target.machineType = null;
    target.machineClass = null;
    target.memo = null;
    target.insuranceChoseList = null;
    target.machineMoney = null;
    target.financialTip = null;
    target.insuranceMoney = null;
    target.discountTimeMoney = null;
    target.checkLy = null;
    target.tipText = null;
    target.renewalItem = null;
    target.renewalLy = null;
    target.discountTotalMoney = null;
    target.payMoney = null;
    target.nextBtn = null;
  }
}
