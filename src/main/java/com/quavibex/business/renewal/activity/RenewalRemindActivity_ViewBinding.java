/*
 * View binding for the reminder screen. The constructor looks up the title bar, both indicator
 * buttons, the radio group and the pager by id and type, failing if any is absent, and unbind sets
 * those five fields back to null. No click listeners are registered here; RenewalRemindActivity
 * attaches its own in initView.
 */
package com.quavibex.business.renewal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class RenewalRemindActivity_ViewBinding implements Unbinder {

    public RenewalRemindActivity target;

    @UiThread
    public RenewalRemindActivity_ViewBinding(RenewalRemindActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.indicatorUser = Utils.findRequiredViewAsType(source, R.id.indicator_user, "field 'indicatorUser'", RadioButton.class);
        target.indicatorHistory = Utils.findRequiredViewAsType(source, R.id.indicator_history, "field 'indicatorHistory'", RadioButton.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RadioGroup.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RenewalRemindActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity's views can be collected; using them after unbind
        // would hit null.
        target.titleView = null;
        target.indicatorUser = null;
        target.indicatorHistory = null;
        target.indicator = null;
        target.viewpager = null;
    }
}
