/*
 * Connects CommitGpsInfoActivity's view fields to layout views by id and routes clicks on the back
 * image to onViewClicked. The constructor does all lookups against the given source view. unbind
 * reverses everything and may be called only once.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class CommitGpsInfoActivity_ViewBinding implements Unbinder {
    public CommitGpsInfoActivity target;

    /**
     * Kept so unbind can detach the click listener from the back image.
     */
    public View view2131296374;

    @UiThread
    public CommitGpsInfoActivity_ViewBinding(final CommitGpsInfoActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type makes ButterKnife throw an IllegalStateException
        // naming the field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.statusAll = Utils.findRequiredViewAsType(source, R.id.status_all, "field 'statusAll'", RadioButton.class);
        target.statusHandle = Utils.findRequiredViewAsType(source, R.id.status_handle, "field 'statusHandle'", RadioButton.class);
        target.statusAudit = Utils.findRequiredViewAsType(source, R.id.status_audit, "field 'statusAudit'", RadioButton.class);
        target.statusBack = Utils.findRequiredViewAsType(source, R.id.status_back, "field 'statusBack'", RadioButton.class);
        target.statusFinish = Utils.findRequiredViewAsType(source, R.id.status_finish, "field 'statusFinish'", RadioButton.class);
        target.statusRg = Utils.findRequiredViewAsType(source, R.id.status_rg, "field 'statusRg'", RadioGroup.class);
        target.factoryFragment = Utils.findRequiredViewAsType(source, R.id.factory_fragment, "field 'factoryFragment'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks, so finish is not
        // triggered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommitGpsInfoActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.statusAll = null;
        target.statusHandle = null;
        target.statusAudit = null;
        target.statusBack = null;
        target.statusFinish = null;
        target.statusRg = null;
        target.factoryFragment = null;

        // Removing the listener stops the back image from keeping a reference to the activity.
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
