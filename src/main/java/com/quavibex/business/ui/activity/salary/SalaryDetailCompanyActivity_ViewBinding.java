/*
 * Connects SalaryDetailCompanyActivity to its layout. The constructor looks up each view by id in
 * the given root, assigns it to the activity's matching field, and routes clicks on last_btn,
 * next_btn and back_page_img to onViewClicked. unbind undoes all of this, clearing the fields and
 * the three click listeners. It can run only once, since the first call drops the target.
 */
package com.quavibex.business.ui.activity.salary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.media.MediaHolderView;

/**
 * Keeps the bound activity and the three clickable views so that unbind can detach exactly what
 * the constructor attached.
 */
public class SalaryDetailCompanyActivity_ViewBinding implements Unbinder {
    private SalaryDetailCompanyActivity target;

    /**
     * The clickable views are held here because back_page_img has no field on the activity, and
     * unbind still needs it to remove its listener.
     */
    private View lastBtnView;
    private View nextBtnView;
    private View backPageImgView;

    @UiThread
    public SalaryDetailCompanyActivity_ViewBinding(final SalaryDetailCompanyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
        // names the field in that error.
        target.lastHandle = Utils.findRequiredViewAsType(source, R.id.lastHandle, "field 'lastHandle'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", NormalFormView.class);
        target.settleMoney = Utils.findRequiredViewAsType(source, R.id.settleMoney, "field 'settleMoney'", NormalFormView.class);
        target.bankAccountName = Utils.findRequiredViewAsType(source, R.id.bankAccountName, "field 'bankAccountName'", NormalFormView.class);
        target.bankAccountCard = Utils.findRequiredViewAsType(source, R.id.bankAccountCard, "field 'bankAccountCard'", NormalFormView.class);
        target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", NormalFormView.class);
        target.billPhoto = Utils.findRequiredViewAsType(source, R.id.billPhoto, "field 'billPhoto'", MediaHolderView.class);
        target.applyUserName = Utils.findRequiredViewAsType(source, R.id.applyUserName, "field 'applyUserName'", NormalFormView.class);
        target.applyTime = Utils.findRequiredViewAsType(source, R.id.applyTime, "field 'applyTime'", NormalFormView.class);
        target.emsName = Utils.findRequiredViewAsType(source, R.id.emsName, "field 'emsName'", NormalFormView.class);
        target.emsCode = Utils.findRequiredViewAsType(source, R.id.emsCode, "field 'emsCode'", NormalFormView.class);
        target.emsPhoto = Utils.findRequiredViewAsType(source, R.id.emsPhoto, "field 'emsPhoto'", MediaHolderView.class);
        target.emsTip = Utils.findRequiredViewAsType(source, R.id.emsTip, "field 'emsTip'", TextView.class);
        target.emsLy = Utils.findRequiredViewAsType(source, R.id.emsLy, "field 'emsLy'", LinearLayout.class);
        target.paymentTime = Utils.findRequiredViewAsType(source, R.id.paymentTime, "field 'paymentTime'", NormalFormView.class);
        target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.paymentInfo, "field 'paymentInfo'", MediaHolderView.class);
        target.paymentInfoLy = Utils.findRequiredViewAsType(source, R.id.paymentInfoLy, "field 'paymentInfoLy'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        View view;
        // The clickable views are looked up untyped first, because the same view both receives a
        // listener and, for the buttons, is cast into the activity's field.
        view = Utils.findRequiredView(source, R.id.last_btn, "field 'lastBtn' and method 'onViewClicked'");
        target.lastBtn = Utils.castView(view, R.id.last_btn, "field 'lastBtn'", TextView.class);
        lastBtnView = view;
        // The debouncing listener ignores repeat taps in quick succession, so a double tap cannot,
        // for example, submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.optionLy = Utils.findRequiredViewAsType(source, R.id.option_ly, "field 'optionLy'", LinearLayout.class);
        target.collectLy = Utils.findRequiredViewAsType(source, R.id.collectLy, "field 'collectLy'", FormContanierView.class);
        // Only the listener is attached here, because the activity keeps no field for this image.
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
        SalaryDetailCompanyActivity target = this.target;
        // A second call fails because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lastHandle = null;
        target.status = null;
        target.settleMoney = null;
        target.bankAccountName = null;
        target.bankAccountCard = null;
        target.bankInfo = null;
        target.billPhoto = null;
        target.applyUserName = null;
        target.applyTime = null;
        target.emsName = null;
        target.emsCode = null;
        target.emsPhoto = null;
        target.emsTip = null;
        target.emsLy = null;
        target.paymentTime = null;
        target.paymentInfo = null;
        target.paymentInfoLy = null;
        target.scrollView = null;
        target.lastBtn = null;
        target.nextBtn = null;
        target.optionLy = null;
        target.collectLy = null;

        // Removing the listeners stops these views from holding the activity after unbinding.
        lastBtnView.setOnClickListener(null);
        lastBtnView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        backPageImgView.setOnClickListener(null);
        backPageImgView = null;
    }
}
