/*
 * Looks up the ten views of LoanStatisticsActivity's layout into its public fields without adding
 * any click listeners; the activity installs its own handlers in initView. unbind nulls the same
 * fields and throws if called again.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class LoanStatisticsActivity_ViewBinding implements Unbinder {
    public LoanStatisticsActivity target;

    /**
     * Must finish before initView, which dereferences titleView, statusRadio and statusAll.
     */
    @UiThread
    public LoanStatisticsActivity_ViewBinding(LoanStatisticsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // its message uses the quoted field description.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.creditMoney = Utils.findRequiredViewAsType(source, R.id.creditMoney, "field 'creditMoney'", TextView.class);
        target.creditMoneyPay = Utils.findRequiredViewAsType(source, R.id.creditMoneyPay, "field 'creditMoneyPay'", TextView.class);
        target.creditMoneyAvailable = Utils.findRequiredViewAsType(source, R.id.creditMoneyAvailable, "field 'creditMoneyAvailable'", TextView.class);
        target.creditMoneyUse = Utils.findRequiredViewAsType(source, R.id.creditMoneyUse, "field 'creditMoneyUse'", TextView.class);
        // These ids are the same ones the activity's radio listener switches on to choose a status
        // code.
        target.statusAll = Utils.findRequiredViewAsType(source, R.id.status_all, "field 'statusAll'", RadioButton.class);
        target.statusIng = Utils.findRequiredViewAsType(source, R.id.status_ing, "field 'statusIng'", RadioButton.class);
        target.statusPre = Utils.findRequiredViewAsType(source, R.id.status_pre, "field 'statusPre'", RadioButton.class);
        target.statusActive = Utils.findRequiredViewAsType(source, R.id.status_active, "field 'statusActive'", RadioButton.class);
        target.statusRadio = Utils.findRequiredViewAsType(source, R.id.status_radio, "field 'statusRadio'", RadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoanStatisticsActivity target = this.target;
        // Guards against a second unbind, when target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the activity from holding its views after unbind.
        target.titleView = null;
        target.creditMoney = null;
        target.creditMoneyPay = null;
        target.creditMoneyAvailable = null;
        target.creditMoneyUse = null;
        target.statusAll = null;
        target.statusIng = null;
        target.statusPre = null;
        target.statusActive = null;
        target.statusRadio = null;
    }
}
