/*
 * Connects RenewalCalcFragment's annotated fields to views in the inflated layout and routes
 * clicks on the machine class and machine money rows to onViewClicked. The constructor looks up
 * each view by id and fails if one is missing or of the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners. unbind nulls every field, then clears those
 * listeners, and a second call throws.
 */
package com.quavibex.business.renewal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class RenewalCalcFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private RenewalCalcFragment target;

  /**
   * Holds the machineClass view so unbind can remove its click listener.
   */
  private View view2131297287;

  /**
   * Holds the machineMoney view so unbind can remove its click listener.
   */
  private View view2131297308;

  @UiThread
  public RenewalCalcFragment_ViewBinding(final RenewalCalcFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout and the fields must match.
    target.machineType = Utils.findRequiredViewAsType(source, R.id.machineType, "field 'machineType'", OptionItemView.class);
    View view;
    // Looked up as a plain View first so it can be cast to the field type and also given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.machineClass, "field 'machineClass' and method 'onViewClicked'");
    target.machineClass = Utils.castView(view, R.id.machineClass, "field 'machineClass'", OptionItemView.class);
    view2131297287 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.insuranceChoseList = Utils.findRequiredViewAsType(source, R.id.insurance_chose_list, "field 'insuranceChoseList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.machineMoney, "field 'machineMoney' and method 'onViewClicked'");
    target.machineMoney = Utils.castView(view, R.id.machineMoney, "field 'machineMoney'", OptionItemView.class);
    view2131297308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.insuranceMoney = Utils.findRequiredViewAsType(source, R.id.insuranceMoney, "field 'insuranceMoney'", OptionItemView.class);
    target.discountTimeMoney = Utils.findRequiredViewAsType(source, R.id.discountTimeMoney, "field 'discountTimeMoney'", OptionItemView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.discountTotalMoney = Utils.findRequiredViewAsType(source, R.id.discountTotalMoney, "field 'discountTotalMoney'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    target.renewalLy = Utils.findRequiredViewAsType(source, R.id.renewalLy, "field 'renewalLy'", LinearLayout.class);
    target.renewalItem = Utils.findRequiredViewAsType(source, R.id.renewalItem, "field 'renewalItem'", OptionItemView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalCalcFragment target = this.target;
    // Makes unbind single-use: a second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.machineType = null;
    target.machineClass = null;
    target.memo = null;
    target.insuranceChoseList = null;
    target.machineMoney = null;
    target.insuranceMoney = null;
    target.discountTimeMoney = null;
    target.checkLy = null;
    target.discountTotalMoney = null;
    target.payMoney = null;
    target.renewalLy = null;
    target.renewalItem = null;
    target.tipText = null;
    target.nextBtn = null;

    // Listeners are removed through the saved references, since the target's fields were nulled
    // above.
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131297308.setOnClickListener(null);
    view2131297308 = null;
  }
}
