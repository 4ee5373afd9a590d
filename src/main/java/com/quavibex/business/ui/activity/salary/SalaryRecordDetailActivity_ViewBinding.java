/*
 * Connects SalaryRecordDetailActivity to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it in the activity's public fields.
 * It also attaches a debounced click listener that forwards to onViewClicked on the three photo
 * holders and on the back button. Those four clicked views are kept in the view-prefixed fields so
 * that unbind can detach their listeners. unbind clears the activity fields and the listeners and
 * works once; a second call throws IllegalStateException.
 */
package com.quavibex.business.ui.activity.salary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.PicHolderView;

public class SalaryRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is also how a repeated unbind is
     * detected.
     */
    public SalaryRecordDetailActivity target;

    /**
     * These four fields hold the views that received click listeners, and they are kept only so
     * that unbind can remove those listeners.
     */
    public View view2131296436;
    public View view2131296866;
    public View view2131297499;
    public View view2131296374;

    @UiThread
    public SalaryRecordDetailActivity_ViewBinding(final SalaryRecordDetailActivity target, View source) {
        this.target = target;

        View view;
        target.auditMemoLy = Utils.findRequiredViewAsType(source, R.id.auditMemoLy, "field 'auditMemoLy'", LinearLayout.class);
        target.unAuditMemoLine = Utils.findRequiredView(source, R.id.unAuditMemoLine, "field 'unAuditMemoLine'");
        target.auditMemo = Utils.findRequiredViewAsType(source, R.id.auditMemo, "field 'auditMemo'", TextView.class);
        // The status field is bound to the layout id stauts, so the layout must keep that exact
        // id.
        target.status = Utils.findRequiredViewAsType(source, R.id.stauts, "field 'status'", OptionItemView.class);
        target.settleMoney = Utils.findRequiredViewAsType(source, R.id.settleMoney, "field 'settleMoney'", OptionItemView.class);
        target.bankType = Utils.findRequiredViewAsType(source, R.id.bankType, "field 'bankType'", RadioGroup.class);
        target.bankAccountName = Utils.findRequiredViewAsType(source, R.id.bankAccountName, "field 'bankAccountName'", OptionItemView.class);
        target.bankAccountCard = Utils.findRequiredViewAsType(source, R.id.bankAccountCard, "field 'bankAccountCard'", OptionItemView.class);
        target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", OptionItemView.class);
        // billPhoto is looked up as a plain View first, so that one reference serves both the
        // typed field and the click listener. castView throws if the view is not a PicHolderView.
        view = Utils.findRequiredView(source, R.id.billPhoto, "field 'billPhoto' and method 'onViewClicked'");
        target.billPhoto = Utils.castView(view, R.id.billPhoto, "field 'billPhoto'", PicHolderView.class);
        view2131296436 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.billPhotoLy = Utils.findRequiredViewAsType(source, R.id.billPhotoLy, "field 'billPhotoLy'", LinearLayout.class);
        target.emsName = Utils.findRequiredViewAsType(source, R.id.emsName, "field 'emsName'", OptionItemView.class);
        target.emsCode = Utils.findRequiredViewAsType(source, R.id.emsCode, "field 'emsCode'", OptionItemView.class);
        view = Utils.findRequiredView(source, R.id.emsPhoto, "field 'emsPhoto' and method 'onViewClicked'");
        target.emsPhoto = Utils.castView(view, R.id.emsPhoto, "field 'emsPhoto'", PicHolderView.class);
        view2131296866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.emsLy = Utils.findRequiredViewAsType(source, R.id.emsLy, "field 'emsLy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.paymentInfo, "field 'paymentInfo' and method 'onViewClicked'");
        target.paymentInfo = Utils.castView(view, R.id.paymentInfo, "field 'paymentInfo'", PicHolderView.class);
        view2131297499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paymentInfoLy = Utils.findRequiredViewAsType(source, R.id.paymentInfoLy, "field 'paymentInfoLy'", LinearLayout.class);
        target.costMoney = Utils.findRequiredViewAsType(source, R.id.costMoney, "field 'costMoney'", OptionItemView.class);
        // The back button has no field on the activity. It is looked up only to attach the click
        // listener and is remembered for removing it later.
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SalaryRecordDetailActivity target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.auditMemoLy = null;
        target.unAuditMemoLine = null;
        target.auditMemo = null;
        target.status = null;
        target.settleMoney = null;
        target.bankType = null;
        target.bankAccountName = null;
        target.bankAccountCard = null;
        target.bankInfo = null;
        target.billPhoto = null;
        target.billPhotoLy = null;
        target.emsName = null;
        target.emsCode = null;
        target.emsPhoto = null;
        target.emsLy = null;
        target.paymentInfo = null;
        target.paymentInfoLy = null;
        target.costMoney = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        view2131296436.setOnClickListener(null);
        view2131296436 = null;
        view2131296866.setOnClickListener(null);
        view2131296866 = null;
        view2131297499.setOnClickListener(null);
        view2131297499 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
