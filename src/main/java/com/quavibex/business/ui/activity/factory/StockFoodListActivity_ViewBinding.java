/*
 * Binds the list, empty-state and SmartRefreshLayout views of a StockFoodListActivity, and sends
 * clicks on back_page_img and add_btn to its onViewClicked(View). Neither clickable view is an
 * activity field, so the binding keeps both references itself for unbind.
 */
package com.quavibex.business.ui.activity.factory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class StockFoodListActivity_ViewBinding implements Unbinder {
    public StockFoodListActivity target;

    public View view2131296374;
    public View view2131296313;

    /**
     * A missing id or a view of the wrong class throws IllegalStateException here, naming the
     * field or method from the description string.
     */
    @UiThread
    public StockFoodListActivity_ViewBinding(final StockFoodListActivity target, View source) {
        this.target = target;

        View view;
        target.stockListView = Utils.findRequiredViewAsType(source, R.id.stockListView, "field 'stockListView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        // Both listeners call the same onViewClicked, so the activity tells them apart by the id
        // of v. The debouncing listener drops a second tap that arrives before the first tap's
        // re-enable post has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
        view2131296313 = view;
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
        StockFoodListActivity target = this.target;
        // A repeated unbind throws here rather than reaching the view fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stockListView = null;
        target.emptyView = null;
        target.refreshLayout = null;

        // Clearing each listener removes that view's reference to the captured activity before the
        // binding drops the view.
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131296313.setOnClickListener(null);
        view2131296313 = null;
    }
}
