/*
 * View binding for the renewal container. The constructor looks up titleView and back_page_img in
 * the source view, failing if either is absent, and routes back-image clicks through a debouncing
 * listener to onViewClicked. unbind clears these references and the listener.
 */
package com.quavibex.business.renewal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class RenewalContainerActivity_ViewBinding implements Unbinder {

    public RenewalContainerActivity target;

    public View backPageImg;

    @UiThread
    public RenewalContainerActivity_ViewBinding(RenewalContainerActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        backPageImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RenewalContainerActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        backPageImg.setOnClickListener(null);
        backPageImg = null;
    }
}
