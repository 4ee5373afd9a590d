/*
 * Wires the InsuranceBankActivity layout to the activity. The constructor looks up each required
 * view in source, stores typed references in the activity's public fields, and routes clicks on
 * four views to target.onViewClicked. The clickable views are also kept here so that unbind can
 * remove their listeners. unbind clears everything it set and may be called only once.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class InsuranceBankActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also records whether the bindings are still live.
     */
    public InsuranceBankActivity target;
    /**
     * This field and the three after it keep the clickable views only so that unbind can detach
     * their listeners.
     */
    public View view2131296388;
    public View view2131296784;
    public View view2131296374;
    public View view2131297690;

    @UiThread
    public InsuranceBankActivity_ViewBinding(final InsuranceBankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the
        // description string names the field in that error.
        target.bankAccountName = Utils.findRequiredViewAsType(source, R.id.bankAccountName, "field 'bankAccountName'", OptionItemView.class);
        target.bankCardNo = Utils.findRequiredViewAsType(source, R.id.bankCardNo, "field 'bankCardNo'", OptionItemView.class);
        target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", OptionItemView.class);
        // bankFileJson is both a field and a click source, so it is found once, cast into the
        // field, and then given its listener.
        view = Utils.findRequiredView(source, R.id.bankFileJson, "field 'bankFileJson' and method 'onViewClicked'");
        target.bankFileJson = Utils.castView(view, R.id.bankFileJson, "field 'bankFileJson'", ImageView.class);
        view2131296388 = view;
        // A debouncing listener keeps rapid repeated taps from each reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The delete icon is bound the same way as the image, to both a field and the shared click
        // handler.
        view = Utils.findRequiredView(source, R.id.delet_img, "field 'deletImg' and method 'onViewClicked'");
        target.deletImg = Utils.castView(view, R.id.delet_img, "field 'deletImg'", ImageView.class);
        view2131296784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // checkLy is a field only; its children are checked in handleInfo.
        target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
        // The back and save buttons have no field in the activity, so only the view is kept, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_info, "method 'onViewClicked'");
        view2131297690 = view;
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
        // A second call throws, because target has already been cleared.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        InsuranceBankActivity target = this.target;
        // target is cleared before the fields are nulled, so the state is marked unbound at once.
        this.target = null;

        target.bankAccountName = null;
        target.bankCardNo = null;
        target.bankInfo = null;
        target.bankFileJson = null;
        target.deletImg = null;
        target.checkLy = null;

        // Removing the listeners drops their references to the activity held through target.
        view2131296388.setOnClickListener(null);
        view2131296388 = null;
        view2131296784.setOnClickListener(null);
        view2131296784 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131297690.setOnClickListener(null);
        view2131297690 = null;
    }
}
