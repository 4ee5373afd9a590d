/*
 * Fills the name, phone, four business-type tags and edit icon of a StaffListAdapter row holder
 * when ButterKnife.bind runs, and sets them back to null on unbind. Six of the fields are
 * TextViews and editText is an ImageView, matching the types declared on the holder.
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

public class StaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public StaffListAdapter.ViewHolder target;

  @UiThread
  public StaffListAdapter$ViewHolder_ViewBinding(StaffListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or holds a different view type, and the
    // quoted text names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
    target.businessTypeInsurance = Utils.findRequiredViewAsType(source, R.id.businessType_insurance, "field 'businessTypeInsurance'", TextView.class);
    target.businessTypeFinancial = Utils.findRequiredViewAsType(source, R.id.businessType_financial, "field 'businessTypeFinancial'", TextView.class);
    target.businessTypeCompany = Utils.findRequiredViewAsType(source, R.id.businessType_company, "field 'businessTypeCompany'", TextView.class);
    target.businessTypeXyd = Utils.findRequiredViewAsType(source, R.id.businessType_xyd, "field 'businessTypeXyd'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any repeated unbind throw instead of clearing the
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.telephone = null;
    target.businessTypeInsurance = null;
    target.businessTypeFinancial = null;
    target.businessTypeCompany = null;
    target.businessTypeXyd = null;
    target.editText = null;
  }
}
