/*
 * Looks up the views of the insurance apply-materials screen inside source and writes each into
 * the matching field of the activity. Views that only need storing use one combined find-and-cast
 * call; views that also take clicks are found untyped, cast, kept in a view field here and given a
 * listener. Every lookup is required, so a layout without one of these ids fails during
 * construction. unbind() can succeed only once: it clears target, the activity's fields and the
 * listeners, and any later call throws.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

/**
 * Binds ApplyMaterialsActivity's views from source and sends the clicks of nine views to the
 * single onViewClicked handler. unbind() undoes both the field assignments and the listeners.
 */
public class ApplyMaterialsActivity_ViewBinding implements Unbinder {
    /**
     * Also serves as the "still bound" flag: unbind() sets it to null and checks it on entry.
     */
    public ApplyMaterialsActivity target;

    /**
     * These fields hold the clickable views only so unbind() can detach their listeners. A new
     * clickable view needs a field here, a listener in the constructor and a clear in unbind().
     */
    public View view2131296416;
    public View view2131296742;
    public View view2131296407;
    public View view2131296414;
    public View view2131298019;
    public View view2131296410;
    public View view2131296423;
    public View view2131296600;
    public View view2131296374;

    /**
     * Runs on the UI thread against an already inflated source; any missing id or wrong view type
     * makes it throw before the rest of the bindings are made.
     */
    @UiThread
    public ApplyMaterialsActivity_ViewBinding(final ApplyMaterialsActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error message when the lookup fails, naming both
        // the field and the click method that depend on this id.
        view = Utils.findRequiredView(source, R.id.baseName, "field 'baseName' and method 'onViewClicked'");
        // The find is split from the cast because the untyped view is needed again below, to be
        // stored and given a listener.
        target.baseName = Utils.castView(view, R.id.baseName, "field 'baseName'", OptionItemView.class);
        view2131296416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dealerType, "field 'dealerType' and method 'onViewClicked'");
        target.dealerType = Utils.castView(view, R.id.dealerType, "field 'dealerType'", OptionItemView.class);
        view2131296742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine listeners call the same method, so onViewClicked has to branch on the
                // id of p0.
                target.onViewClicked(p0);
            }
        });
        // Fields with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one step.
        target.lawName = Utils.findRequiredViewAsType(source, R.id.lawName, "field 'lawName'", OptionItemView.class);
        target.lawCard = Utils.findRequiredViewAsType(source, R.id.lawCard, "field 'lawCard'", OptionItemView.class);
        target.lawTelephone = Utils.findRequiredViewAsType(source, R.id.lawTelephone, "field 'lawTelephone'", OptionItemView.class);
        target.legalIsLaw = Utils.findRequiredViewAsType(source, R.id.legalIsLaw, "field 'legalIsLaw'", CheckBox.class);
        target.legalUserName = Utils.findRequiredViewAsType(source, R.id.legalUserName, "field 'legalUserName'", OptionItemView.class);
        target.legalCard = Utils.findRequiredViewAsType(source, R.id.legalCard, "field 'legalCard'", OptionItemView.class);
        target.legalUserTelephone = Utils.findRequiredViewAsType(source, R.id.legalUserTelephone, "field 'legalUserTelephone'", OptionItemView.class);
        target.baseBrandJson = Utils.findRequiredViewAsType(source, R.id.baseBrandJson, "field 'baseBrandJson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.baseBrandJsonLy, "field 'baseBrandJsonLy' and method 'onViewClicked'");
        target.baseBrandJsonLy = Utils.castView(view, R.id.baseBrandJsonLy, "field 'baseBrandJsonLy'", RelativeLayout.class);
        view2131296407 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.baseModelJson = Utils.findRequiredViewAsType(source, R.id.baseModelJson, "field 'baseModelJson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.baseModelJsonLy, "field 'baseModelJsonLy' and method 'onViewClicked'");
        target.baseModelJsonLy = Utils.castView(view, R.id.baseModelJsonLy, "field 'baseModelJsonLy'", RelativeLayout.class);
        view2131296414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each of the three Yes/No groups binds both buttons and the group itself; their tip text
        // views are bound further down.
        target.statusSellYes = Utils.findRequiredViewAsType(source, R.id.statusSellYes, "field 'statusSellYes'", RadioButton.class);
        target.statusSellNo = Utils.findRequiredViewAsType(source, R.id.statusSellNo, "field 'statusSellNo'", RadioButton.class);
        target.statusSell = Utils.findRequiredViewAsType(source, R.id.statusSell, "field 'statusSell'", RadioGroup.class);
        target.statusServiceYes = Utils.findRequiredViewAsType(source, R.id.statusServiceYes, "field 'statusServiceYes'", RadioButton.class);
        target.statusServiceNo = Utils.findRequiredViewAsType(source, R.id.statusServiceNo, "field 'statusServiceNo'", RadioButton.class);
        target.statusService = Utils.findRequiredViewAsType(source, R.id.statusService, "field 'statusService'", RadioGroup.class);
        target.statusUavYes = Utils.findRequiredViewAsType(source, R.id.statusUavYes, "field 'statusUavYes'", RadioButton.class);
        target.statusUavNo = Utils.findRequiredViewAsType(source, R.id.statusUavNo, "field 'statusUavNo'", RadioButton.class);
        target.statusUav = Utils.findRequiredViewAsType(source, R.id.statusUav, "field 'statusUav'", RadioGroup.class);
        // The container is only stored, with no listener; clicks are taken by the uavBrandJson
        // item bound next.
        target.uavBrandJsonLy = Utils.findRequiredViewAsType(source, R.id.uavBrandJsonLy, "field 'uavBrandJsonLy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.uavBrandJson, "field 'uavBrandJson' and method 'onViewClicked'");
        target.uavBrandJson = Utils.castView(view, R.id.uavBrandJson, "field 'uavBrandJson'", OptionItemView.class);
        view2131298019 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.baseBusinessLicense, "field 'baseBusinessLicense' and method 'onViewClicked'");
        target.baseBusinessLicense = Utils.castView(view, R.id.baseBusinessLicense, "field 'baseBusinessLicense'", ImageView.class);
        view2131296410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
        view = Utils.findRequiredView(source, R.id.baseZoneNamePath, "field 'baseZoneNamePath' and method 'onViewClicked'");
        target.baseZoneNamePath = Utils.castView(view, R.id.baseZoneNamePath, "field 'baseZoneNamePath'", OptionItemView.class);
        view2131296423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
        view2131296600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.baseBrandJsonTip = Utils.findRequiredViewAsType(source, R.id.baseBrandJsonTip, "field 'baseBrandJsonTip'", TextView.class);
        target.baseModelJsonTip = Utils.findRequiredViewAsType(source, R.id.baseModelJsonTip, "field 'baseModelJsonTip'", TextView.class);
        target.statusSellTip = Utils.findRequiredViewAsType(source, R.id.statusSellTip, "field 'statusSellTip'", TextView.class);
        target.statusServiceTip = Utils.findRequiredViewAsType(source, R.id.statusServiceTip, "field 'statusServiceTip'", TextView.class);
        target.statusUavTip = Utils.findRequiredViewAsType(source, R.id.statusUavTip, "field 'statusUavTip'", TextView.class);
        // The back image has no field on the activity; it is looked up only to receive a click
        // listener, so unbind() clears just that listener.
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call super, or the activity's fields and the listeners
     * stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        ApplyMaterialsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second call to unbind() hits the guard above instead of
        // running again.
        this.target = null;

        // After this, activity code that touches these fields gets a NullPointerException, so
        // nothing may use the views after unbind().
        target.baseName = null;
        target.dealerType = null;
        target.lawName = null;
        target.lawCard = null;
        target.lawTelephone = null;
        target.legalIsLaw = null;
        target.legalUserName = null;
        target.legalCard = null;
        target.legalUserTelephone = null;
        target.baseBrandJson = null;
        target.baseBrandJsonLy = null;
        target.baseModelJson = null;
        target.baseModelJsonLy = null;
        target.statusSellYes = null;
        target.statusSellNo = null;
        target.statusSell = null;
        target.statusServiceYes = null;
        target.statusServiceNo = null;
        target.statusService = null;
        target.statusUavYes = null;
        target.statusUavNo = null;
        target.statusUav = null;
        target.uavBrandJsonLy = null;
        target.uavBrandJson = null;
        target.baseBusinessLicense = null;
        target.checkLy = null;
        target.baseZoneNamePath = null;
        target.commitBtn = null;
        target.baseBrandJsonTip = null;
        target.baseModelJsonTip = null;
        target.statusSellTip = null;
        target.statusServiceTip = null;
        target.statusUavTip = null;

        // Setting each listener to null also releases the anonymous listener, which holds a
        // reference to target; the view field is then cleared.
        view2131296416.setOnClickListener(null);
        view2131296416 = null;
        view2131296742.setOnClickListener(null);
        view2131296742 = null;
        view2131296407.setOnClickListener(null);
        view2131296407 = null;
        view2131296414.setOnClickListener(null);
        view2131296414 = null;
        view2131298019.setOnClickListener(null);
        view2131298019 = null;
        view2131296410.setOnClickListener(null);
        view2131296410 = null;
        view2131296423.setOnClickListener(null);
        view2131296423 = null;
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
    }
}
