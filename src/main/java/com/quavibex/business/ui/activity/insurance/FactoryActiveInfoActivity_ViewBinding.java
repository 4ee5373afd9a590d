/*
 * Connects FactoryActiveInfoActivity's view fields to the views in its inflated layout and clears
 * them again. The constructor looks up each id in the source view, checks its type and stores it
 * on the target. unbind nulls every field and the target reference, so it can succeed only once
 * per binding.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.TitleView;

public class FactoryActiveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it to detect a second call.
   */
  public FactoryActiveInfoActivity target;

  /**
   * Each lookup throws if the id is absent from the layout or the view is not of the expected
   * class, so the layout and the field types must stay in step. The quoted field names appear only
   * in that error message.
   */
  @UiThread
  public FactoryActiveInfoActivity_ViewBinding(FactoryActiveInfoActivity target, View source) {
    this.target = target;

    target.insuranceListTv = Utils.findRequiredViewAsType(source, R.id.insuranceListTv, "field 'insuranceListTv'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.pickUserTypePerson = Utils.findRequiredViewAsType(source, R.id.pickUserType_person, "field 'pickUserTypePerson'", RadioButton.class);
    target.pickUserTypeCompany = Utils.findRequiredViewAsType(source, R.id.pickUserType_company, "field 'pickUserTypeCompany'", RadioButton.class);
    target.pickUserType = Utils.findRequiredViewAsType(source, R.id.pickUserType, "field 'pickUserType'", RadioGroup.class);
    target.scanImg = Utils.findRequiredViewAsType(source, R.id.scanImg, "field 'scanImg'", ImageView.class);
    target.scanName = Utils.findRequiredViewAsType(source, R.id.scanName, "field 'scanName'", TextView.class);
    target.scanTv = Utils.findRequiredViewAsType(source, R.id.scanTv, "field 'scanTv'", TextView.class);
    target.pickUserName = Utils.findRequiredViewAsType(source, R.id.pickUserName, "field 'pickUserName'", NormalFormView.class);
    target.pickUserCard = Utils.findRequiredViewAsType(source, R.id.pickUserCard, "field 'pickUserCard'", NormalFormView.class);
    target.pickUserAddress = Utils.findRequiredViewAsType(source, R.id.pickUserAddress, "field 'pickUserAddress'", NormalFormView.class);
    target.pickUserTelephone = Utils.findRequiredViewAsType(source, R.id.pickUserTelephone, "field 'pickUserTelephone'", PhoneFormView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", FormContanierView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryActiveInfoActivity target = this.target;
    // target is checked and cleared before any field is touched, so a second unbind throws instead
    // of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views; any later use of them in
    // the activity finds null.
    target.insuranceListTv = null;
    target.titleView = null;
    target.pickUserTypePerson = null;
    target.pickUserTypeCompany = null;
    target.pickUserType = null;
    target.scanImg = null;
    target.scanName = null;
    target.scanTv = null;
    target.pickUserName = null;
    target.pickUserCard = null;
    target.pickUserAddress = null;
    target.pickUserTelephone = null;
    target.checkLy = null;
    target.nextBtn = null;
  }
}
