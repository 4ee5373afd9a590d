/*
 * Binds five views of an ErpFoodTrolleyActivity from a root view and sends clicks on four of them
 * to its onViewClicked(View). The constructor assigns the activity fields and keeps each clickable
 * view, so that unbind can later detach its DebouncingOnClickListener and null every reference, a
 * single time only.
 */
package com.quavibex.business.ui.activity.factory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

public class ErpFoodTrolleyActivity_ViewBinding implements Unbinder {
    public ErpFoodTrolleyActivity target;

    public View view2131296317;
    public View view2131296891;
    public View view2131296600;
    public View view2131296374;

    /**
     * Every lookup is required, so a missing id or a view of the wrong class throws
     * IllegalStateException during construction.
     */
    @UiThread
    public ErpFoodTrolleyActivity_ViewBinding(final ErpFoodTrolleyActivity target, View source) {
        this.target = target;

        View view;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        // add_devices, factoryName and commit_btn are both fields and click targets. Each is found
        // once, and that view is reused for the cast, the stored reference and the listener.
        view = Utils.findRequiredView(source, R.id.add_devices, "field 'addDevices' and method 'onViewClicked'");
        target.addDevices = Utils.castView(view, R.id.add_devices, "field 'addDevices'", TextView.class);
        view2131296317 = view;
        // Each listener holds the final constructor target, which is why unbind removes the
        // listeners instead of relying only on nulling this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.factoryName, "field 'factoryName' and method 'onViewClicked'");
        target.factoryName = Utils.castView(view, R.id.factoryName, "field 'factoryName'", OptionItemView.class);
        view2131296891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.detailsListView = Utils.findRequiredViewAsType(source, R.id.detailsListView, "field 'detailsListView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
        view2131296600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // back_page_img has no activity field, so view2131296374 is the only reference unbind can
        // use to remove its listener.
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ErpFoodTrolleyActivity target = this.target;
        // This null check makes a second unbind throw, instead of failing on the view fields
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.addDevices = null;
        target.factoryName = null;
        target.detailsListView = null;
        target.commitBtn = null;

        // Each listener is removed before its reference is dropped, so the view no longer keeps
        // the activity reachable.
        view2131296317.setOnClickListener(null);
        view2131296317 = null;
        view2131296891.setOnClickListener(null);
        view2131296891 = null;
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
