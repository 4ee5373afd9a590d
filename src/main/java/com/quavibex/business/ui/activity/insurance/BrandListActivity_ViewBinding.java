/*
 * Stores the brand screen's flow layout and recycler view in BrandListActivity, and sends taps on
 * the back image and the right-hand text to its onViewClicked. That method tells the two apart by
 * view id. The clickable views are kept here only so unbind() can detach their listeners. unbind()
 * works once and throws on any later call.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BrandListActivity_ViewBinding implements Unbinder {
    public BrandListActivity target;

    public View view2131296374;
    public View view2131297674;

    @UiThread
    public BrandListActivity_ViewBinding(final BrandListActivity target, View source) {
        this.target = target;

        View view;
        target.choosedBrandList = Utils.findRequiredViewAsType(source, R.id.choosedBrandList, "field 'choosedBrandList'", TagFlowLayout.class);
        target.brandList = Utils.findRequiredViewAsType(source, R.id.brandList, "field 'brandList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The right-hand text has no field on the activity. It is required all the same, so the
        // layout must contain it or construction throws.
        view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
        view2131297674 = view;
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
        // Nulling target before clearing anything lets the guard turn a repeat call into an
        // IllegalStateException.
        BrandListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.choosedBrandList = null;
        target.brandList = null;

        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131297674.setOnClickListener(null);
        view2131297674 = null;
    }
}
