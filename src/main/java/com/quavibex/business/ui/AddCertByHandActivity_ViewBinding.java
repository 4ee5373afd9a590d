/*
 * Attaches AddCertByHandActivity's search field to its target field and routes clicks on three
 * views to target.onViewClicked(v). The clicked views are kept so that unbind can detach their
 * listeners and release the target.
 */
package com.quavibex.business.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class AddCertByHandActivity_ViewBinding implements Unbinder {
    public AddCertByHandActivity target;

    public View view2131296374;

    public View view2131296586;

    public View view2131296565;

    @UiThread
    public AddCertByHandActivity_ViewBinding(final AddCertByHandActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view has a different type, so layout
        // edits surface at bind time.
        target.searchEditView = Utils.findRequiredViewAsType(source, R.id.search_edit_view, "field 'searchEditView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        // The debouncing listener drops rapid repeat clicks. All three views share onViewClicked,
        // so the target must branch on v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_img, "method 'onViewClicked'");
        view2131296586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_cert, "method 'onViewClicked'");
        view2131296565 = view;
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
        AddCertByHandActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEditView = null;

        // Removing the listeners drops the anonymous callbacks' reference to the target.
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131296586.setOnClickListener(null);
        view2131296586 = null;
        view2131296565.setOnClickListener(null);
        view2131296565 = null;
    }
}
