/*
 * Connects LoanMachineHistoryActivity to its layout: it fills six fields and routes clicks on the
 * zone field, the query button and the back image to one onViewClicked, which switches on the view
 * id. unbind clears the fields, removes the three listeners and throws if called again.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.EditView.IdCardFormView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;

public class LoanMachineHistoryActivity_ViewBinding implements Unbinder {
    public LoanMachineHistoryActivity target;

    /**
     * Holds the zone field so unbind can remove its listener.
     */
    public View view2131298104;

    /**
     * Holds the query button so unbind can remove its listener.
     */
    public View view2131297588;

    /**
     * Holds the back image so unbind can remove its listener.
     */
    public View view2131296374;

    @UiThread
    public LoanMachineHistoryActivity_ViewBinding(final LoanMachineHistoryActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener; findRequiredView throws when the id
        // is absent, and castView throws when the view is not a NormalFormView, naming the field
        // in each case.
        view = Utils.findRequiredView(source, R.id.zongIdPath, "field 'zongIdPath' and method 'onViewClicked'");
        target.zongIdPath = Utils.castView(view, R.id.zongIdPath, "field 'zongIdPath'", NormalFormView.class);
        view2131298104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views get no listeners; the activity reads their values, and formContanierLy
        // checks them before a query.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", NormalFormView.class);
        target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", IdCardFormView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", PhoneFormView.class);
        target.formContanierLy = Utils.findRequiredViewAsType(source, R.id.formContanierLy, "field 'formContanierLy'", FormContanierView.class);
        view = Utils.findRequiredView(source, R.id.query, "field 'query' and method 'onViewClicked'");
        target.query = Utils.castView(view, R.id.query, "field 'query'", TextView.class);
        view2131297588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back image is only wired for clicks and is not stored in any activity field.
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
        LoanMachineHistoryActivity target = this.target;
        // Guards against a second unbind, when target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zongIdPath = null;
        target.name = null;
        target.idCard = null;
        target.phone = null;
        target.formContanierLy = null;
        target.query = null;

        // Listeners are removed so the detached views no longer call back into the activity.
        view2131298104.setOnClickListener(null);
        view2131298104 = null;
        view2131297588.setOnClickListener(null);
        view2131297588 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
