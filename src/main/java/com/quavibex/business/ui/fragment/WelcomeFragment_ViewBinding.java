/*
 * Binds stepImg of a WelcomeFragment from its inflated layout and clears it again on unbind. A
 * missing or wrongly typed view fails during construction, and a second unbind throws because
 * target is set to null on the first.
 */
package com.quavibex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
    public WelcomeFragment target;

    @UiThread
    public WelcomeFragment_ViewBinding(WelcomeFragment target, View source) {
        this.target = target;

        target.stepImg = Utils.findRequiredViewAsType(source, R.id.stepImg, "field 'stepImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepImg = null;
    }
}
