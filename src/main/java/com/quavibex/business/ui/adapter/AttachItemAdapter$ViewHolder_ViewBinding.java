/*
 * Binds and releases the views of an AttachItemAdapter.ViewHolder for ButterKnife. The constructor
 * looks up each view by id in the given row and stores it, typed, in the matching holder field.
 * unbind clears those fields so the holder stops referencing the views, and it can succeed only
 * once.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.picview2.PicHolderView;

public class AttachItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    public AttachItemAdapter.ViewHolder target;

    @UiThread
    public AttachItemAdapter$ViewHolder_ViewBinding(AttachItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an error naming the field given in the quoted text if the
        // id is missing from the row or the view is not of the given class.
        target.picName = Utils.findRequiredViewAsType(source, R.id.pic_name, "field 'picName'", TextView.class);
        target.idCardSex = Utils.findRequiredViewAsType(source, R.id.id_card_sex, "field 'idCardSex'", CheckBox.class);
        target.isSanmeWithSpouse = Utils.findRequiredViewAsType(source, R.id.is_sanme_with_spouse, "field 'isSanmeWithSpouse'", LinearLayout.class);
        target.attachFileContainer = Utils.findRequiredViewAsType(source, R.id.attach_file_container, "field 'attachFileContainer'", PicHolderView.class);
        target.nessImg = Utils.findRequiredViewAsType(source, R.id.ness_img, "field 'nessImg'", ImageView.class);
        target.contingencyPlan = Utils.findRequiredViewAsType(source, R.id.contingencyPlan, "field 'contingencyPlan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttachItemAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picName = null;
        target.idCardSex = null;
        target.isSanmeWithSpouse = null;
        target.attachFileContainer = null;
        target.nessImg = null;
        target.contingencyPlan = null;
    }
}
