/*
 * Connects ClaimReportDetailActivity's public view fields to the views with the matching ids under
 * source. It also routes clicks on caseInfoTv, insuranceTv and back_page_img to
 * target.onViewClicked. The constructor does all the assignments. unbind reverses them, setting
 * every field to null and detaching the three click listeners. Calling unbind a second time
 * throws.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.welbetor.tableview.TableView;

public class ClaimReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind. A null value marks the bindings as already cleared.
   */
  public ClaimReportDetailActivity target;

  /**
   * Each of the three view fields keeps one clickable view, so that unbind can remove its listener
   * later.
   */
  public View view2131296529;

  public View view2131297090;

  public View view2131296374;

  @UiThread
  public ClaimReportDetailActivity_ViewBinding(final ClaimReportDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing under source or the view
    // has the wrong type. The quoted text names the field in that error message.
    target.accidentUserName = Utils.findRequiredViewAsType(source, R.id.accidentUserName, "field 'accidentUserName'", NormalFormView.class);
    target.statusBusiness = Utils.findRequiredViewAsType(source, R.id.statusBusiness, "field 'statusBusiness'", NormalFormView.class);
    target.moneyPay = Utils.findRequiredViewAsType(source, R.id.moneyPay, "field 'moneyPay'", NormalFormView.class);
    target.accidentTime = Utils.findRequiredViewAsType(source, R.id.accidentTime, "field 'accidentTime'", NormalFormView.class);
    target.accidentAddress = Utils.findRequiredViewAsType(source, R.id.accidentAddress, "field 'accidentAddress'", NormalFormView.class);
    target.accidentDescribe = Utils.findRequiredViewAsType(source, R.id.accidentDescribe, "field 'accidentDescribe'", NormalFormView.class);
    target.dealerUserName = Utils.findRequiredViewAsType(source, R.id.dealerUserName, "field 'dealerUserName'", NormalFormView.class);
    target.finishTime = Utils.findRequiredViewAsType(source, R.id.finishTime, "field 'finishTime'", NormalFormView.class);
    target.machineTypeName = Utils.findRequiredViewAsType(source, R.id.machineTypeName, "field 'machineTypeName'", NormalFormView.class);
    target.machineCategoryName = Utils.findRequiredViewAsType(source, R.id.machineCategoryName, "field 'machineCategoryName'", NormalFormView.class);
    target.machineBrandName = Utils.findRequiredViewAsType(source, R.id.machineBrandName, "field 'machineBrandName'", NormalFormView.class);
    target.machineCard = Utils.findRequiredViewAsType(source, R.id.machineCard, "field 'machineCard'", NormalFormView.class);
    target.insuranceTime = Utils.findRequiredViewAsType(source, R.id.insuranceTime, "field 'insuranceTime'", NormalFormView.class);
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", TableView.class);
    // caseInfoTv is needed both as a field and as a click source. So it is found once, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.caseInfoTv, "field 'caseInfoTv' and method 'onViewClicked'");
    target.caseInfoTv = Utils.castView(view, R.id.caseInfoTv, "field 'caseInfoTv'", TextView.class);
    view2131296529 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before forwarding
    // one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insuranceTv, "field 'insuranceTv' and method 'onViewClicked'");
    target.insuranceTv = Utils.castView(view, R.id.insuranceTv, "field 'insuranceTv'", TextView.class);
    view2131297090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.placeHolder, "field 'placeHolder'", EmptyView.class);
    // The back image has no field. It is looked up only so its click can be forwarded.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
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
    ClaimReportDetailActivity target = this.target;
    // A second unbind fails here instead of silently dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the layout's views.
    target.accidentUserName = null;
    target.statusBusiness = null;
    target.moneyPay = null;
    target.accidentTime = null;
    target.accidentAddress = null;
    target.accidentDescribe = null;
    target.dealerUserName = null;
    target.finishTime = null;
    target.machineTypeName = null;
    target.machineCategoryName = null;
    target.machineBrandName = null;
    target.machineCard = null;
    target.insuranceTime = null;
    target.items = null;
    target.caseInfoTv = null;
    target.insuranceTv = null;
    target.scrollView = null;
    target.placeHolder = null;

    // Each anonymous listener captures target. Detaching them stops these views from reaching the
    // activity after unbind.
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131297090.setOnClickListener(null);
    view2131297090 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
