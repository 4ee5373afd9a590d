/*
 * Connects the insurance watch layout to InsuranceWatchActivity. The constructor looks up every
 * required view by id and assigns it to the matching public field. This includes the TableView and
 * the two LinearLayout sections that setInfo shows or hides. The back image is wired to
 * onViewClicked through a debounced listener. unbind reverses all of this once: it nulls every
 * field, detaches the listener, and throws if it is called again.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.welbetor.tableview.TableView;

public class InsuranceWatchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null marks the binding as spent.
   */
  public InsuranceWatchActivity target;

  /**
   * The back image is kept only here, because the activity has no field for it, and unbind needs
   * it to clear the click listener.
   */
  public View view2131296374;

  @UiThread
  public InsuranceWatchActivity_ViewBinding(final InsuranceWatchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call looks up the id under source and casts it to the given
    // class. The description string names the field, for the error reported when that view is
    // absent from the layout.
    target.machineFactoryModel = Utils.findRequiredViewAsType(source, R.id.machineFactoryModel, "field 'machineFactoryModel'", TextView.class);
    target.machineEngine = Utils.findRequiredViewAsType(source, R.id.machineEngine, "field 'machineEngine'", TextView.class);
    target.machineCard = Utils.findRequiredViewAsType(source, R.id.machineCard, "field 'machineCard'", TextView.class);
    // machineInfoLy wraps the three machine rows, and setInfo hides it when all three machine
    // values are empty.
    target.machineInfoLy = Utils.findRequiredViewAsType(source, R.id.machineInfoLy, "field 'machineInfoLy'", LinearLayout.class);
    // The insurance table is a TableView from the tableview library. initView later gives it both
    // the header adapter and the data adapter.
    target.insurance = Utils.findRequiredViewAsType(source, R.id.insurance, "field 'insurance'", TableView.class);
    target.memoAppoint = Utils.findRequiredViewAsType(source, R.id.memoAppoint, "field 'memoAppoint'", TextView.class);
    target.insuredUserNameTitle = Utils.findRequiredViewAsType(source, R.id.insuredUserNameTitle, "field 'insuredUserNameTitle'", TextView.class);
    target.insuredUserName = Utils.findRequiredViewAsType(source, R.id.insuredUserName, "field 'insuredUserName'", TextView.class);
    target.insuredUserCardTitle = Utils.findRequiredViewAsType(source, R.id.insuredUserCardTitle, "field 'insuredUserCardTitle'", TextView.class);
    target.insuredUserCard = Utils.findRequiredViewAsType(source, R.id.insuredUserCard, "field 'insuredUserCard'", TextView.class);
    target.insuredUserTelephone = Utils.findRequiredViewAsType(source, R.id.insuredUserTelephone, "field 'insuredUserTelephone'", TextView.class);
    target.insuredUserAddress = Utils.findRequiredViewAsType(source, R.id.insuredUserAddress, "field 'insuredUserAddress'", TextView.class);
    target.customerUserName = Utils.findRequiredViewAsType(source, R.id.customerUserName, "field 'customerUserName'", TextView.class);
    target.customerUserCard = Utils.findRequiredViewAsType(source, R.id.customerUserCard, "field 'customerUserCard'", TextView.class);
    target.customerUserTelephone = Utils.findRequiredViewAsType(source, R.id.customerUserTelephone, "field 'customerUserTelephone'", TextView.class);
    target.customerUserAddress = Utils.findRequiredViewAsType(source, R.id.customerUserAddress, "field 'customerUserAddress'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.insuranceStartTime = Utils.findRequiredViewAsType(source, R.id.insuranceStartTime, "field 'insuranceStartTime'", TextView.class);
    target.insuranceEndTime = Utils.findRequiredViewAsType(source, R.id.insuranceEndTime, "field 'insuranceEndTime'", TextView.class);
    // These three caption views are separate from the value views above, so setInfo can relabel
    // the captions without touching the values.
    target.machineFactoryModelTip = Utils.findRequiredViewAsType(source, R.id.machineFactoryModelTip, "field 'machineFactoryModelTip'", TextView.class);
    target.machineEngineTip = Utils.findRequiredViewAsType(source, R.id.machineEngineTip, "field 'machineEngineTip'", TextView.class);
    target.machineCardTip = Utils.findRequiredViewAsType(source, R.id.machineCardTip, "field 'machineCardTip'", TextView.class);
    // memoAppointLy wraps the appoint text, and setInfo hides it when the presenter returns an
    // empty appoint string.
    target.memoAppointLy = Utils.findRequiredViewAsType(source, R.id.memoAppointLy, "field 'memoAppointLy'", LinearLayout.class);
    // Only the back image gets a click listener. Every other view on this screen is display-only.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view so the activity can check its id against back_page_img.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceWatchActivity target = this.target;
    // The target is copied to a local first, so that the field can be nulled before the activity's
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, which releases the views once the binding
    // is unbound.
    target.machineFactoryModel = null;
    target.machineEngine = null;
    target.machineCard = null;
    target.machineInfoLy = null;
    target.insurance = null;
    target.memoAppoint = null;
    target.insuredUserNameTitle = null;
    target.insuredUserName = null;
    target.insuredUserCardTitle = null;
    target.insuredUserCard = null;
    target.insuredUserTelephone = null;
    target.insuredUserAddress = null;
    target.customerUserName = null;
    target.customerUserCard = null;
    target.customerUserTelephone = null;
    target.customerUserAddress = null;
    target.productName = null;
    target.insuranceStartTime = null;
    target.insuranceEndTime = null;
    target.machineFactoryModelTip = null;
    target.machineEngineTip = null;
    target.machineCardTip = null;
    target.memoAppointLy = null;

    // The listener is removed before the reference is dropped, so a later tap on the back image no
    // longer reaches the activity.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
