/*
 * Wires a CompanyInfoFragment to its inflated layout. The constructor looks up each view by
 * resource id, casts it to the declared class and stores it in the matching public field of the
 * fragment; unbind later sets every one of those fields back to null. Because every lookup is
 * required, the layout ids and the fragment's field types must match. unbind may run only once per
 * binding, and the target reference records whether the bindings are still live.
 */
package com.quavibex.business.loan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.ComputeScrollView;
import com.quavibex.business.views.FormView.EditView.EmailFormView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.buttonEv.LabelEditView;
import com.quavibex.business.views.FormView.media.MediaHolderView;

public class CompanyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, then null for good.
   */
  public CompanyInfoFragment target;

  @UiThread
  public CompanyInfoFragment_ViewBinding(CompanyInfoFragment target, View source) {
    this.target = target;

    // Each lookup is required. If source has no view with this id, or the view is not of the given
    // class, the call throws and names the field through the quoted description, so a bad layout
    // stops binding at the first mismatched field.
    target.baseBusinessLicense = Utils.findRequiredViewAsType(source, R.id.baseBusinessLicense, "field 'baseBusinessLicense'", MediaHolderView.class);
    target.baseName = Utils.findRequiredViewAsType(source, R.id.baseName, "field 'baseName'", NormalFormView.class);
    target.dealerCode = Utils.findRequiredViewAsType(source, R.id.dealerCode, "field 'dealerCode'", NormalFormView.class);
    target.baseType = Utils.findRequiredViewAsType(source, R.id.baseType, "field 'baseType'", NormalFormView.class);
    target.baseBeBornTime = Utils.findRequiredViewAsType(source, R.id.baseBeBornTime, "field 'baseBeBornTime'", NormalFormView.class);
    target.baseRegisterMoney = Utils.findRequiredViewAsType(source, R.id.baseRegisterMoney, "field 'baseRegisterMoney'", NormalFormView.class);
    target.baseAddress = Utils.findRequiredViewAsType(source, R.id.baseAddress, "field 'baseAddress'", NormalFormView.class);
    // The real address is bound as a LabelEditView, not a NormalFormView like the other address
    // fields, so the fragment field must have a compatible type.
    target.baseAddressReal = Utils.findRequiredViewAsType(source, R.id.baseAddressReal, "field 'baseAddressReal'", LabelEditView.class);
    target.baseHouseType = Utils.findRequiredViewAsType(source, R.id.baseHouseType, "field 'baseHouseType'", NormalFormView.class);
    target.baseOfficeTelephone = Utils.findRequiredViewAsType(source, R.id.baseOfficeTelephone, "field 'baseOfficeTelephone'", PhoneFormView.class);
    target.baseEmail = Utils.findRequiredViewAsType(source, R.id.baseEmail, "field 'baseEmail'", EmailFormView.class);
    target.linkName = Utils.findRequiredViewAsType(source, R.id.linkName, "field 'linkName'", NormalFormView.class);
    target.linkJobs = Utils.findRequiredViewAsType(source, R.id.linkJobs, "field 'linkJobs'", NormalFormView.class);
    target.linkTelephone = Utils.findRequiredViewAsType(source, R.id.linkTelephone, "field 'linkTelephone'", PhoneFormView.class);
    target.linkTelephoneBack = Utils.findRequiredViewAsType(source, R.id.linkTelephoneBack, "field 'linkTelephoneBack'", PhoneFormView.class);
    target.marketEmployeeCount = Utils.findRequiredViewAsType(source, R.id.marketEmployeeCount, "field 'marketEmployeeCount'", NormalFormView.class);
    target.markerServiceCount = Utils.findRequiredViewAsType(source, R.id.markerServiceCount, "field 'markerServiceCount'", NormalFormView.class);
    target.markerFinanceCount = Utils.findRequiredViewAsType(source, R.id.markerFinanceCount, "field 'markerFinanceCount'", NormalFormView.class);
    target.markerArea = Utils.findRequiredViewAsType(source, R.id.markerArea, "field 'markerArea'", NormalFormView.class);
    target.addChildListTv = Utils.findRequiredViewAsType(source, R.id.addChildListTv, "field 'addChildListTv'", TextView.class);
    // Only the RecyclerView itself is bound here; the fragment has to give it a layout manager and
    // an adapter before it can show rows.
    target.dealerFinanceChildList = Utils.findRequiredViewAsType(source, R.id.dealerFinanceChildList, "field 'dealerFinanceChildList'", RecyclerView.class);
    target.formContanierLy = Utils.findRequiredViewAsType(source, R.id.formContanierLy, "field 'formContanierLy'", FormContanierView.class);
    target.finicalChildTitleLy = Utils.findRequiredViewAsType(source, R.id.finicalChildTitleLy, "field 'finicalChildTitleLy'", LinearLayout.class);
    // The fields are assigned in the order listed, all 24 of them. If a lookup fails partway, the
    // earlier fields stay set and the later ones stay untouched.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ComputeScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the fragment's view
    // fields are nulled.
    CompanyInfoFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree, and code
    // that reads these fields after unbind gets null.
    target.baseBusinessLicense = null;
    target.baseName = null;
    target.dealerCode = null;
    target.baseType = null;
    target.baseBeBornTime = null;
    target.baseRegisterMoney = null;
    target.baseAddress = null;
    target.baseAddressReal = null;
    target.baseHouseType = null;
    target.baseOfficeTelephone = null;
    target.baseEmail = null;
    target.linkName = null;
    target.linkJobs = null;
    target.linkTelephone = null;
    target.linkTelephoneBack = null;
    target.marketEmployeeCount = null;
    target.markerServiceCount = null;
    target.markerFinanceCount = null;
    target.markerArea = null;
    target.addChildListTv = null;
    target.dealerFinanceChildList = null;
    target.formContanierLy = null;
    target.finicalChildTitleLy = null;
    target.scrollView = null;
  }
}
