/*
 * Assigns UnLineActivity's five view fields and wires two click targets. wantUse is both a field
 * and a click target, while the back button is only a click target. Both pass the clicked view to
 * onViewClicked, whose switch on the id picks the action. unbind clears fields and listeners, and
 * a second call throws.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class UnLineActivity_ViewBinding implements Unbinder {
    public UnLineActivity target;

    /**
     * These two fields hold the wantUse view and the back button so unbind can remove their
     * listeners.
     */
    public View view2131298070;
    public View view2131296374;

    @UiThread
    public UnLineActivity_ViewBinding(final UnLineActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.waitingText = Utils.findRequiredViewAsType(source, R.id.waitingText, "field 'waitingText'", TextView.class);
        target.functionIntro = Utils.findRequiredViewAsType(source, R.id.functionIntro, "field 'functionIntro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wantUse, "field 'wantUse' and method 'onViewClicked'");
        // castView checks that the same looked-up view is a TextView before assigning it.
        target.wantUse = Utils.castView(view, R.id.wantUse, "field 'wantUse'", TextView.class);
        view2131298070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iconLogo = Utils.findRequiredViewAsType(source, R.id.icon_logo, "field 'iconLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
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
        UnLineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.waitingText = null;
        target.functionIntro = null;
        target.wantUse = null;
        target.iconLogo = null;

        // Removing both listeners drops the anonymous classes' references to the activity.
        view2131298070.setOnClickListener(null);
        view2131298070 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
