/*
 * Binds the three row views of a MachioneListAdapter.ViewHolder and clears them again. The
 * constructor looks up each required view by id in the item view and stores it on the holder, and
 * unbind nulls those same fields. A binding can be cleared only once, because unbind drops its own
 * reference to the holder first.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class MachioneListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MachioneListAdapter.ViewHolder target;

    @UiThread
    public MachioneListAdapter$ViewHolder_ViewBinding(MachioneListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type. The
        // string names the field for that error message.
        target.wealthName = Utils.findRequiredViewAsType(source, R.id.wealth_name, "field 'wealthName'", TextView.class);
        target.detImg = Utils.findRequiredViewAsType(source, R.id.det_img, "field 'detImg'", ImageView.class);
        target.styleTv = Utils.findRequiredViewAsType(source, R.id.style_tv, "field 'styleTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MachioneListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wealthName = null;
        target.detImg = null;
        target.styleTv = null;
    }
}
