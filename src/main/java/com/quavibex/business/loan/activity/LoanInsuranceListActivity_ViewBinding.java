/*
 * Connects LoanInsuranceListActivity to its layout: it stores the list and empty view in the
 * activity's fields and sends back-image clicks to onViewClicked. unbind undoes both.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class LoanInsuranceListActivity_ViewBinding implements Unbinder {
    public LoanInsuranceListActivity target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    public View view2131296374;

    @UiThread
    public LoanInsuranceListActivity_ViewBinding(LoanInsuranceListActivity target, View source) {
        this.target = target;

        View view;
        target.orderList = Utils.findRequiredViewAsType(source, R.id.orderList, "field 'orderList'", ListView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls onViewClicked
        // once.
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
        LoanInsuranceListActivity target = this.target;
        // A second unbind throws instead of silently clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderList = null;
        target.emptyView = null;

        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
