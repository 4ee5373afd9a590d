/*
 * Binds the fragment's layout for ButterKnife. The constructor looks up each required view by id
 * in the source layout, casts it and assigns it to the fragment's public field. The machineType,
 * machineClass and machineMoney rows also get debounced click listeners that forward to
 * onViewClicked. unbind clears all those fields and listeners and may run only once.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class ChoseInsuranceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ChoseInsuranceFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  public View machineTypeView;
  public View machineClassView;
  public View machineMoneyView;

  @UiThread
  public ChoseInsuranceFragment_ViewBinding(final ChoseInsuranceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.machineType, "field 'machineType' and method 'onViewClicked'");
    target.machineType = Utils.castView(view, R.id.machineType, "field 'machineType'", OptionItemView.class);
    machineTypeView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so only one picker or dialog opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.machineClass, "field 'machineClass' and method 'onViewClicked'");
    target.machineClass = Utils.castView(view, R.id.machineClass, "field 'machineClass'", OptionItemView.class);
    machineClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that need no click
    // handler.
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.insuranceChoseList = Utils.findRequiredViewAsType(source, R.id.insurance_chose_list, "field 'insuranceChoseList'", RecyclerView.class);
    target.insuranceMoney = Utils.findRequiredViewAsType(source, R.id.insuranceMoney, "field 'insuranceMoney'", OptionItemView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machineMoney, "field 'machineMoney' and method 'onViewClicked'");
    target.machineMoney = Utils.castView(view, R.id.machineMoney, "field 'machineMoney'", OptionItemView.class);
    machineMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.financialTip = Utils.findRequiredViewAsType(source, R.id.financialTip, "field 'financialTip'", TextView.class);
    target.discountTimeMoney = Utils.findRequiredViewAsType(source, R.id.discountTimeMoney, "field 'discountTimeMoney'", OptionItemView.class);
    target.discountTotalMoney = Utils.findRequiredViewAsType(source, R.id.discountTotalMoney, "field 'discountTotalMoney'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseInsuranceFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineType = null;
    target.machineClass = null;
    target.nextBtn = null;
    target.checkLy = null;
    target.insuranceChoseList = null;
    target.insuranceMoney = null;
    target.memo = null;
    target.machineMoney = null;
    target.financialTip = null;
    target.discountTimeMoney = null;
    target.discountTotalMoney = null;
    target.payMoney = null;

    // The listeners are removed so the views no longer call back into the fragment after
    // unbinding.
    machineTypeView.setOnClickListener(null);
    machineTypeView = null;
    machineClassView.setOnClickListener(null);
    machineClassView = null;
    machineMoneyView.setOnClickListener(null);
    machineMoneyView = null;
  }
}
