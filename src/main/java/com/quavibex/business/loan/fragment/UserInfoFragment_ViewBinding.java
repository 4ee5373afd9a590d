/*
 * Binds the views of a UserInfoFragment layout to that fragment's fields, and later releases them.
 * The constructor looks up each view by resource id in the given root view. It casts the view to
 * its declared widget type and stores it on the fragment. unbind sets every one of those fields
 * back to null and drops the reference to the fragment. Create the binding once after the layout
 * is inflated and call unbind exactly once when the view is torn down, because a second call
 * throws.
 */
package com.quavibex.business.loan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.EditView.IdCardFormView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.buttonEv.LabelEditView;
import com.quavibex.business.views.FormView.media.MediaHolderView;

public class UserInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. It is non-null from construction until unbind, and a
     * null here is the marker unbind checks to reject a second call.
     */
    public UserInfoFragment target;

    /**
     * Must run on the UI thread. Each lookup uses Butter Knife's required-view helper, which
     * throws IllegalStateException if the id is missing from source or the view is not of the
     * given class. So a layout lacking any of these 27 ids fails here instead of leaving a null
     * field.
     */
    @UiThread
    public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
        // Stored first so that unbind can later reach the same fragment to clear its fields.
        this.target = target;

        // The quoted text only feeds the exception message, naming which field failed. It does not
        // affect which view is found.
        target.lawPhoto = Utils.findRequiredViewAsType(source, R.id.lawPhoto, "field 'lawPhoto'", MediaHolderView.class);
        target.lawName = Utils.findRequiredViewAsType(source, R.id.lawName, "field 'lawName'", NormalFormView.class);
        target.lawCard = Utils.findRequiredViewAsType(source, R.id.lawCard, "field 'lawCard'", IdCardFormView.class);
        target.lawSex = Utils.findRequiredViewAsType(source, R.id.lawSex, "field 'lawSex'", NormalFormView.class);
        target.lawBornTime = Utils.findRequiredViewAsType(source, R.id.lawBornTime, "field 'lawBornTime'", NormalFormView.class);
        target.lawAge = Utils.findRequiredViewAsType(source, R.id.lawAge, "field 'lawAge'", NormalFormView.class);
        target.lawAddress = Utils.findRequiredViewAsType(source, R.id.lawAddress, "field 'lawAddress'", NormalFormView.class);
        target.lawAddressReal = Utils.findRequiredViewAsType(source, R.id.lawAddressReal, "field 'lawAddressReal'", LabelEditView.class);
        target.lawTelephone = Utils.findRequiredViewAsType(source, R.id.lawTelephone, "field 'lawTelephone'", PhoneFormView.class);
        target.legalPhoto = Utils.findRequiredViewAsType(source, R.id.legalPhoto, "field 'legalPhoto'", MediaHolderView.class);
        target.legalUserName = Utils.findRequiredViewAsType(source, R.id.legalUserName, "field 'legalUserName'", NormalFormView.class);
        target.legalCard = Utils.findRequiredViewAsType(source, R.id.legalCard, "field 'legalCard'", IdCardFormView.class);
        target.legalSex = Utils.findRequiredViewAsType(source, R.id.legalSex, "field 'legalSex'", NormalFormView.class);
        target.legalBornTime = Utils.findRequiredViewAsType(source, R.id.legalBornTime, "field 'legalBornTime'", NormalFormView.class);
        target.legalAge = Utils.findRequiredViewAsType(source, R.id.legalAge, "field 'legalAge'", NormalFormView.class);
        target.legalAddress = Utils.findRequiredViewAsType(source, R.id.legalAddress, "field 'legalAddress'", NormalFormView.class);
        target.legalAddressReal = Utils.findRequiredViewAsType(source, R.id.legalAddressReal, "field 'legalAddressReal'", LabelEditView.class);
        target.legalUserTelephone = Utils.findRequiredViewAsType(source, R.id.legalUserTelephone, "field 'legalUserTelephone'", PhoneFormView.class);
        target.legalEduName = Utils.findRequiredViewAsType(source, R.id.legalEduName, "field 'legalEduName'", NormalFormView.class);
        target.legalMarriageName = Utils.findRequiredViewAsType(source, R.id.legalMarriageName, "field 'legalMarriageName'", NormalFormView.class);
        target.legalSpousePhoto = Utils.findRequiredViewAsType(source, R.id.legalSpousePhoto, "field 'legalSpousePhoto'", MediaHolderView.class);
        target.legalSpouseName = Utils.findRequiredViewAsType(source, R.id.legalSpouseName, "field 'legalSpouseName'", NormalFormView.class);
        target.legalSpouseCard = Utils.findRequiredViewAsType(source, R.id.legalSpouseCard, "field 'legalSpouseCard'", IdCardFormView.class);
        target.legalSpouseTelephone = Utils.findRequiredViewAsType(source, R.id.legalSpouseTelephone, "field 'legalSpouseTelephone'", PhoneFormView.class);
        // The last three bindings are containers rather than form inputs, but they are required in
        // the same way. A layout without spouseLy, formContanierLy or scrollView fails
        // construction.
        target.spouseLy = Utils.findRequiredViewAsType(source, R.id.spouseLy, "field 'spouseLy'", LinearLayout.class);
        target.formContanierLy = Utils.findRequiredViewAsType(source, R.id.formContanierLy, "field 'formContanierLy'", FormContanierView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    /**
     * Subclasses that override this must call it, as the annotation requires, or the fragment
     * fields stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so this.target can be cleared before the fields are,
        // which makes any later call hit the check below.
        UserInfoFragment target = this.target;
        // Calling unbind twice on the same binding lands here and throws, so callers must pair one
        // unbind with each construction.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 27 fields are nulled so the fragment no longer holds the torn-down views. Fragment
        // code that reads these fields after unbind gets null.
        target.lawPhoto = null;
        target.lawName = null;
        target.lawCard = null;
        target.lawSex = null;
        target.lawBornTime = null;
        target.lawAge = null;
        target.lawAddress = null;
        target.lawAddressReal = null;
        target.lawTelephone = null;
        target.legalPhoto = null;
        target.legalUserName = null;
        target.legalCard = null;
        target.legalSex = null;
        target.legalBornTime = null;
        target.legalAge = null;
        target.legalAddress = null;
        target.legalAddressReal = null;
        target.legalUserTelephone = null;
        target.legalEduName = null;
        target.legalMarriageName = null;
        target.legalSpousePhoto = null;
        target.legalSpouseName = null;
        target.legalSpouseCard = null;
        target.legalSpouseTelephone = null;
        target.spouseLy = null;
        target.formContanierLy = null;
        target.scrollView = null;
    }
}
