/*
 * Wires InfoActivity's layout to its fields and its click handling. The constructor looks up each
 * required view in source by resource id and stores it in the matching activity field. For eleven
 * of those views it also installs a debouncing listener that passes the clicked View to
 * target.onViewClicked(v). Each view with a listener is kept in a view… field here so unbind can
 * detach it later. The constructor and unbind mark the span in which the activity's view fields
 * are non-null, and unbind may run only once.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.PicHolderView;

public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is also what
   * marks the bindings as already released.
   */
  public InfoActivity target;

  /**
   * Holds the view whose click listener is installed below, so unbind can remove it. Each view…
   * field plays this role for one clickable view.
   */
  public View view2131297104;

  public View view2131296707;

  public View view2131297734;

  public View view2131296833;

  public View view2131297542;

  public View view2131297078;

  public View view2131296818;

  public View view2131296358;

  public View view2131296839;

  public View view2131296952;

  public View view2131296374;

  /**
   * Must run on the UI thread with a root that contains every id below. A missing id or a wrong
   * view type makes Utils throw IllegalStateException naming the field. So a layout change that
   * drops or retypes one of these views fails at bind time, not later.
   */
  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target, View source) {
    this.target = target;

    // Reused holder for views that need both a field and a listener. findRequiredView fetches the
    // view once, castView checks its type for the field, and the same instance then gets the
    // listener.
    View view;
    target.backResult = Utils.findRequiredViewAsType(source, R.id.back_result, "field 'backResult'", TextView.class);
    target.orderNoName = Utils.findRequiredViewAsType(source, R.id.orderNoName, "field 'orderNoName'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.insuranceMoney = Utils.findRequiredViewAsType(source, R.id.insuranceMoney, "field 'insuranceMoney'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.insuranceNo = Utils.findRequiredViewAsType(source, R.id.insuranceNo, "field 'insuranceNo'", OptionItemView.class);
    // The description names both the field and the method, so an error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.insuredUserName, "field 'insuredUserName' and method 'onViewClicked'");
    target.insuredUserName = Utils.castView(view, R.id.insuredUserName, "field 'insuredUserName'", OptionItemView.class);
    view2131297104 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched.
    // The View is passed on because all eleven listeners share the one onViewClicked method, which
    // must tell them apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerUserName, "field 'customerUserName' and method 'onViewClicked'");
    target.customerUserName = Utils.castView(view, R.id.customerUserName, "field 'customerUserName'", OptionItemView.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.insruanceStartTime = Utils.findRequiredViewAsType(source, R.id.insruanceStartTime, "field 'insruanceStartTime'", OptionItemView.class);
    target.insruanceEndTime = Utils.findRequiredViewAsType(source, R.id.insruanceEndTime, "field 'insruanceEndTime'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.servicePhone, "field 'servicePhone' and method 'onViewClicked'");
    target.servicePhone = Utils.castView(view, R.id.servicePhone, "field 'servicePhone'", OptionItemView.class);
    view2131297734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadPolicy, "field 'downloadPolicy' and method 'onViewClicked'");
    target.downloadPolicy = Utils.castView(view, R.id.downloadPolicy, "field 'downloadPolicy'", TextView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.signPicture = Utils.findRequiredViewAsType(source, R.id.signPicture, "field 'signPicture'", PicHolderView.class);
    target.stickerFileLy = Utils.findRequiredViewAsType(source, R.id.stickerFileLy, "field 'stickerFileLy'", LinearLayout.class);
    target.fileJsonList = Utils.findRequiredViewAsType(source, R.id.fileJson_list, "field 'fileJsonList'", RecyclerView.class);
    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.leftBtn, "field 'leftBtn'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.rightBtn, "field 'rightBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.policyUserPdf, "field 'policyUserPdf' and method 'onViewClicked'");
    target.policyUserPdf = Utils.castView(view, R.id.policyUserPdf, "field 'policyUserPdf'", OptionItemView.class);
    view2131297542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insuranceItems, "field 'insuranceItems' and method 'onViewClicked'");
    target.insuranceItems = Utils.castView(view, R.id.insuranceItems, "field 'insuranceItems'", OptionItemView.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.devicesInfo, "field 'devicesInfo' and method 'onViewClicked'");
    target.devicesInfo = Utils.castView(view, R.id.devicesInfo, "field 'devicesInfo'", OptionItemView.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointInfo, "field 'appointInfo' and method 'onViewClicked'");
    target.appointInfo = Utils.castView(view, R.id.appointInfo, "field 'appointInfo'", OptionItemView.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.e_invoice_ly, "field 'eInvoiceLy' and method 'onViewClicked'");
    target.eInvoiceLy = Utils.castView(view, R.id.e_invoice_ly, "field 'eInvoiceLy'", LinearLayout.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // flow and back_page_img have no activity field, so only their listener is bound. Their view
    // is still kept so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.flow, "method 'onViewClicked'");
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set. The local copy of target is taken and this.target is
   * cleared before any other work. A second call therefore throws IllegalStateException instead of
   * touching views that were already nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. After unbinding, the
    // activity no longer keeps those views alive.
    target.backResult = null;
    target.orderNoName = null;
    target.orderNo = null;
    target.insuranceMoney = null;
    target.status = null;
    target.insuranceNo = null;
    target.insuredUserName = null;
    target.customerUserName = null;
    target.insruanceStartTime = null;
    target.insruanceEndTime = null;
    target.servicePhone = null;
    target.downloadPolicy = null;
    target.signPicture = null;
    target.stickerFileLy = null;
    target.fileJsonList = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.policyUserPdf = null;
    target.productName = null;
    target.insuranceItems = null;
    target.devicesInfo = null;
    target.appointInfo = null;
    target.eInvoiceLy = null;

    // Each anonymous listener captures target, so a view that outlives this call would otherwise
    // keep the activity reachable through its listener. Removing every listener breaks that
    // view-to-listener-to-activity chain.
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131297734.setOnClickListener(null);
    view2131297734 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131297542.setOnClickListener(null);
    view2131297542 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
