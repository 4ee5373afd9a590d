/*
 * Connects GetInvoiceActivity to its layout. No fields are filled in the activity. The constructor
 * only finds three views and gives each a debouncing listener that forwards the tapped view to
 * onViewClicked, where the id decides the action. The views are kept here so unbind can detach
 * their listeners once, and a second unbind throws.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class GetInvoiceActivity_ViewBinding implements Unbinder {
    public GetInvoiceActivity target;

    /**
     * Holds the invoiceText view.
     */
    public View view2131297115;

    /**
     * Holds the back_page_img view.
     */
    public View view2131296374;

    /**
     * Holds the telText view.
     */
    public View view2131297926;

    @UiThread
    public GetInvoiceActivity_ViewBinding(final GetInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id. The quoted text names the method in
        // that error.
        view = Utils.findRequiredView(source, R.id.invoiceText, "method 'onViewClicked'");
        view2131297115 = view;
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
        view = Utils.findRequiredView(source, R.id.telText, "method 'onViewClicked'");
        view2131297926 = view;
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
        GetInvoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind hit the exception above. No
        // activity fields follow, because the constructor assigns none.
        this.target = null;



        view2131297115.setOnClickListener(null);
        view2131297115 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131297926.setOnClickListener(null);
        view2131297926 = null;
    }
}
