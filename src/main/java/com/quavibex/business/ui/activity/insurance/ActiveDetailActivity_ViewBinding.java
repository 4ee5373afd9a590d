/*
 * Connects an ActiveDetailActivity to its views. The constructor looks up each bound view inside
 * source, checks its type and assigns it to the matching public field. It then attaches a click
 * listener to the back button that forwards to onViewClicked. unbind undoes this: it clears the
 * target reference first, then each field, then the listener. One instance serves one bind and one
 * unbind; a second unbind throws.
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

public class ActiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  public ActiveDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back button.
   */
  public View view2131296374;

  @UiThread
  public ActiveDetailActivity_ViewBinding(final ActiveDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.machineFactoryModel = Utils.findRequiredViewAsType(source, R.id.machineFactoryModel, "field 'machineFactoryModel'", TextView.class);
    target.machineEngine = Utils.findRequiredViewAsType(source, R.id.machineEngine, "field 'machineEngine'", TextView.class);
    target.machineCard = Utils.findRequiredViewAsType(source, R.id.machineCard, "field 'machineCard'", TextView.class);
    target.machineInfoLy = Utils.findRequiredViewAsType(source, R.id.machineInfoLy, "field 'machineInfoLy'", LinearLayout.class);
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
    target.machineFactoryModelTip = Utils.findRequiredViewAsType(source, R.id.machineFactoryModelTip, "field 'machineFactoryModelTip'", TextView.class);
    target.machineEngineTip = Utils.findRequiredViewAsType(source, R.id.machineEngineTip, "field 'machineEngineTip'", TextView.class);
    target.machineCardTip = Utils.findRequiredViewAsType(source, R.id.machineCardTip, "field 'machineCardTip'", TextView.class);
    target.memoAppointLy = Utils.findRequiredViewAsType(source, R.id.memoAppointLy, "field 'memoAppointLy'", LinearLayout.class);
    // The back button is not stored on the activity and is only clicked through, so it is fetched
    // without a type check.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the constructor's final parameter rather than the field, so the call does not
        // depend on this.target still being set.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once it is unbound.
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

    // Removing the listener stops the button from holding the anonymous listener, which captures
    // the activity.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
