/*
 * Binds the views of a RenewalPreviewFragment's layout to the fragment's fields and releases them
 * again. The constructor looks up each required view in the source tree by id, checks it against
 * the field's type and stores it on the target. A lookup that fails throws an error naming the
 * quoted field. The last_btn view also gets a debouncing click listener that forwards to
 * target.onViewClicked, and it is kept in a field so that unbind can detach it. unbind is meant to
 * run once after construction: it nulls every bound field and the listener, and a second call
 * throws IllegalStateException.
 */
package com.quavibex.business.renewal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.welbetor.tableview.TableView;

public class RenewalPreviewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public RenewalPreviewFragment target;

  /**
   * Holds the last_btn view from binding until unbind so its click listener can be removed. It is
   * the only view this binding keeps.
   */
  public View view2131297155;

  @UiThread
  public RenewalPreviewFragment_ViewBinding(final RenewalPreviewFragment target, View source) {
    this.target = target;

    // Shared local, needed because last_btn is both stored on a field and given a listener.
    View view;
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.insuranceStartTime = Utils.findRequiredViewAsType(source, R.id.insuranceStartTime, "field 'insuranceStartTime'", TextView.class);
    target.insuranceEndTime = Utils.findRequiredViewAsType(source, R.id.insuranceEndTime, "field 'insuranceEndTime'", TextView.class);
    target.insurance = Utils.findRequiredViewAsType(source, R.id.insurance, "field 'insurance'", TableView.class);
    target.appoints = Utils.findRequiredViewAsType(source, R.id.appoints, "field 'appoints'", RecyclerView.class);
    target.memoAppointLy = Utils.findRequiredViewAsType(source, R.id.memoAppointLy, "field 'memoAppointLy'", LinearLayout.class);
    target.insuredUserNameTitle = Utils.findRequiredViewAsType(source, R.id.insuredUserNameTitle, "field 'insuredUserNameTitle'", TextView.class);
    target.insuredUserName = Utils.findRequiredViewAsType(source, R.id.insuredUserName, "field 'insuredUserName'", TextView.class);
    target.insuredUserCardTitle = Utils.findRequiredViewAsType(source, R.id.insuredUserCardTitle, "field 'insuredUserCardTitle'", TextView.class);
    target.insuredUserCard = Utils.findRequiredViewAsType(source, R.id.insuredUserCard, "field 'insuredUserCard'", TextView.class);
    target.insuredUserTelephone = Utils.findRequiredViewAsType(source, R.id.insuredUserTelephone, "field 'insuredUserTelephone'", TextView.class);
    target.insuredUserAddress = Utils.findRequiredViewAsType(source, R.id.insuredUserAddress, "field 'insuredUserAddress'", TextView.class);
    target.customerUserNameTip = Utils.findRequiredViewAsType(source, R.id.customerUserNameTip, "field 'customerUserNameTip'", TextView.class);
    target.customerUserName = Utils.findRequiredViewAsType(source, R.id.customerUserName, "field 'customerUserName'", TextView.class);
    target.customerUserCardTip = Utils.findRequiredViewAsType(source, R.id.customerUserCardTip, "field 'customerUserCardTip'", TextView.class);
    target.customerUserCard = Utils.findRequiredViewAsType(source, R.id.customerUserCard, "field 'customerUserCard'", TextView.class);
    target.customerUserTelephone = Utils.findRequiredViewAsType(source, R.id.customerUserTelephone, "field 'customerUserTelephone'", TextView.class);
    target.customerUserAddress = Utils.findRequiredViewAsType(source, R.id.customerUserAddress, "field 'customerUserAddress'", TextView.class);
    // last_btn is found as a plain View and then cast, so the same reference can be stored for
    // unbind and given the listener. The description names both the field and the method, so an
    // error for a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.last_btn, "field 'lastBtn' and method 'onViewClicked'");
    target.lastBtn = Utils.castView(view, R.id.last_btn, "field 'lastBtn'", TextView.class);
    view2131297155 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nextBtn is bound as a field only and gets no click listener from this binding.
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalPreviewFragment target = this.target;
    // Reading target into a local first lets this check reject a repeat call before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so those views are
    // not held while the fragment instance stays alive.
    target.productName = null;
    target.insuranceStartTime = null;
    target.insuranceEndTime = null;
    target.insurance = null;
    target.appoints = null;
    target.memoAppointLy = null;
    target.insuredUserNameTitle = null;
    target.insuredUserName = null;
    target.insuredUserCardTitle = null;
    target.insuredUserCard = null;
    target.insuredUserTelephone = null;
    target.insuredUserAddress = null;
    target.customerUserNameTip = null;
    target.customerUserName = null;
    target.customerUserCardTip = null;
    target.customerUserCard = null;
    target.customerUserTelephone = null;
    target.customerUserAddress = null;
    target.lastBtn = null;
    target.nextBtn = null;

    // The anonymous listener captures target, so it is detached before the reference is dropped.
    // Otherwise the view would keep the fragment reachable.
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
  }
}
