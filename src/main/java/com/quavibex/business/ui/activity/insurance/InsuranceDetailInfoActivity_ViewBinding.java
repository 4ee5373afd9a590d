/*
 * Connects InsuranceDetailInfoActivity to its layout. The constructor looks up fourteen views
 * under source by id and stores them in the activity's fields, then wires the back button so a
 * click calls the activity's onViewClicked. unbind reverses both steps: it clears every field it
 * set and detaches the click listener, and it works only once per binding.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

public class InsuranceDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets target to null, and that is how a second call is detected.
   */
  public InsuranceDetailInfoActivity target;

  /**
   * Holds the back button so unbind can remove the listener set on it.
   */
  public View view2131296374;

  @UiThread
  public InsuranceDetailInfoActivity_ViewBinding(final InsuranceDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is not of the requested class, so a
    // layout missing one of these views fails here rather than at first use. The quoted string
    // only names the field in that error.
    target.customerUserName = Utils.findRequiredViewAsType(source, R.id.customerUserName, "field 'customerUserName'", OptionItemView.class);
    target.customerUserCard = Utils.findRequiredViewAsType(source, R.id.customerUserCard, "field 'customerUserCard'", OptionItemView.class);
    target.customerUserTelephone = Utils.findRequiredViewAsType(source, R.id.customerUserTelephone, "field 'customerUserTelephone'", OptionItemView.class);
    target.insuredUserName = Utils.findRequiredViewAsType(source, R.id.insuredUserName, "field 'insuredUserName'", OptionItemView.class);
    target.insuredUserCard = Utils.findRequiredViewAsType(source, R.id.insuredUserCard, "field 'insuredUserCard'", OptionItemView.class);
    target.insuredUserTelephone = Utils.findRequiredViewAsType(source, R.id.insuredUserTelephone, "field 'insuredUserTelephone'", OptionItemView.class);
    target.machineFactoryModel = Utils.findRequiredViewAsType(source, R.id.machineFactoryModel, "field 'machineFactoryModel'", OptionItemView.class);
    target.machineEngine = Utils.findRequiredViewAsType(source, R.id.machineEngine, "field 'machineEngine'", OptionItemView.class);
    target.machineCard = Utils.findRequiredViewAsType(source, R.id.machineCard, "field 'machineCard'", OptionItemView.class);
    // The layout id insuranceItems fills the field insuranceItemList, so renaming one does not
    // rename the other.
    target.insuranceItemList = Utils.findRequiredViewAsType(source, R.id.insuranceItems, "field 'insuranceItemList'", RecyclerView.class);
    target.insuranceAssignTime = Utils.findRequiredViewAsType(source, R.id.insuranceAssignTime, "field 'insuranceAssignTime'", TextView.class);
    target.insuranceMoney = Utils.findRequiredViewAsType(source, R.id.insuranceMoney, "field 'insuranceMoney'", OptionItemView.class);
    target.insuranceNo = Utils.findRequiredViewAsType(source, R.id.insuranceNo, "field 'insuranceNo'", OptionItemView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", OptionItemView.class);
    // No cast is needed because only setOnClickListener is used, and the error message names the
    // handler method rather than a field.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself, so a rapid
    // double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceDetailInfoActivity target = this.target;
    // this.target is cleared before the fields, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerUserName = null;
    target.customerUserCard = null;
    target.customerUserTelephone = null;
    target.insuredUserName = null;
    target.insuredUserCard = null;
    target.insuredUserTelephone = null;
    target.machineFactoryModel = null;
    target.machineEngine = null;
    target.machineCard = null;
    target.insuranceItemList = null;
    target.insuranceAssignTime = null;
    target.insuranceMoney = null;
    target.insuranceNo = null;
    target.orderNo = null;

    // Removing the listener drops the anonymous listener's hold on target.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
