/*
 * Wires the title and list views into the fields of InsuranceCooperActivity and sends taps on the
 * back button to its no-argument onViewClicked. The back button view is kept so that unbind can
 * remove its listener. unbind clears both fields and may be called only once.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class InsuranceCooperActivity_ViewBinding implements Unbinder {
    public InsuranceCooperActivity target;
    /**
     * The back button view, kept only so that unbind can detach its listener.
     */
    public View view2131296374;

    @UiThread
    public InsuranceCooperActivity_ViewBinding(final InsuranceCooperActivity target, View source) {
        this.target = target;

        View view;
        // Both lookups fail if the id is missing or the view has the wrong type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.cooperInfoList = Utils.findRequiredViewAsType(source, R.id.cooper_info_list, "field 'cooperInfoList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is dropped because the target method takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        InsuranceCooperActivity target = this.target;
        this.target = null;

        target.titleView = null;
        target.cooperInfoList = null;

        // Removing the listener drops its reference to the activity.
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
