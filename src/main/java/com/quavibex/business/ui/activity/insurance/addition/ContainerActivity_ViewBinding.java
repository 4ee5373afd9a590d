/*
 * Connects ContainerActivity to its layout: it stores titleView in the activity and sends
 * debounced clicks on back_page_img and right_txt to onViewClicked, which tells them apart by view
 * id. unbind reverses this and may run only once.
 */
package com.quavibex.business.ui.activity.insurance.addition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class ContainerActivity_ViewBinding implements Unbinder {
    public ContainerActivity target;
    public View view2131296374;
    public View view2131297674;

    @UiThread
    public ContainerActivity_ViewBinding(final ContainerActivity target, View source) {
        this.target = target;
        // findRequired* throws if the id is missing from source, so the layout must hold all three
        // views.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        this.view2131296374 = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open
        // two dialogs or two intro screens.
        this.view2131296374.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        this.view2131297674 = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
        this.view2131297674.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is set to null first, so a second unbind call reaches the exception.
        ContainerActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.titleView = null;
            this.view2131296374.setOnClickListener(null);
            this.view2131296374 = null;
            this.view2131297674.setOnClickListener(null);
            this.view2131297674 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
