/*
 * Connects AppointActivity to its layout. The constructor fills the appoints field from the source
 * view and wires the back_page_img view to onViewClicked. It keeps that view in view2131296374 so
 * that unbind can later detach its listener. unbind clears both references and may run only once.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class AppointActivity_ViewBinding implements Unbinder {
    public AppointActivity target;

    public View view2131296374;

    @UiThread
    public AppointActivity_ViewBinding(final AppointActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the layout has no view with this id or if the view is
        // not a RecyclerView.
        target.appoints = Utils.findRequiredViewAsType(source, R.id.appoints, "field 'appoints'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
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
        AppointActivity target = this.target;
        // A second unbind finds target already null and throws, since the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appoints = null;

        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
