/*
 * Connects FactoryInfoActivity to its layout. The constructor looks up eleven views that the
 * activity keeps as fields. It also attaches a click listener to ten views, five of which are also
 * fields. Each listener forwards the clicked view to the activity's single onViewClicked, which
 * branches on the view id. The clicked views are kept here so that unbind can detach their
 * listeners and clear the activity's fields. unbind may run only once.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

public class FactoryInfoActivity_ViewBinding implements Unbinder {
    public FactoryInfoActivity target;

    /**
     * Holds the insuredUserName view so unbind can remove its listener.
     */
    public View view2131297104;

    /**
     * Holds the customerUserName view.
     */
    public View view2131296707;

    /**
     * Holds the servicePhone view.
     */
    public View view2131297734;

    /**
     * Holds the downloadPolicy view.
     */
    public View view2131296833;

    /**
     * Holds the policyUserPdf view.
     */
    public View view2131297542;

    /**
     * Holds the flow view, which the activity itself does not store.
     */
    public View view2131296952;

    /**
     * Holds the back_page_img view.
     */
    public View view2131296374;

    /**
     * Holds the insuranceItems view.
     */
    public View view2131297078;

    /**
     * Holds the devicesInfo view.
     */
    public View view2131296818;

    /**
     * Holds the appointInfo view.
     */
    public View view2131296358;

    @UiThread
    public FactoryInfoActivity_ViewBinding(final FactoryInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type. The quoted text names the field in that error.
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
        target.insuranceMoney = Utils.findRequiredViewAsType(source, R.id.insuranceMoney, "field 'insuranceMoney'", TextView.class);
        target.insuranceNo = Utils.findRequiredViewAsType(source, R.id.insuranceNo, "field 'insuranceNo'", OptionItemView.class);
        // Views that are both a field and a click target are found once as a plain View. The same
        // instance is then cast for the field, kept for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.insuredUserName, "field 'insuredUserName' and method 'onViewClicked'");
        target.insuredUserName = Utils.castView(view, R.id.insuredUserName, "field 'insuredUserName'", OptionItemView.class);
        view2131297104 = view;
        // The debouncing listener ignores repeated taps that arrive too close together. It passes
        // the tapped view on, so the activity can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.customerUserName, "field 'customerUserName' and method 'onViewClicked'");
        target.customerUserName = Utils.castView(view, R.id.customerUserName, "field 'customerUserName'", OptionItemView.class);
        view2131296707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.insruanceStartTime = Utils.findRequiredViewAsType(source, R.id.insruanceStartTime, "field 'insruanceStartTime'", OptionItemView.class);
        target.insruanceEndTime = Utils.findRequiredViewAsType(source, R.id.insruanceEndTime, "field 'insruanceEndTime'", OptionItemView.class);
        view = Utils.findRequiredView(source, R.id.servicePhone, "field 'servicePhone' and method 'onViewClicked'");
        target.servicePhone = Utils.castView(view, R.id.servicePhone, "field 'servicePhone'", OptionItemView.class);
        view2131297734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.downloadPolicy, "field 'downloadPolicy' and method 'onViewClicked'");
        target.downloadPolicy = Utils.castView(view, R.id.downloadPolicy, "field 'downloadPolicy'", TextView.class);
        view2131296833 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.policyUserPdf, "field 'policyUserPdf' and method 'onViewClicked'");
        target.policyUserPdf = Utils.castView(view, R.id.policyUserPdf, "field 'policyUserPdf'", OptionItemView.class);
        view2131297542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
        // Click-only views from here on are not assigned to the activity. They are kept only in
        // this object so their listeners can be removed later.
        view = Utils.findRequiredView(source, R.id.flow, "method 'onViewClicked'");
        view2131296952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.insuranceItems, "method 'onViewClicked'");
        view2131297078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.devicesInfo, "method 'onViewClicked'");
        view2131296818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.appointInfo, "method 'onViewClicked'");
        view2131296358 = view;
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
        FactoryInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderNo = null;
        target.insuranceMoney = null;
        target.insuranceNo = null;
        target.insuredUserName = null;
        target.customerUserName = null;
        target.insruanceStartTime = null;
        target.insruanceEndTime = null;
        target.servicePhone = null;
        target.downloadPolicy = null;
        target.policyUserPdf = null;
        target.productName = null;

        // Removing each listener stops these views from calling back into the activity after
        // unbinding.
        view2131297104.setOnClickListener(null);
        view2131297104 = null;
        view2131296707.setOnClickListener(null);
        view2131296707 = null;
        view2131297734.setOnClickListener(null);
        view2131297734 = null;
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
        view2131297542.setOnClickListener(null);
        view2131297542 = null;
        view2131296952.setOnClickListener(null);
        view2131296952 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131297078.setOnClickListener(null);
        view2131297078 = null;
        view2131296818.setOnClickListener(null);
        view2131296818 = null;
        view2131296358.setOnClickListener(null);
        view2131296358 = null;
    }
}
