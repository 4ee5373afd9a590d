/*
 * Looks up ApplySalaryActivity's views in a view tree and stores them into the activity's fields.
 * These cover the header, the account and settlement rows, the SMS code input, the bank type
 * radios, the bank and express rows, and two photo holders. The SMS-code button, both photo
 * holders, the back image and the commit button send clicks to target.onViewClicked(View), which
 * tells them apart by the view it receives. Those five clickable views are kept in fields here so
 * unbind() can remove their listeners before nulling the activity's fields. Unlike the other
 * bindings in this package, a caller must supply the root view to search.
 */
package com.quavibex.business.ui.activity.salary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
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
import com.quavibex.business.views.picview2.PicHolderView;

/**
 * Wires the views and click handlers of ApplySalaryActivity, as its annotations declare.
 */
public class ApplySalaryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); while it is null, a second unbind() is rejected.
   */
  public ApplySalaryActivity target;

  /**
   * The clickable views are kept only so unbind() can detach their listeners; some of them also
   * fill a target field.
   */
  public View getSmsCodeView;
  public View billPhotoView;
  public View emsPhotoView;
  public View backPageImgView;
  public View commitBtnView;

  @UiThread
  public ApplySalaryActivity_ViewBinding(final ApplySalaryActivity target, View source) {
    // target is set before any lookup, so if a required view is missing and the constructor
    // throws, the fields filled so far stay set.
    this.target = target;

    View view;
    // findRequiredViewAsType checks both presence and class. Either a missing id or a view of
    // another class throws IllegalStateException with this description.
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    // rootView is fetched without a type check, so any View class in the layout satisfies it.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.wnongBankAccountName = Utils.findRequiredViewAsType(source, R.id.wnongBankAccountName, "field 'wnongBankAccountName'", TextView.class);
    target.wnongBankAccountCard = Utils.findRequiredViewAsType(source, R.id.wnongBankAccountCard, "field 'wnongBankAccountCard'", TextView.class);
    target.wnongSettleName = Utils.findRequiredViewAsType(source, R.id.wnongSettleName, "field 'wnongSettleName'", TextView.class);
    target.settleMoney = Utils.findRequiredViewAsType(source, R.id.settleMoney, "field 'settleMoney'", OptionItemView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
    target.srcollView = Utils.findRequiredViewAsType(source, R.id.srcollView, "field 'srcollView'", NestedScrollView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    // getSmsCode is both a field and a click source. The raw view is found once and then cast, so
    // the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.getSmsCode, "field 'getSmsCode' and method 'onViewClicked'");
    target.getSmsCode = Utils.castView(view, R.id.getSmsCode, "field 'getSmsCode'", TextView.class);
    getSmsCodeView = view;
    // ButterKnife's debouncing discards a click arriving before the previous debounced click's
    // re-enable runs on the main thread, which guards against a double send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    target.bankTip = Utils.findRequiredViewAsType(source, R.id.bankTip, "field 'bankTip'", TextView.class);
    // The two radio buttons and their group are bound separately, so the activity can read the
    // checked id from the group or test each button.
    target.bankTypePerson = Utils.findRequiredViewAsType(source, R.id.bankType_person, "field 'bankTypePerson'", RadioButton.class);
    target.bankTypeCompany = Utils.findRequiredViewAsType(source, R.id.bankType_company, "field 'bankTypeCompany'", RadioButton.class);
    target.bankType = Utils.findRequiredViewAsType(source, R.id.bankType, "field 'bankType'", RadioGroup.class);
    target.bankAccountName = Utils.findRequiredViewAsType(source, R.id.bankAccountName, "field 'bankAccountName'", OptionItemView.class);
    target.bankAccountCard = Utils.findRequiredViewAsType(source, R.id.bankAccountCard, "field 'bankAccountCard'", OptionItemView.class);
    target.bankInfo = Utils.findRequiredViewAsType(source, R.id.bankInfo, "field 'bankInfo'", OptionItemView.class);
    // The bill photo holder is typed as PicHolderView and also forwards clicks, so the activity
    // can react to taps on the photo.
    view = Utils.findRequiredView(source, R.id.billPhoto, "field 'billPhoto' and method 'onViewClicked'");
    target.billPhoto = Utils.castView(view, R.id.billPhoto, "field 'billPhoto'", PicHolderView.class);
    billPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dutyMoney = Utils.findRequiredViewAsType(source, R.id.dutyMoney, "field 'dutyMoney'", OptionItemView.class);
    target.companyBankLy = Utils.findRequiredViewAsType(source, R.id.companyBankLy, "field 'companyBankLy'", LinearLayout.class);
    target.bankInfoTip = Utils.findRequiredViewAsType(source, R.id.bankInfoTip, "field 'bankInfoTip'", TextView.class);
    target.companyBankTip = Utils.findRequiredViewAsType(source, R.id.companyBankTip, "field 'companyBankTip'", TextView.class);
    target.emsName = Utils.findRequiredViewAsType(source, R.id.emsName, "field 'emsName'", OptionItemView.class);
    target.emsCode = Utils.findRequiredViewAsType(source, R.id.emsCode, "field 'emsCode'", OptionItemView.class);
    // Same field-plus-click pattern as the bill photo, for the express photo holder.
    view = Utils.findRequiredView(source, R.id.emsPhoto, "field 'emsPhoto' and method 'onViewClicked'");
    target.emsPhoto = Utils.castView(view, R.id.emsPhoto, "field 'emsPhoto'", PicHolderView.class);
    emsPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_page_img has no field on the activity; only its listener is wired, and the view is kept
    // for unbind().
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is likewise click-only. Its taps reach the same onViewClicked as the other
    // four views.
    view = Utils.findRequiredView(source, R.id.commitBtn, "method 'onViewClicked'");
    commitBtnView = view;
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
    ApplySalaryActivity target = this.target;
    // Reading into a local first and then nulling this.target makes any later call fail with
    // "Bindings already cleared".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here, so views from a torn-down layout
    // are not held by the activity.
    target.titleNameTxt = null;
    target.rightTxt = null;
    target.rootView = null;
    target.wnongBankAccountName = null;
    target.wnongBankAccountCard = null;
    target.wnongSettleName = null;
    target.settleMoney = null;
    target.telephone = null;
    target.srcollView = null;
    target.checkLy = null;
    target.getSmsCode = null;
    target.smsCode = null;
    target.bankTip = null;
    target.bankTypePerson = null;
    target.bankTypeCompany = null;
    target.bankType = null;
    target.bankAccountName = null;
    target.bankAccountCard = null;
    target.bankInfo = null;
    target.billPhoto = null;
    target.dutyMoney = null;
    target.companyBankLy = null;
    target.bankInfoTip = null;
    target.companyBankTip = null;
    target.emsName = null;
    target.emsCode = null;
    target.emsPhoto = null;

    // Each listener is detached before its reference is dropped, because the listeners keep target
    // reachable.
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    billPhotoView.setOnClickListener(null);
    billPhotoView = null;
    emsPhotoView.setOnClickListener(null);
    emsPhotoView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
