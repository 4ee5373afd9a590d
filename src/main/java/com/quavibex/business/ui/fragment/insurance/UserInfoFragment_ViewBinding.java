/*
 * Connects UserInfoFragment's form fields to the views of an inflated layout, and later releases
 * them. The constructor finds each view by id, assigns it to the matching fragment field and fails
 * with an exception naming the field if a view is missing or has the wrong type. Four views
 * (insuranceAssignTime, last_btn, machineBuyTime and scannerLy) get debouncing click listeners
 * that all call the fragment's onViewClicked, which tells them apart by view id. unbind nulls the
 * fields, detaches those four listeners and can run only once.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SinglePicHolderView;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind uses this to detect a repeated call.
   */
  public UserInfoFragment target;

  /**
   * The four view fields hold the clickable views in the same order they are bound, so unbind can
   * detach each listener: insuranceAssignTime, last_btn, machineBuyTime and then scannerLy.
   */
  public View view2131297072;

  public View view2131297155;

  public View view2131297281;

  public View view2131297699;

  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // Plain lookups like this one only fill a field. Only the views given a listener below react
    // to clicks through this binding.
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.insuredUserType = Utils.findRequiredViewAsType(source, R.id.insuredUserType, "field 'insuredUserType'", RadioGroup.class);
    target.insuredUserName = Utils.findRequiredViewAsType(source, R.id.insuredUserName, "field 'insuredUserName'", OptionItemView.class);
    target.insuredUserCard = Utils.findRequiredViewAsType(source, R.id.insuredUserCard, "field 'insuredUserCard'", OptionItemView.class);
    target.insuredUserTelephone = Utils.findRequiredViewAsType(source, R.id.insuredUserTelephone, "field 'insuredUserTelephone'", OptionItemView.class);
    target.insuredUserAddress = Utils.findRequiredViewAsType(source, R.id.insuredUserAddress, "field 'insuredUserAddress'", OptionItemView.class);
    target.insuredUserFile = Utils.findRequiredViewAsType(source, R.id.insuredUserFile, "field 'insuredUserFile'", SinglePicHolderView.class);
    target.fileJsonList = Utils.findRequiredViewAsType(source, R.id.fileJson_list, "field 'fileJsonList'", RecyclerView.class);
    // insuranceAssignTime is looked up once as a plain View so the same instance can be both cast
    // for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.insuranceAssignTime, "field 'insuranceAssignTime' and method 'onViewClicked'");
    target.insuranceAssignTime = Utils.castView(view, R.id.insuranceAssignTime, "field 'insuranceAssignTime'", OptionItemView.class);
    view2131297072 = view;
    // Every listener here forwards to the same onViewClicked, so that method must handle each of
    // the four ids. Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.insuranceDay = Utils.findRequiredViewAsType(source, R.id.insuranceDay, "field 'insuranceDay'", OptionItemView.class);
    // The id last_btn is bound to the field lastBtn. The id and field names differ, and the
    // binding follows the id.
    view = Utils.findRequiredView(source, R.id.last_btn, "field 'lastBtn' and method 'onViewClicked'");
    target.lastBtn = Utils.castView(view, R.id.last_btn, "field 'lastBtn'", TextView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // isAgree, agreeText and the customer and benefit views are only assigned. Any behaviour they
    // have is set up by the fragment itself.
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.isAgree, "field 'isAgree'", CheckBox.class);
    target.agreeText = Utils.findRequiredViewAsType(source, R.id.agreeText, "field 'agreeText'", TextView.class);
    target.cardTypePicText = Utils.findRequiredViewAsType(source, R.id.cardTypePicText, "field 'cardTypePicText'", TextView.class);
    target.customerUserType = Utils.findRequiredViewAsType(source, R.id.customerUserType, "field 'customerUserType'", RadioGroup.class);
    target.customerUserPerson = Utils.findRequiredViewAsType(source, R.id.customerUser_person, "field 'customerUserPerson'", RadioButton.class);
    target.customerUserCompany = Utils.findRequiredViewAsType(source, R.id.customerUser_company, "field 'customerUserCompany'", RadioButton.class);
    target.customerUserName = Utils.findRequiredViewAsType(source, R.id.customerUserName, "field 'customerUserName'", OptionItemView.class);
    target.customerUserCard = Utils.findRequiredViewAsType(source, R.id.customerUserCard, "field 'customerUserCard'", OptionItemView.class);
    target.customerUserTelephone = Utils.findRequiredViewAsType(source, R.id.customerUserTelephone, "field 'customerUserTelephone'", OptionItemView.class);
    target.customerUserAddress = Utils.findRequiredViewAsType(source, R.id.customerUserAddress, "field 'customerUserAddress'", OptionItemView.class);
    target.customerInfoLy = Utils.findRequiredViewAsType(source, R.id.customerInfoLy, "field 'customerInfoLy'", LinearLayout.class);
    target.benefitUserType = Utils.findRequiredViewAsType(source, R.id.benefitUserType, "field 'benefitUserType'", RadioGroup.class);
    target.benefitUserTypeCompany = Utils.findRequiredViewAsType(source, R.id.benefitUserTypeCompany, "field 'benefitUserTypeCompany'", RadioButton.class);
    target.benefitUserInfoLy = Utils.findRequiredViewAsType(source, R.id.benefitUserInfoLy, "field 'benefitUserInfoLy'", LinearLayout.class);
    // machineBuyTime is set up like insuranceAssignTime: it gets both a field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.machineBuyTime, "field 'machineBuyTime' and method 'onViewClicked'");
    target.machineBuyTime = Utils.castView(view, R.id.machineBuyTime, "field 'machineBuyTime'", OptionItemView.class);
    view2131297281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // next_btn only gets a field and no click listener here, so its clicks must be wired by the
    // fragment itself.
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    // scannerLy only gets a click listener with no field, and view2131297699 is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.scannerLy, "method 'onViewClicked'");
    view2131297699 = view;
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
    UserInfoFragment target = this.target;
    // A second unbind throws because target was already cleared, so the owner must call it once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its references to views of a destroyed layout. A
    // fragment callback that runs after this would see null fields.
    target.checkLy = null;
    target.insuredUserType = null;
    target.insuredUserName = null;
    target.insuredUserCard = null;
    target.insuredUserTelephone = null;
    target.insuredUserAddress = null;
    target.insuredUserFile = null;
    target.fileJsonList = null;
    target.insuranceAssignTime = null;
    target.insuranceDay = null;
    target.lastBtn = null;
    target.isAgree = null;
    target.agreeText = null;
    target.cardTypePicText = null;
    target.customerUserType = null;
    target.customerUserPerson = null;
    target.customerUserCompany = null;
    target.customerUserName = null;
    target.customerUserCard = null;
    target.customerUserTelephone = null;
    target.customerUserAddress = null;
    target.customerInfoLy = null;
    target.benefitUserType = null;
    target.benefitUserTypeCompany = null;
    target.benefitUserInfoLy = null;
    target.machineBuyTime = null;
    target.scrollView = null;
    target.nextBtn = null;

    // Each listener holds the fragment, so removing it stops views that live on from keeping the
    // fragment reachable. The view references are then cleared as well.
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131297281.setOnClickListener(null);
    view2131297281 = null;
    view2131297699.setOnClickListener(null);
    view2131297699 = null;
  }
}
