/*
 * Connects ApplyStep3Fragment to the views of its inflated layout. The constructor looks up each
 * id under source and stores the typed view in a field of the fragment. It also attaches a click
 * listener to the id-card address, real address, marital status, education, political attitudes,
 * both id-card date views and the next button. Each of those eight listeners forwards to the same
 * target.onViewClicked, so that method must tell the views apart by itself. unbind reverses all of
 * this and can succeed only once per binding.
 */
package com.quavibex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.Idcard.IdcardView;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.PhoneOptionItemView;

public class ApplyStep3Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public ApplyStep3Fragment target;

  /**
   * Clickable views are also kept here, apart from the fragment's fields, so that unbind can still
   * remove their listeners after it has nulled the fragment's references.
   */
  public View idCardAddressOptionView;

  public View userRealAddressOptionView;

  public View maritalStatusOptionView;

  public View educationOptionView;

  public View politicalAttitudesOptionView;

  public View idCardBeginTimeView;

  public View idCardEndTimeView;

  public View nextBtnView;

  /**
   * Runs on the UI thread, and source must contain every id below. A missing id makes
   * findRequiredView throw an exception whose message uses the description string. castView throws
   * the same way when the view is not of the expected class, so the layout and these classes must
   * stay in step.
   */
  @UiThread
  public ApplyStep3Fragment_ViewBinding(final ApplyStep3Fragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the lookup result until the result is cast into the
    // fragment field, saved in a field here and given its listener.
    View view;
    target.checkLinerlayout = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLinerlayout'", CheckLinerlayout.class);
    target.idcardView = Utils.findRequiredViewAsType(source, R.id.idcard_view, "field 'idcardView'", IdcardView.class);
    target.idCardNameOption = Utils.findRequiredViewAsType(source, R.id.id_card_name_option, "field 'idCardNameOption'", OptionItemView.class);
    target.idCardNumOption = Utils.findRequiredViewAsType(source, R.id.id_card_num_option, "field 'idCardNumOption'", OptionItemView.class);
    target.idCardSex = Utils.findRequiredViewAsType(source, R.id.id_card_sex, "field 'idCardSex'", CheckBox.class);
    target.icCardNationOption = Utils.findRequiredViewAsType(source, R.id.ic_card_nation_option, "field 'icCardNationOption'", OptionItemView.class);
    target.idCardBrithOption = Utils.findRequiredViewAsType(source, R.id.id_card_brith_option, "field 'idCardBrithOption'", OptionItemView.class);
    // Looked up as a plain View first, so the same object can be cast into the fragment field and
    // also kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.id_card_address_option, "field 'idCardAddressOption' and method 'onViewClicked'");
    target.idCardAddressOption = Utils.castView(view, R.id.id_card_address_option, "field 'idCardAddressOption'", OptionItemView.class);
    idCardAddressOptionView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and all eight listeners pass their view the same way, so
        // onViewClicked has to branch on the view or its id.
        target.onViewClicked(p0);
      }
    });
    target.idCardAddressDetailOption = Utils.findRequiredViewAsType(source, R.id.id_card_address_detail_option, "field 'idCardAddressDetailOption'", OptionItemView.class);
    target.idCardMakeAddressOption = Utils.findRequiredViewAsType(source, R.id.id_card_make_address_option, "field 'idCardMakeAddressOption'", OptionItemView.class);
    target.idCardInfoLayout = Utils.findRequiredViewAsType(source, R.id.id_card_info_layout, "field 'idCardInfoLayout'", LinearLayout.class);
    target.userPhoneOption = Utils.findRequiredViewAsType(source, R.id.user_phone_option, "field 'userPhoneOption'", PhoneOptionItemView.class);
    view = Utils.findRequiredView(source, R.id.user_real_address_option, "field 'userRealAddressOption' and method 'onViewClicked'");
    target.userRealAddressOption = Utils.castView(view, R.id.user_real_address_option, "field 'userRealAddressOption'", OptionItemView.class);
    userRealAddressOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userRealAddressDetailOption = Utils.findRequiredViewAsType(source, R.id.user_real_address_detail_option, "field 'userRealAddressDetailOption'", OptionItemView.class);
    target.addressControlBar = Utils.findRequiredViewAsType(source, R.id.address_control_bar, "field 'addressControlBar'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.marital_status_option, "field 'maritalStatusOption' and method 'onViewClicked'");
    target.maritalStatusOption = Utils.castView(view, R.id.marital_status_option, "field 'maritalStatusOption'", OptionItemView.class);
    maritalStatusOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.education_option, "field 'educationOption' and method 'onViewClicked'");
    target.educationOption = Utils.castView(view, R.id.education_option, "field 'educationOption'", OptionItemView.class);
    educationOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isSoldier = Utils.findRequiredViewAsType(source, R.id.is_soldier, "field 'isSoldier'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.political_attitudes_option, "field 'politicalAttitudesOption' and method 'onViewClicked'");
    target.politicalAttitudesOption = Utils.castView(view, R.id.political_attitudes_option, "field 'politicalAttitudesOption'", OptionItemView.class);
    politicalAttitudesOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.educationLayout = Utils.findRequiredViewAsType(source, R.id.education_layout, "field 'educationLayout'", LinearLayout.class);
    // The begin and end time ids are camel case, unlike the other ids. They are bound the same
    // way, but as TextView rather than OptionItemView.
    view = Utils.findRequiredView(source, R.id.idCardBeginTime, "field 'idCardBeginTime' and method 'onViewClicked'");
    target.idCardBeginTime = Utils.castView(view, R.id.idCardBeginTime, "field 'idCardBeginTime'", TextView.class);
    idCardBeginTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idCardEndTime, "field 'idCardEndTime' and method 'onViewClicked'");
    target.idCardEndTime = Utils.castView(view, R.id.idCardEndTime, "field 'idCardEndTime'", TextView.class);
    idCardEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realAdressLy = Utils.findRequiredViewAsType(source, R.id.real_adress_ly, "field 'realAdressLy'", LinearLayout.class);
    // next_btn only gets a listener, because the fragment has no field for it. nextBtnView is the
    // one reference kept, and unbind uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every view field on the fragment and detaches every listener, so neither the fragment
   * nor this binding keeps the old view tree reachable. A second call throws, because the first
   * call already cleared target.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyStep3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeated call fails at the check above instead of
    // nulling fields twice.
    this.target = null;

    target.checkLinerlayout = null;
    target.idcardView = null;
    target.idCardNameOption = null;
    target.idCardNumOption = null;
    target.idCardSex = null;
    target.icCardNationOption = null;
    target.idCardBrithOption = null;
    target.idCardAddressOption = null;
    target.idCardAddressDetailOption = null;
    target.idCardMakeAddressOption = null;
    target.idCardInfoLayout = null;
    target.userPhoneOption = null;
    target.userRealAddressOption = null;
    target.userRealAddressDetailOption = null;
    target.addressControlBar = null;
    target.maritalStatusOption = null;
    target.educationOption = null;
    target.isSoldier = null;
    target.politicalAttitudesOption = null;
    target.educationLayout = null;
    target.idCardBeginTime = null;
    target.idCardEndTime = null;
    target.realAdressLy = null;

    // setOnClickListener(null) drops the anonymous listener, which captured the fragment. Nulling
    // the field then drops this binding's own reference to the view.
    idCardAddressOptionView.setOnClickListener(null);
    idCardAddressOptionView = null;
    userRealAddressOptionView.setOnClickListener(null);
    userRealAddressOptionView = null;
    maritalStatusOptionView.setOnClickListener(null);
    maritalStatusOptionView = null;
    educationOptionView.setOnClickListener(null);
    educationOptionView = null;
    politicalAttitudesOptionView.setOnClickListener(null);
    politicalAttitudesOptionView = null;
    idCardBeginTimeView.setOnClickListener(null);
    idCardBeginTimeView = null;
    idCardEndTimeView.setOnClickListener(null);
    idCardEndTimeView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
