/*
 * Binds the views of an insurance confirmation layout onto the public fields of an
 * InsuranceSureFragment and routes clicks on last_btn to the fragment's onViewClicked. The
 * constructor does every lookup at once against the inflated root view, so it must run after
 * inflation. unbind undoes the same work and may be called only once. The fragment's fields are
 * valid between these two calls.
 */
package com.quavibex.business.ui.fragment.insurance;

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

public class InsuranceSureFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets it to null, and a null here is how a repeated
   * unbind is detected.
   */
  public InsuranceSureFragment target;

  /**
   * Held only by this binding, not by the fragment, so that unbind can detach its click listener.
   */
  public View lastBtn;

  /**
   * Each lookup searches source by resource id and casts to the requested class; the quoted string
   * names the field in the error raised when the id is missing or the view has another type.
   */
  @UiThread
  public InsuranceSureFragment_ViewBinding(InsuranceSureFragment target, View source) {
    this.target = target;

    target.insurance = Utils.findRequiredViewAsType(source, R.id.insurance, "field 'insurance'", TableView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.insuredUserName = Utils.findRequiredViewAsType(source, R.id.insuredUserName, "field 'insuredUserName'", TextView.class);
    target.insuredUserCard = Utils.findRequiredViewAsType(source, R.id.insuredUserCard, "field 'insuredUserCard'", TextView.class);
    target.insuredUserTelephone = Utils.findRequiredViewAsType(source, R.id.insuredUserTelephone, "field 'insuredUserTelephone'", TextView.class);
    target.insuredUserAddress = Utils.findRequiredViewAsType(source, R.id.insuredUserAddress, "field 'insuredUserAddress'", TextView.class);
    target.insuredUserNameTitle = Utils.findRequiredViewAsType(source, R.id.insuredUserNameTitle, "field 'insuredUserNameTitle'", TextView.class);
    target.insuredUserCardTitle = Utils.findRequiredViewAsType(source, R.id.insuredUserCardTitle, "field 'insuredUserCardTitle'", TextView.class);
    target.insuranceStartTime = Utils.findRequiredViewAsType(source, R.id.insuranceStartTime, "field 'insuranceStartTime'", TextView.class);
    target.insuranceEndTime = Utils.findRequiredViewAsType(source, R.id.insuranceEndTime, "field 'insuranceEndTime'", TextView.class);
    target.customerUserName = Utils.findRequiredViewAsType(source, R.id.customerUserName, "field 'customerUserName'", TextView.class);
    target.customerUserCard = Utils.findRequiredViewAsType(source, R.id.customerUserCard, "field 'customerUserCard'", TextView.class);
    target.customerUserTelephone = Utils.findRequiredViewAsType(source, R.id.customerUserTelephone, "field 'customerUserTelephone'", TextView.class);
    target.customerUserAddress = Utils.findRequiredViewAsType(source, R.id.customerUserAddress, "field 'customerUserAddress'", TextView.class);
    // Apart from this LinearLayout and the RecyclerView on the next line, every field bound here
    // is a TextView.
    target.memoAppointLy = Utils.findRequiredViewAsType(source, R.id.memoAppointLy, "field 'memoAppointLy'", LinearLayout.class);
    target.appoints = Utils.findRequiredViewAsType(source, R.id.appoints, "field 'appoints'", RecyclerView.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    target.customerUserNameTip = Utils.findRequiredViewAsType(source, R.id.customerUserNameTip, "field 'customerUserNameTip'", TextView.class);
    target.customerUserCardTip = Utils.findRequiredViewAsType(source, R.id.customerUserCardTip, "field 'customerUserCardTip'", TextView.class);
    // The description names the click method rather than a field because this view is wired only
    // for clicks.
    View view = Utils.findRequiredView(source, R.id.last_btn, "method 'onViewClicked'");
    lastBtn = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view along so the fragment can tell buttons apart by id.
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the fragment's view references so they are not kept after the fragment's view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    InsuranceSureFragment target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.insurance = null;
    target.productName = null;
    target.insuredUserName = null;
    target.insuredUserCard = null;
    target.insuredUserTelephone = null;
    target.insuredUserAddress = null;
    target.insuredUserNameTitle = null;
    target.insuredUserCardTitle = null;
    target.insuranceStartTime = null;
    target.insuranceEndTime = null;
    target.customerUserName = null;
    target.customerUserCard = null;
    target.customerUserTelephone = null;
    target.customerUserAddress = null;
    target.memoAppointLy = null;
    target.appoints = null;
    target.nextBtn = null;
    target.customerUserNameTip = null;
    target.customerUserCardTip = null;

    // The anonymous listener captures the fragment, so it is removed from the button before the
    // reference is dropped.
    lastBtn.setOnClickListener(null);
    lastBtn = null;
  }
}
