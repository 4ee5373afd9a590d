/*
 * Connects the activity's view fields and click handling to the views in its inflated layout. The
 * constructor looks up each view by id and casts it into the matching field of target. For each
 * clickable view it installs a debouncing listener that forwards to target.onViewClicked, and
 * keeps that view in a field of its own. unbind clears target's view fields and every listener,
 * then drops the stored references; a second call throws because target is already null.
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

public class InsuredStickerActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; a null value marks the binding as cleared.
   */
  public InsuredStickerActivity target;

  /**
   * Each of these fields holds one clickable view, so that unbind can remove its listener; nothing
   * else here reads them.
   */
  public View view2131296952;

  public View view2131297104;

  public View view2131296707;

  public View view2131297734;

  public View view2131296833;

  public View view2131297542;

  public View view2131296818;

  public View view2131296374;

  public View view2131297078;

  public View view2131296358;

  @UiThread
  public InsuredStickerActivity_ViewBinding(final InsuredStickerActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it also fills a field of target.
    View view;
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.insuranceMoney = Utils.findRequiredViewAsType(source, R.id.insuranceMoney, "field 'insuranceMoney'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.insuranceNo = Utils.findRequiredViewAsType(source, R.id.insuranceNo, "field 'insuranceNo'", OptionItemView.class);
    // A view that has both a field and a click handler is looked up untyped first, cast into the
    // field, then stored and given its listener.
    view = Utils.findRequiredView(source, R.id.insuredUserName, "field 'insuredUserName' and method 'onViewClicked'");
    target.insuredUserName = Utils.castView(view, R.id.insuredUserName, "field 'insuredUserName'", OptionItemView.class);
    view2131297104 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which passes
    // the view to onViewClicked for the switch on its id.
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
    // signPicture, scrollView and commit get no listener here; the activity sets up their handling
    // itself in initView.
    target.signPicture = Utils.findRequiredViewAsType(source, R.id.signPicture, "field 'signPicture'", PicHolderView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", TextView.class);
    // The remaining views only have a click handler, so no field of target is set for them.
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
    view = Utils.findRequiredView(source, R.id.devicesInfo, "method 'onViewClicked'");
    view2131296818 = view;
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
    InsuredStickerActivity target = this.target;
    // Guards against a second unbind: target is nulled on the next line, so a repeat call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields means the activity no longer holds references to the views once the
    // binding is cleared.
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
    target.commit = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // target.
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
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
