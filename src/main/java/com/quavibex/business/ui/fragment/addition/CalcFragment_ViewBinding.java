/*
 * Connects a CalcFragment to its inflated layout. The constructor looks up each view by id,
 * failing at once if one is missing or of the wrong type. It also gives the machine class and
 * machine money rows click listeners that forward to onViewClicked. unbind reverses this by
 * nulling every view field and removing the two listeners. A second unbind throws because target
 * is cleared on the first.
 */
package com.quavibex.business.ui.fragment.addition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class CalcFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where it is set to null; a null target is how a repeated unbind is
     * detected.
     */
    public CalcFragment target;

    /**
     * Kept only so unbind can remove the machine class click listener.
     */
    public View view2131297287;

    /**
     * Kept only so unbind can remove the machine money click listener.
     */
    public View view2131297308;

    @UiThread
    public CalcFragment_ViewBinding(final CalcFragment target, View source) {
        this.target = target;

        View view;
        target.machineType = Utils.findRequiredViewAsType(source, R.id.machineType, "field 'machineType'", OptionItemView.class);
        // findRequiredView followed by castView is used here because the plain view is needed both
        // for the field and for the listener.
        view = Utils.findRequiredView(source, R.id.machineClass, "field 'machineClass' and method 'onViewClicked'");
        target.machineClass = Utils.castView(view, R.id.machineClass, "field 'machineClass'", OptionItemView.class);
        view2131297287 = view;
        // DebouncingOnClickListener filters rapid repeat clicks. The clicked row is passed on so
        // onViewClicked can switch on its id.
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
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CalcFragment target = this.target;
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
        target.nextBtn = null;

        // Removing the listeners drops their references to target, so these views no longer keep
        // the fragment reachable.
        view2131297287.setOnClickListener(null);
        view2131297287 = null;
        view2131297308.setOnClickListener(null);
        view2131297308 = null;
    }
}
