/*
 * Connects this activity's layout to its fields and click handling. The constructor looks up each
 * required view in source, stores fifteen of them in the activity's public fields, and gives ten
 * of them a debouncing listener that forwards to onViewClicked. The ten clickable views are also
 * kept here, so that unbind can detach their listeners and drop every reference, leaving the
 * activity's view fields null again.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.PicHolderView;

public class InsuredFactorySignActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null also marks the binding as
   * already released.
   */
  public InsuredFactorySignActivity target;

  /**
   * Each of these view fields keeps one clickable view so unbind can remove its listener; five of
   * them also back activity fields, and the other five are held only here.
   */
  public View view2131297104;

  public View view2131296707;

  public View view2131297734;

  public View view2131297542;

  public View view2131296833;

  public View view2131296952;

  public View view2131296374;

  public View view2131297078;

  public View view2131296818;

  public View view2131296358;

  /**
   * Must run on the UI thread with the inflated layout as source; each lookup fails with an error
   * naming the quoted field or method if its id is absent, so the layout must contain every id
   * used here.
   */
  @UiThread
  public InsuredFactorySignActivity_ViewBinding(final InsuredFactorySignActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that need no click handling are looked up and cast to their field type in one step.
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.insuranceMoney = Utils.findRequiredViewAsType(source, R.id.insuranceMoney, "field 'insuranceMoney'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.insuranceNo = Utils.findRequiredViewAsType(source, R.id.insuranceNo, "field 'insuranceNo'", OptionItemView.class);
    // A view that is both a field and a click target is found once, cast into the field,
    // remembered here, and then given a listener.
    view = Utils.findRequiredView(source, R.id.insuredUserName, "field 'insuredUserName' and method 'onViewClicked'");
    target.insuredUserName = Utils.castView(view, R.id.insuredUserName, "field 'insuredUserName'", OptionItemView.class);
    view2131297104 = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards to the
    // activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerUserName, "field 'customerUserName' and method 'onViewClicked'");
    target.customerUserName = Utils.castView(view, R.id.customerUserName, "field 'customerUserName'", OptionItemView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.insruanceStartTime = Utils.findRequiredViewAsType(source, R.id.insruanceStartTime, "field 'insruanceStartTime'", OptionItemView.class);
    target.insruanceEndTime = Utils.findRequiredViewAsType(source, R.id.insruanceEndTime, "field 'insruanceEndTime'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.servicePhone, "field 'servicePhone' and method 'onViewClicked'");
    target.servicePhone = Utils.castView(view, R.id.servicePhone, "field 'servicePhone'", OptionItemView.class);
    view2131297734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policyUserPdf, "field 'policyUserPdf' and method 'onViewClicked'");
    target.policyUserPdf = Utils.castView(view, R.id.policyUserPdf, "field 'policyUserPdf'", OptionItemView.class);
    view2131297542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadPolicy, "field 'downloadPolicy' and method 'onViewClicked'");
    target.downloadPolicy = Utils.castView(view, R.id.downloadPolicy, "field 'downloadPolicy'", TextView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signPicture = Utils.findRequiredViewAsType(source, R.id.signPicture, "field 'signPicture'", PicHolderView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The field nextBtn is bound to the id next_btn; its click is handled through RxView in the
    // activity, not here.
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    // These five views are only click targets, so no activity field is set and only the reference
    // kept here holds them.
    view = Utils.findRequiredView(source, R.id.flow, "method 'onViewClicked'");
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insuranceItems, "method 'onViewClicked'");
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.devicesInfo, "method 'onViewClicked'");
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointInfo, "method 'onViewClicked'");
    view2131296358 = view;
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
    // Copying target to a local lets this.target be cleared first, so a second call to unbind
    // fails at once with the exception below.
    InsuredFactorySignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifteen view fields so the activity no longer points at views of the released
    // layout.
    target.productName = null;
    target.orderNo = null;
    target.insuranceMoney = null;
    target.status = null;
    target.insuranceNo = null;
    target.insuredUserName = null;
    target.customerUserName = null;
    target.insruanceStartTime = null;
    target.insruanceEndTime = null;
    target.servicePhone = null;
    target.policyUserPdf = null;
    target.downloadPolicy = null;
    target.signPicture = null;
    target.scrollView = null;
    target.nextBtn = null;

    // Each listener is detached before its reference is dropped, because each listener holds the
    // activity it calls.
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131297734.setOnClickListener(null);
    view2131297734 = null;
    view2131297542.setOnClickListener(null);
    view2131297542 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
