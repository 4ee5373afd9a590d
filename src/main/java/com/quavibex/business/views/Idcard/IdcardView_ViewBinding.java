/*
 * Binds the eight panel views of an IdcardView to its fields and clears them again on unbind.
 */
package com.quavibex.business.views.Idcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class IdcardView_ViewBinding implements Unbinder {
    public IdcardView target;

    /**
     * Each lookup names its field in the message and checks the view's type, so a missing view or
     * one of the wrong type fails when the binder is built, not at first use.
     */
    @UiThread
    public IdcardView_ViewBinding(IdcardView target, View source) {
        this.target = target;

        target.takeFrontPicImg = Utils.findRequiredViewAsType(source, R.id.take_front_pic_img, "field 'takeFrontPicImg'", ImageView.class);
        target.idCardFrontTip = Utils.findRequiredViewAsType(source, R.id.id_card_front_tip, "field 'idCardFrontTip'", TextView.class);
        target.idCardFrontImg = Utils.findRequiredViewAsType(source, R.id.id_card_front_img, "field 'idCardFrontImg'", ImageView.class);
        target.icCardFrontCancle = Utils.findRequiredViewAsType(source, R.id.ic_card_front_cancle, "field 'icCardFrontCancle'", ImageView.class);
        target.takeBackPicImg = Utils.findRequiredViewAsType(source, R.id.take_back_pic_img, "field 'takeBackPicImg'", ImageView.class);
        target.idCardBackTip = Utils.findRequiredViewAsType(source, R.id.id_card_back_tip, "field 'idCardBackTip'", TextView.class);
        target.idCardBackImg = Utils.findRequiredViewAsType(source, R.id.id_card_back_img, "field 'idCardBackImg'", ImageView.class);
        target.icCardBackCancle = Utils.findRequiredViewAsType(source, R.id.ic_card_back_cancle, "field 'icCardBackCancle'", ImageView.class);
    }

    /**
     * target is cleared first, so a second call throws IllegalStateException instead of clearing
     * twice. After this call all eight view fields of the panel are null, so the view must not
     * update its panels again.
     */
    @Override
    @CallSuper
    public void unbind() {
        IdcardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.takeFrontPicImg = null;
        target.idCardFrontTip = null;
        target.idCardFrontImg = null;
        target.icCardFrontCancle = null;
        target.takeBackPicImg = null;
        target.idCardBackTip = null;
        target.idCardBackImg = null;
        target.icCardBackCancle = null;
    }
}
