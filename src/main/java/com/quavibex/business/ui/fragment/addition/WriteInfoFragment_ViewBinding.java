/*
 * Fills WriteInfoFragment's view fields from an inflated layout and wires four of those views to
 * the fragment's click handler. The constructor looks up each view by resource id in the given
 * source view, casts it to the field's type and assigns it to the target. For the four clickable
 * views it also keeps a private reference and installs a debouncing listener that forwards to
 * target.onViewClicked. unbind reverses this: it nulls every bound field, removes the four
 * listeners and leaves the binding unusable. It must run at most once per instance, because a
 * second call throws.
 */
package com.quavibex.business.ui.fragment.addition;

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
 * Besides the target, it holds the four views that carry click listeners, so unbind can detach
 * those listeners after the target's own fields have been nulled.
 */
public class WriteInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the marker that the bindings are
   * already cleared.
   */
  public WriteInfoFragment target;

  /**
   * The scanner layout view, kept only so unbind can remove its click listener.
   */
  public View view2131297699;

  /**
   * The machine-buy-time view, kept only so unbind can remove its click listener.
   */
  public View view2131297281;

  /**
   * The insurance-assign-time view, kept only so unbind can remove its click listener.
   */
  public View view2131297072;

  /**
   * The last-button view, kept only so unbind can remove its click listener.
   */
  public View view2131297155;

  /**
   * Every lookup here is a required one: if an id is absent from source, or the view cannot be
   * cast to the field's type, Butter Knife throws, and the quoted description names the field in
   * the message. The constructor therefore only succeeds against a layout that contains every id
   * used below.
   */
  @UiThread
  public WriteInfoFragment_ViewBinding(final WriteInfoFragment target, View source) {
    this.target = target;

    // Temporary holder for the four clickable views, so each one can be cast into its field and
    // also stored for listener removal.
    View view;
    target.insuredUserTypePerson = Utils.findRequiredViewAsType(source, R.id.insuredUserType_person, "field 'insuredUserTypePerson'", RadioButton.class);
    target.insuredUserTypeCompany = Utils.findRequiredViewAsType(source, R.id.insuredUserType_company, "field 'insuredUserTypeCompany'", RadioButton.class);
    target.insuredUserType = Utils.findRequiredViewAsType(source, R.id.insuredUserType, "field 'insuredUserType'", RadioGroup.class);
    target.cardTypeText = Utils.findRequiredViewAsType(source, R.id.cardTypeText, "field 'cardTypeText'", TextView.class);
    // This description also names the method, because the view is required both for the field and
    // for the click binding.
    view = Utils.findRequiredView(source, R.id.scannerLy, "field 'scannerLy' and method 'onViewClicked'");
    target.scannerLy = Utils.castView(view, R.id.scannerLy, "field 'scannerLy'", LinearLayout.class);
    // Stored separately from target.scannerLy, because unbind nulls the target field before it
    // clears listeners.
    view2131297699 = view;
    // A DebouncingOnClickListener ignores repeated clicks that arrive before the current click has
    // been handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same target method, so onViewClicked has to tell them
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.insuredUserName = Utils.findRequiredViewAsType(source, R.id.insuredUserName, "field 'insuredUserName'", OptionItemView.class);
    target.insuredUserCard = Utils.findRequiredViewAsType(source, R.id.insuredUserCard, "field 'insuredUserCard'", OptionItemView.class);
    target.insuredUserAddress = Utils.findRequiredViewAsType(source, R.id.insuredUserAddress, "field 'insuredUserAddress'", OptionItemView.class);
    target.insuredUserTelephone = Utils.findRequiredViewAsType(source, R.id.insuredUserTelephone, "field 'insuredUserTelephone'", OptionItemView.class);
    target.cardTypePicText = Utils.findRequiredViewAsType(source, R.id.cardTypePicText, "field 'cardTypePicText'", TextView.class);
    target.insuredUserFile = Utils.findRequiredViewAsType(source, R.id.insuredUserFile, "field 'insuredUserFile'", SinglePicHolderView.class);
    target.customerUserPerson = Utils.findRequiredViewAsType(source, R.id.customerUser_person, "field 'customerUserPerson'", RadioButton.class);
    target.customerUserCompany = Utils.findRequiredViewAsType(source, R.id.customerUser_company, "field 'customerUserCompany'", RadioButton.class);
    target.customerUserType = Utils.findRequiredViewAsType(source, R.id.customerUserType, "field 'customerUserType'", RadioGroup.class);
    target.customerUserName = Utils.findRequiredViewAsType(source, R.id.customerUserName, "field 'customerUserName'", OptionItemView.class);
    target.customerUserCard = Utils.findRequiredViewAsType(source, R.id.customerUserCard, "field 'customerUserCard'", OptionItemView.class);
    target.customerUserTelephone = Utils.findRequiredViewAsType(source, R.id.customerUserTelephone, "field 'customerUserTelephone'", OptionItemView.class);
    target.customerUserAddress = Utils.findRequiredViewAsType(source, R.id.customerUserAddress, "field 'customerUserAddress'", OptionItemView.class);
    target.customerInfoLy = Utils.findRequiredViewAsType(source, R.id.customerInfoLy, "field 'customerInfoLy'", LinearLayout.class);
    target.benefitUserTypePerson = Utils.findRequiredViewAsType(source, R.id.benefitUserTypePerson, "field 'benefitUserTypePerson'", RadioButton.class);
    target.benefitUserTypeCompany = Utils.findRequiredViewAsType(source, R.id.benefitUserTypeCompany, "field 'benefitUserTypeCompany'", RadioButton.class);
    target.benefitUserType = Utils.findRequiredViewAsType(source, R.id.benefitUserType, "field 'benefitUserType'", RadioGroup.class);
    target.benefitUserInfoLy = Utils.findRequiredViewAsType(source, R.id.benefitUserInfoLy, "field 'benefitUserInfoLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.machineBuyTime, "field 'machineBuyTime' and method 'onViewClicked'");
    target.machineBuyTime = Utils.castView(view, R.id.machineBuyTime, "field 'machineBuyTime'", OptionItemView.class);
    view2131297281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insuranceAssignTime, "field 'insuranceAssignTime' and method 'onViewClicked'");
    target.insuranceAssignTime = Utils.castView(view, R.id.insuranceAssignTime, "field 'insuranceAssignTime'", OptionItemView.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.insuranceDay = Utils.findRequiredViewAsType(source, R.id.insuranceDay, "field 'insuranceDay'", OptionItemView.class);
    target.fileJsonList = Utils.findRequiredViewAsType(source, R.id.fileJson_list, "field 'fileJsonList'", RecyclerView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.isAgree = Utils.findRequiredViewAsType(source, R.id.isAgree, "field 'isAgree'", CheckBox.class);
    target.agreeText = Utils.findRequiredViewAsType(source, R.id.agreeText, "field 'agreeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.last_btn, "field 'lastBtn' and method 'onViewClicked'");
    target.lastBtn = Utils.castView(view, R.id.last_btn, "field 'lastBtn'", TextView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // nextBtn is bound as a field only; no click listener is attached to it here.
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
  }

  /**
   * Tears down what the constructor set up. Callers must invoke it once, typically when the
   * fragment's view is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    WriteInfoFragment target = this.target;
    // A second unbind hits this check, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is rejected even if this one fails
    // partway through.
    this.target = null;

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

    // The listeners are removed through the stored references, because the target's fields for
    // these views were nulled above.
    view2131297699.setOnClickListener(null);
    view2131297699 = null;
    view2131297281.setOnClickListener(null);
    view2131297281 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
  }
}
