/*
 * Connects ActiveInsuranceActivity to its layout. The constructor looks up each view by ID in the
 * given source view, assigns it to the matching public field of the activity, and routes clicks on
 * the scanner row and the back image to onViewClicked. unbind clears those fields and listeners
 * again and may be called only once per binding.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class ActiveInsuranceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already cleared.
   */
  public ActiveInsuranceActivity target;

  /**
   * Kept so unbind can remove the click listener, since the activity's own scannerLy field is
   * nulled.
   */
  public View scannerLyView;

  /**
   * The back image has no field on the activity, so this reference is the only way to detach its
   * listener.
   */
  public View backPageImgView;

  /**
   * Each required lookup throws if the ID is missing from the source or the view has the wrong
   * type, so a layout change fails here rather than at first use.
   */
  @UiThread
  public ActiveInsuranceActivity_ViewBinding(ActiveInsuranceActivity target, View source) {
    this.target = target;

    View view;
    target.srcollView = Utils.findRequiredViewAsType(source, R.id.srcollView, "field 'srcollView'", NestedScrollView.class);
    target.insuredUserTypePerson = Utils.findRequiredViewAsType(source, R.id.insuredUserType_person, "field 'insuredUserTypePerson'", RadioButton.class);
    target.insuredUserTypeCompany = Utils.findRequiredViewAsType(source, R.id.insuredUserType_company, "field 'insuredUserTypeCompany'", RadioButton.class);
    target.insuredUserType = Utils.findRequiredViewAsType(source, R.id.insuredUserType, "field 'insuredUserType'", RadioGroup.class);
    target.cardTypeText = Utils.findRequiredViewAsType(source, R.id.cardTypeText, "field 'cardTypeText'", TextView.class);
    // One lookup serves both the scannerLy field and its click handler; castView checks the type
    // before assignment.
    view = Utils.findRequiredView(source, R.id.scannerLy, "field 'scannerLy' and method 'onViewClicked'");
    target.scannerLy = Utils.castView(view, R.id.scannerLy, "field 'scannerLy'", LinearLayout.class);
    scannerLyView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // fast double tap does not open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.insuredUserName = Utils.findRequiredViewAsType(source, R.id.insuredUserName, "field 'insuredUserName'", OptionItemView.class);
    target.insuredUserCard = Utils.findRequiredViewAsType(source, R.id.insuredUserCard, "field 'insuredUserCard'", OptionItemView.class);
    target.insuredUserAddress = Utils.findRequiredViewAsType(source, R.id.insuredUserAddress, "field 'insuredUserAddress'", OptionItemView.class);
    target.insuredUserTelephone = Utils.findRequiredViewAsType(source, R.id.insuredUserTelephone, "field 'insuredUserTelephone'", OptionItemView.class);
    target.cardTypePicText = Utils.findRequiredViewAsType(source, R.id.cardTypePicText, "field 'cardTypePicText'", TextView.class);
    target.insuredUserFile = Utils.findRequiredViewAsType(source, R.id.insuredUserFile, "field 'insuredUserFile'", SinglePicHolderView.class);
    target.fileJsonList = Utils.findRequiredViewAsType(source, R.id.fileJson_list, "field 'fileJsonList'", RecyclerView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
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
    ActiveInsuranceActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srcollView = null;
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
    target.fileJsonList = null;
    target.checkLy = null;
    target.nextBtn = null;

    // The listeners are removed so these views no longer hold a reference to the activity after
    // unbinding.
    scannerLyView.setOnClickListener(null);
    scannerLyView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
  }
}
