/*
 * Binds GPSActivity's title bar, machine RecyclerView, back image and check layout from a source
 * view tree with ButterKnife, and sends clicks on the back image, right text and push text to the
 * activity's onViewClicked(View). The constructor looks up each view by id and fails if any is
 * missing. unbind reverses this: it nulls the activity's four bound fields and detaches the three
 * click listeners. Each clickable view is kept in a field of this class so unbind can still reach
 * it after the activity's references are cleared.
 */
package com.quavibex.business.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.TitleView;

public class GPSActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    public GPSActivity target;

    /**
     * Holds back_page_img so unbind can remove its listener; the next two fields do the same for
     * right_txt and push_txt.
     */
    public View view2131296374;
    public View view2131297674;
    public View view2131297582;

    @UiThread
    public GPSActivity_ViewBinding(final GPSActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.machineListView = Utils.findRequiredViewAsType(source, R.id.machine_list_view, "field 'machineListView'", RecyclerView.class);
        // One lookup serves both the backPageImg field and the click binding, so the same view
        // instance gets the listener.
        view = Utils.findRequiredView(source, R.id.back_page_img, "field 'backPageImg' and method 'onViewClicked'");
        target.backPageImg = Utils.castView(view, R.id.back_page_img, "field 'backPageImg'", ImageView.class);
        view2131296374 = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding the clicked
        // view, whose id lets the activity tell the three buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checlLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checlLy'", CheckLinerlayout.class);
        view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
        view2131297674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_txt, "method 'onViewClicked'");
        view2131297582 = view;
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
        GPSActivity target = this.target;
        // A second call would otherwise null fields that are already cleared and call
        // setOnClickListener on null views, so it fails fast instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.machineListView = null;
        target.backPageImg = null;
        target.checlLy = null;

        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131297674.setOnClickListener(null);
        view2131297674 = null;
        view2131297582.setOnClickListener(null);
        view2131297582 = null;
    }
}
