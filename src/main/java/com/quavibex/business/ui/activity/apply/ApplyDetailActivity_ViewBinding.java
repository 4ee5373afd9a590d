/*
 * Wires ApplyDetailActivity's step view field and makes the back arrow call its no-argument
 * onViewClicked through a debouncing listener; unbind clears both and throws if run twice.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyachi.stepview.VerticalStepView;
import com.quavibex.business.R;

public class ApplyDetailActivity_ViewBinding implements Unbinder {
    public ApplyDetailActivity target;

    /**
     * Stored only so that unbind can remove the back arrow's listener.
     */
    public View view2131296374;

    @UiThread
    public ApplyDetailActivity_ViewBinding(final ApplyDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks step_view or if that view is not a VerticalStepView.
        target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", VerticalStepView.class);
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
        ApplyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepView = null;

        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
