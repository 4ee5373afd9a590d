/*
 * Binds LoanMoneyActivity's title bar, its three EditText fields and the takeMoneyUrl picture grid
 * by id. It forwards clicks on back_page_img, push_txt and right_txt to the activity's
 * onViewClicked(View), whose switch tells them apart by view id. Lookups throw if a required view
 * is missing, so the layout must contain every id used here. unbind nulls the activity's five
 * bound fields and removes the three click listeners, and it can run only once.
 */
package com.quavibex.business.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.picview2.PicHolderView;

public class LoanMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public LoanMoneyActivity target;

    /**
     * Retained so unbind can detach the back_page_img listener; the next two fields hold push_txt
     * and right_txt for the same reason.
     */
    public View view2131296374;
    public View view2131297582;
    public View view2131297674;

    @UiThread
    public LoanMoneyActivity_ViewBinding(final LoanMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.loanMoneyCode = Utils.findRequiredViewAsType(source, R.id.loan_money_code, "field 'loanMoneyCode'", EditText.class);
        target.loanMoneyQuota = Utils.findRequiredViewAsType(source, R.id.loan_money_quota, "field 'loanMoneyQuota'", EditText.class);
        target.gpsCode = Utils.findRequiredViewAsType(source, R.id.gps_code, "field 'gpsCode'", EditText.class);
        target.takeMoneyUrl = Utils.findRequiredViewAsType(source, R.id.takeMoneyUrl, "field 'takeMoneyUrl'", PicHolderView.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        // The debouncing listener suppresses rapid repeat clicks. Passing p0 through lets the
        // activity's switch pick the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_txt, "method 'onViewClicked'");
        view2131297582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
        view2131297674 = view;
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
        LoanMoneyActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.loanMoneyCode = null;
        target.loanMoneyQuota = null;
        target.gpsCode = null;
        target.takeMoneyUrl = null;

        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131297582.setOnClickListener(null);
        view2131297582 = null;
        view2131297674.setOnClickListener(null);
        view2131297674 = null;
    }
}
