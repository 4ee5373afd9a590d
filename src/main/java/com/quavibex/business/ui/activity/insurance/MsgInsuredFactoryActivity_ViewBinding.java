/*
 * Connects MsgInsuredFactoryActivity's view fields and click handler to the inflated layout. The
 * constructor finds each id under the given source view, casts it and stores it in the activity's
 * fields, then hooks the insured-user image and the back icon to onViewClicked. unbind reverses
 * this: it nulls every field, removes both click listeners and clears its own target, so a second
 * unbind fails. The two listener views are kept in fields only so that unbind can detach them.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;
import com.welbetor.tableview.TableView;

public class MsgInsuredFactoryActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private MsgInsuredFactoryActivity target;

    @UiThread
    public MsgInsuredFactoryActivity_ViewBinding(MsgInsuredFactoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing or the view has a different type, so a layout mismatch shows up at bind time.
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", OptionItemView.class);
        target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
        target.checkRemarkLy = Utils.findRequiredViewAsType(source, R.id.checkRemarkLy, "field 'checkRemarkLy'", LinearLayout.class);
        target.insuranceNoLy = Utils.findRequiredViewAsType(source, R.id.insuranceNoLy, "field 'insuranceNoLy'", LinearLayout.class);
        target.insuranceNo = Utils.findRequiredViewAsType(source, R.id.insuranceNo, "field 'insuranceNo'", TextView.class);
        target.insuranceTime = Utils.findRequiredViewAsType(source, R.id.insuranceTime, "field 'insuranceTime'", TextView.class);
        target.insuranceInfoLy = Utils.findRequiredViewAsType(source, R.id.insuranceInfoLy, "field 'insuranceInfoLy'", LinearLayout.class);
        target.machineFactoryModelTip = Utils.findRequiredViewAsType(source, R.id.machineFactoryModelTip, "field 'machineFactoryModelTip'", TextView.class);
        target.machineFactoryModel = Utils.findRequiredViewAsType(source, R.id.machineFactoryModel, "field 'machineFactoryModel'", TextView.class);
        target.machineEngineLy = Utils.findRequiredViewAsType(source, R.id.machineEngineLy, "field 'machineEngineLy'", LinearLayout.class);
        target.machineEngineTip = Utils.findRequiredViewAsType(source, R.id.machineEngineTip, "field 'machineEngineTip'", TextView.class);
        target.machineEngine = Utils.findRequiredViewAsType(source, R.id.machineEngine, "field 'machineEngine'", TextView.class);
        target.machineCardTip = Utils.findRequiredViewAsType(source, R.id.machineCardTip, "field 'machineCardTip'", TextView.class);
        target.machineCard = Utils.findRequiredViewAsType(source, R.id.machineCard, "field 'machineCard'", TextView.class);
        target.machineInfoLy = Utils.findRequiredViewAsType(source, R.id.machineInfoLy, "field 'machineInfoLy'", LinearLayout.class);
        target.insurance = Utils.findRequiredViewAsType(source, R.id.insurance, "field 'insurance'", TableView.class);
        target.insuredUserNameTitle = Utils.findRequiredViewAsType(source, R.id.insuredUserNameTitle, "field 'insuredUserNameTitle'", TextView.class);
        target.insuredUserName = Utils.findRequiredViewAsType(source, R.id.insuredUserName, "field 'insuredUserName'", TextView.class);
        target.insuredUserCardTitle = Utils.findRequiredViewAsType(source, R.id.insuredUserCardTitle, "field 'insuredUserCardTitle'", TextView.class);
        target.insuredUserCard = Utils.findRequiredViewAsType(source, R.id.insuredUserCard, "field 'insuredUserCard'", TextView.class);
        target.insuredUserTelephone = Utils.findRequiredViewAsType(source, R.id.insuredUserTelephone, "field 'insuredUserTelephone'", TextView.class);
        target.insuredUserAddress = Utils.findRequiredViewAsType(source, R.id.insuredUserAddress, "field 'insuredUserAddress'", TextView.class);
        // This view is both a field and a click target, so it is looked up once as a plain View,
        // then cast for the field and kept for later listener removal.
        view = Utils.findRequiredView(source, R.id.insuredUserFile, "field 'insuredUserFile' and method 'onViewClicked'");
        target.insuredUserFile = Utils.castView(view, R.id.insuredUserFile, "field 'insuredUserFile'", ImageView.class);
        insuredUserFileView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // debounced, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fileJsonList = Utils.findRequiredViewAsType(source, R.id.fileJson_list, "field 'fileJsonList'", RecyclerView.class);
        target.submitTimeTip = Utils.findRequiredViewAsType(source, R.id.submitTimeTip, "field 'submitTimeTip'", TextView.class);
        target.submitTime = Utils.findRequiredViewAsType(source, R.id.submitTime, "field 'submitTime'", TextView.class);
        // The back icon has no field; it is found only to attach the listener and is kept in
        // backPageImgView.
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        backPageImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgInsuredFactoryActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        // Nulling every field drops the activity's references to the layout's views.
        target.status = null;
        target.memo = null;
        target.checkRemarkLy = null;
        target.insuranceNoLy = null;
        target.insuranceNo = null;
        target.insuranceTime = null;
        target.insuranceInfoLy = null;
        target.machineFactoryModelTip = null;
        target.machineFactoryModel = null;
        target.machineEngineLy = null;
        target.machineEngineTip = null;
        target.machineEngine = null;
        target.machineCardTip = null;
        target.machineCard = null;
        target.machineInfoLy = null;
        target.insurance = null;
        target.insuredUserNameTitle = null;
        target.insuredUserName = null;
        target.insuredUserCardTitle = null;
        target.insuredUserCard = null;
        target.insuredUserTelephone = null;
        target.insuredUserAddress = null;
        target.insuredUserFile = null;
        target.fileJsonList = null;
        target.submitTimeTip = null;
        target.submitTime = null;

        // The anonymous listeners capture the constructor's target parameter, not this field, so
        // they would still reach the activity after the nulling above. Removing them breaks that
        // link.
        insuredUserFileView.setOnClickListener(null);
        insuredUserFileView = null;
        backPageImgView.setOnClickListener(null);
        backPageImgView = null;
    }

    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    private View insuredUserFileView;
    private View backPageImgView;
}
