/*
 * Binds OptionActivity's title bar and option list by id, and makes back_page_img call
 * onViewClicked(), which takes no argument. unbind nulls both fields, detaches the listener, and
 * throws if it runs a second time.
 */
package com.quavibex.business.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class OptionActivity_ViewBinding implements Unbinder {
    public OptionActivity target;

    /**
     * Kept so unbind can clear the back_page_img listener after the activity's fields are gone.
     */
    public View view2131296374;

    @UiThread
    public OptionActivity_ViewBinding(final OptionActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.optionList = Utils.findRequiredViewAsType(source, R.id.option_list, "field 'optionList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is dropped because the activity's handler has no parameter.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OptionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.optionList = null;

        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
