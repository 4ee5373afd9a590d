/*
 * Assigns StatisticsActivity's four view fields from the layout by id and routes back-button
 * clicks to onViewClicked; unbind reverses both. findRequiredViewAsType throws when a required id
 * is missing or has the wrong type, so layout and fields must stay in step.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class StatisticsActivity_ViewBinding implements Unbinder {
    public StatisticsActivity target;

    /**
     * Holds the back button so unbind can remove its listener.
     */
    public View view2131296374;

    @UiThread
    public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
        this.target = target;

        View view;
        target.totalRebate = Utils.findRequiredViewAsType(source, R.id.totalRebate, "field 'totalRebate'", TextView.class);
        target.monthRebate = Utils.findRequiredViewAsType(source, R.id.monthRebate, "field 'monthRebate'", TextView.class);
        target.userRebates = Utils.findRequiredViewAsType(source, R.id.userRebates, "field 'userRebates'", RecyclerView.class);
        target.titleBg = Utils.findRequiredViewAsType(source, R.id.titleBg, "field 'titleBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalRebate = null;
        target.monthRebate = null;
        target.userRebates = null;
        target.titleBg = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
