/*
 * Binds AttachmentFragment's list view from the inflated layout and clears it again;
 * ButterKnife.bind returns an instance of this class, which the fragment keeps as its unbinder.
 */
package com.quavibex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class AttachmentFragment_ViewBinding implements Unbinder {
    public AttachmentFragment target;

    @UiThread
    public AttachmentFragment_ViewBinding(AttachmentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // ListView.
        target.takePicContractListView = Utils.findRequiredViewAsType(source, R.id.take_pic_contract_list_view, "field 'takePicContractListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttachmentFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.takePicContractListView = null;
    }
}
