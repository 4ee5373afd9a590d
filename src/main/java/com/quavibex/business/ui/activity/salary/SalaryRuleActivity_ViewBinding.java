/*
 * Binds the image view, scroll view, root layout and title view of SalaryRuleActivity by id into
 * its public fields. It routes debounced back-button clicks to onViewClicked, which takes no view
 * argument. The back button is held only so that unbind can detach its listener. unbind clears
 * these fields, removes the listener and works once; a repeated call throws IllegalStateException
 * because target is already null.
 */
package com.quavibex.business.ui.activity.salary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quavibex.business.R;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.TitleView;

public class SalaryRuleActivity_ViewBinding implements Unbinder {
    public SalaryRuleActivity target;

    public View view2131296374;

    @UiThread
    public SalaryRuleActivity_ViewBinding(final SalaryRuleActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws here, during binding, rather than leaving a
        // null field that would only fail later in initData or initView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", SubsamplingScaleImageView.class);
        target.caclScrollView = Utils.findRequiredViewAsType(source, R.id.caclScrollView, "field 'caclScrollView'", CaclScrollView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SalaryRuleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.caclScrollView = null;
        target.rootView = null;
        target.titleView = null;

        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
