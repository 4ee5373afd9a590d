/*
 * Connects the fragment's view fields to views looked up by id in an inflated layout, and sends
 * clicks on four of those views to the fragment's single onViewClicked method through debounced
 * listeners. The constructor fills every field in one pass, and unbind undoes that pass by nulling
 * each field and then detaching the four listeners. The binding keeps its own references to the
 * four clickable views because unbind nulls the fragment's fields before it clears the listeners.
 */
package com.quavibex.business.renewal.fragment;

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

/**
 * Implements ButterKnife's Unbinder, so each bind of a fragment view has one instance and that
 * instance undoes exactly what its constructor set.
 */
public class RenewalInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, and a null value here is how a
   * second unbind call is detected.
   */
  public RenewalInfoFragment target;

  /**
   * Kept here, apart from target.scannerLy, because unbind needs the view after it has already
   * nulled the fragment's field.
   */
  public View scannerLyView;
  public View machineBuyTimeView;
  public View insuranceAssignTimeView;
  public View lastBtnView;

  @UiThread
  public RenewalInfoFragment_ViewBinding(final RenewalInfoFragment target, View source) {
    this.target = target;

    // Scratch variable shared by the four clickable lookups; each view is stored in its own field
    // before the next lookup reuses this variable.
    View view;
    target.insuredUserTypePerson =
        Utils.findRequiredViewAsType(source, R.id.insuredUserType_person, "field 'insuredUserTypePerson'", RadioButton.class);
    target.insuredUserTypeCompany =
        Utils.findRequiredViewAsType(source, R.id.insuredUserType_company, "field 'insuredUserTypeCompany'", RadioButton.class);
    target.insuredUserType =
        Utils.findRequiredViewAsType(source, R.id.insuredUserType, "field 'insuredUserType'", RadioGroup.class);
    target.cardTypeText =
        Utils.findRequiredViewAsType(source, R.id.cardTypeText, "field 'cardTypeText'", TextView.class);
    // Clickable views are looked up once as a plain View and then cast, so the field and the click
    // listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.scannerLy, "field 'scannerLy' and method 'onViewClicked'");
    target.scannerLy = Utils.castView(view, R.id.scannerLy, "field 'scannerLy'", LinearLayout.class);
    scannerLyView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself,
    // which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so the fragment must tell the views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.insuredUserName =
        Utils.findRequiredViewAsType(source, R.id.insuredUserName, "field 'insuredUserName'", OptionItemView.class);
    target.insuredUserCard =
        Utils.findRequiredViewAsType(source, R.id.insuredUserCard, "field 'insuredUserCard'", OptionItemView.class);
    target.insuredUserAddress =
        Utils.findRequiredViewAsType(source, R.id.insuredUserAddress, "field 'insuredUserAddress'", OptionItemView.class);
    target.insuredUserTelephone =
        Utils.findRequiredViewAsType(source, R.id.insuredUserTelephone, "field 'insuredUserTelephone'", OptionItemView.class);
    target.cardTypePicText =
        Utils.findRequiredViewAsType(source, R.id.cardTypePicText, "field 'cardTypePicText'", TextView.class);
    target.insuredUserFile =
        Utils.findRequiredViewAsType(source, R.id.insuredUserFile, "field 'insuredUserFile'", SinglePicHolderView.class);
    target.customerUserPerson =
        Utils.findRequiredViewAsType(source, R.id.customerUser_person, "field 'customerUserPerson'", RadioButton.class);
    target.customerUserCompany =
        Utils.findRequiredViewAsType(source, R.id.customerUser_company, "field 'customerUserCompany'", RadioButton.class);
    target.customerUserType =
        Utils.findRequiredViewAsType(source, R.id.customerUserType, "field 'customerUserType'", RadioGroup.class);
    target.customerUserName =
        Utils.findRequiredViewAsType(source, R.id.customerUserName, "field 'customerUserName'", OptionItemView.class);
    target.customerUserCard =
        Utils.findRequiredViewAsType(source, R.id.customerUserCard, "field 'customerUserCard'", OptionItemView.class);
    target.customerUserTelephone =
        Utils.findRequiredViewAsType(source, R.id.customerUserTelephone, "field 'customerUserTelephone'", OptionItemView.class);
    target.customerUserAddress =
        Utils.findRequiredViewAsType(source, R.id.customerUserAddress, "field 'customerUserAddress'", OptionItemView.class);
    target.customerInfoLy =
        Utils.findRequiredViewAsType(source, R.id.customerInfoLy, "field 'customerInfoLy'", LinearLayout.class);
    target.benefitUserTypePerson =
        Utils.findRequiredViewAsType(source, R.id.benefitUserTypePerson, "field 'benefitUserTypePerson'", RadioButton.class);
    target.benefitUserTypeCompany =
        Utils.findRequiredViewAsType(source, R.id.benefitUserTypeCompany, "field 'benefitUserTypeCompany'", RadioButton.class);
    target.benefitUserType =
        Utils.findRequiredViewAsType(source, R.id.benefitUserType, "field 'benefitUserType'", RadioGroup.class);
    target.benefitUserInfoLy =
        Utils.findRequiredViewAsType(source, R.id.benefitUserInfoLy, "field 'benefitUserInfoLy'", LinearLayout.class);
    // Although it is an OptionItemView, this view is clickable and takes the same route to
    // onViewClicked as scannerLy.
    view = Utils.findRequiredView(source, R.id.machineBuyTime, "field 'machineBuyTime' and method 'onViewClicked'");
    target.machineBuyTime = Utils.castView(view, R.id.machineBuyTime, "field 'machineBuyTime'", OptionItemView.class);
    machineBuyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as machineBuyTime: the view, cast field, stored reference and listener all
    // point to one object.
    view = Utils.findRequiredView(source, R.id.insuranceAssignTime, "field 'insuranceAssignTime' and method 'onViewClicked'");
    target.insuranceAssignTime = Utils.castView(view, R.id.insuranceAssignTime, "field 'insuranceAssignTime'", OptionItemView.class);
    insuranceAssignTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.insuranceDay =
        Utils.findRequiredViewAsType(source, R.id.insuranceDay, "field 'insuranceDay'", OptionItemView.class);
    target.fileJsonList =
        Utils.findRequiredViewAsType(source, R.id.fileJson_list, "field 'fileJsonList'", RecyclerView.class);
    target.checkLy =
        Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.scrollView =
        Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.isAgree =
        Utils.findRequiredViewAsType(source, R.id.isAgree, "field 'isAgree'", CheckBox.class);
    target.agreeText =
        Utils.findRequiredViewAsType(source, R.id.agreeText, "field 'agreeText'", TextView.class);
    // lastBtn is the last of the four views that get both a field and a listener.
    view = Utils.findRequiredView(source, R.id.last_btn, "field 'lastBtn' and method 'onViewClicked'");
    target.lastBtn = Utils.castView(view, R.id.last_btn, "field 'lastBtn'", TextView.class);
    lastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // nextBtn gets no listener here, so its clicks never reach onViewClicked through this binding.
    target.nextBtn =
        Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenewalInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the guard above catches a repeated call even if
    // an exception stops the rest of this method.
    this.target = null;

    // Nulling every field lets the destroyed views be garbage collected while the fragment
    // instance itself may still be alive.
    target.insuredUserTypePerson = null;
    target.insuredUserTypeCompany = null;
    target.insuredUserType = null;
    target.cardTypeText = null;
    target.scannerLy = null;
    target.insuredUserName = null;
    target.insuredUserCard = null;
    target.insuredUserAddress = null;
    target.insuredUserTelephone = null;
    target.cardTypePicText = null;
    target.insuredUserFile = null;
    target.customerUserPerson = null;
    target.customerUserCompany = null;
    target.customerUserType = null;
    target.customerUserName = null;
    target.customerUserCard = null;
    target.customerUserTelephone = null;
    target.customerUserAddress = null;
    target.customerInfoLy = null;
    target.benefitUserTypePerson = null;
    target.benefitUserTypeCompany = null;
    target.benefitUserType = null;
    target.benefitUserInfoLy = null;
    target.machineBuyTime = null;
    target.insuranceAssignTime = null;
    target.insuranceDay = null;
    target.fileJsonList = null;
    target.checkLy = null;
    target.scrollView = null;
    target.isAgree = null;
    target.agreeText = null;
    target.lastBtn = null;
    target.nextBtn = null;

    // The anonymous listeners capture target, so they are removed here to stop the views from
    // keeping the fragment reachable.
    scannerLyView.setOnClickListener(null);
    scannerLyView = null;
    machineBuyTimeView.setOnClickListener(null);
    machineBuyTimeView = null;
    insuranceAssignTimeView.setOnClickListener(null);
    insuranceAssignTimeView = null;
    lastBtnView.setOnClickListener(null);
    lastBtnView = null;
  }
}
