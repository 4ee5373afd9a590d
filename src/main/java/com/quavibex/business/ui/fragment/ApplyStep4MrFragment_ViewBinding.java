/*
 * Connects ApplyStep4MrFragment to the views of its layout in the same way. The constructor looks
 * up each id under source and stores the typed view in a fragment field. It wires the id-card
 * address, both id-card dates, education, political attitudes, family count, next and last buttons
 * to the single target.onViewClicked. Here the real address and marital status options are bound
 * as fields only, without listeners, and the family list, tip text, address control and family
 * layout views are added. unbind undoes the constructor and can succeed only once.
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

import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.Idcard.IdcardView;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.PhoneOptionItemView;

public class ApplyStep4MrFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, and a later unbind call throws on seeing
   * null.
   */
  public ApplyStep4MrFragment target;

  /**
   * References to every view given a listener, kept so unbind can detach the listeners even after
   * the fragment's own fields are cleared. lastBtnView and nextBtnView exist only here.
   */
  public View idCardAddressOptionView;

  public View idCardBeginTimeView;

  public View idCardEndTimeView;

  public View educationOptionView;

  public View politicalAttitudesOptionView;

  public View familyNumCountView;

  public View nextBtnView;

  public View lastBtnView;

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, throws and names the
   * field from the description string. The family list must be a MyListView, so a layout using a
   * plain ListView under that id fails the cast.
   */
  @UiThread
  public ApplyStep4MrFragment_ViewBinding(final ApplyStep4MrFragment target, View source) {
    this.target = target;

    // Holds each clickable view between lookup, cast, storage in a field and listener attachment.
    View view;
    target.familyListView = Utils.findRequiredViewAsType(source, R.id.family_num_list_view, "field 'familyListView'", MyListView.class);
    target.idcardView = Utils.findRequiredViewAsType(source, R.id.idcard_view, "field 'idcardView'", IdcardView.class);
    target.idCardNameOption = Utils.findRequiredViewAsType(source, R.id.id_card_name_option, "field 'idCardNameOption'", OptionItemView.class);
    target.idCardNumOption = Utils.findRequiredViewAsType(source, R.id.id_card_num_option, "field 'idCardNumOption'", OptionItemView.class);
    target.idCardSex = Utils.findRequiredViewAsType(source, R.id.id_card_sex, "field 'idCardSex'", CheckBox.class);
    target.icCardNationOption = Utils.findRequiredViewAsType(source, R.id.ic_card_nation_option, "field 'icCardNationOption'", OptionItemView.class);
    target.idCardBrithOption = Utils.findRequiredViewAsType(source, R.id.id_card_brith_option, "field 'idCardBrithOption'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.id_card_address_option, "field 'idCardAddressOption' and method 'onViewClicked'");
    target.idCardAddressOption = Utils.castView(view, R.id.id_card_address_option, "field 'idCardAddressOption'", OptionItemView.class);
    idCardAddressOptionView = view;
    // Drops a click that arrives while a previous one is still pending, so rapid taps on one view
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners here call this same method with the clicked view, so onViewClicked
        // must check the view or its id before acting.
        target.onViewClicked(p0);
      }
    });
    target.idCardAddressDetailOption = Utils.findRequiredViewAsType(source, R.id.id_card_address_detail_option, "field 'idCardAddressDetailOption'", OptionItemView.class);
    target.idCardMakeAddressOption = Utils.findRequiredViewAsType(source, R.id.id_card_make_address_option, "field 'idCardMakeAddressOption'", OptionItemView.class);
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
    target.idCardInfoLayout = Utils.findRequiredViewAsType(source, R.id.id_card_info_layout, "field 'idCardInfoLayout'", LinearLayout.class);
    target.userPhoneOption = Utils.findRequiredViewAsType(source, R.id.user_phone_option, "field 'userPhoneOption'", PhoneOptionItemView.class);
    // Unlike the other address and marital options, these two are only found and cast; clicks on
    // them never reach onViewClicked through this binding.
    target.userRealAddressOption = Utils.findRequiredViewAsType(source, R.id.user_real_address_option, "field 'userRealAddressOption'", OptionItemView.class);
    target.userRealAddressDetailOption = Utils.findRequiredViewAsType(source, R.id.user_real_address_detail_option, "field 'userRealAddressDetailOption'", OptionItemView.class);
    target.addressControlLy = Utils.findRequiredViewAsType(source, R.id.address_control_ly, "field 'addressControlLy'", LinearLayout.class);
    target.addressControlBar = Utils.findRequiredViewAsType(source, R.id.address_control_bar, "field 'addressControlBar'", CheckBox.class);
    target.maritalStatusOption = Utils.findRequiredViewAsType(source, R.id.marital_status_option, "field 'maritalStatusOption'", OptionItemView.class);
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
    // The family count option is both a fragment field and a click source, and it shares
    // onViewClicked with the step buttons below.
    view = Utils.findRequiredView(source, R.id.family_num_count, "field 'familyNumCount' and method 'onViewClicked'");
    target.familyNumCount = Utils.castView(view, R.id.family_num_count, "field 'familyNumCount'", OptionItemView.class);
    familyNumCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name tipTxt differs from the id family_tip_txt; a missing-view error reports the
    // field name taken from the description string.
    target.tipTxt = Utils.findRequiredViewAsType(source, R.id.family_tip_txt, "field 'tipTxt'", TextView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.familyNumLayout = Utils.findRequiredViewAsType(source, R.id.family_num_layout, "field 'familyNumLayout'", LinearLayout.class);
    target.realAdressLy = Utils.findRequiredViewAsType(source, R.id.real_adress_ly, "field 'realAdressLy'", LinearLayout.class);
    // next_btn and last_btn have no fragment field. The binding's own fields are the only
    // references kept, and unbind needs them to detach the listeners.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_btn, "method 'onViewClicked'");
    lastBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every view field on the fragment and every listener set by the constructor, so the
   * fragment no longer holds the view tree. Calling it twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyStep4MrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeated call fails at the check above.
    this.target = null;

    target.familyListView = null;
    target.idcardView = null;
    target.idCardNameOption = null;
    target.idCardNumOption = null;
    target.idCardSex = null;
    target.icCardNationOption = null;
    target.idCardBrithOption = null;
    target.idCardAddressOption = null;
    target.idCardAddressDetailOption = null;
    target.idCardMakeAddressOption = null;
    target.idCardBeginTime = null;
    target.idCardEndTime = null;
    target.idCardInfoLayout = null;
    target.userPhoneOption = null;
    target.userRealAddressOption = null;
    target.userRealAddressDetailOption = null;
    target.addressControlLy = null;
    target.addressControlBar = null;
    target.maritalStatusOption = null;
    target.educationOption = null;
    target.isSoldier = null;
    target.politicalAttitudesOption = null;
    target.educationLayout = null;
    target.familyNumCount = null;
    target.tipTxt = null;
    target.checkLy = null;
    target.familyNumLayout = null;
    target.realAdressLy = null;

    // Removing each listener drops the anonymous object that captured the fragment. Nulling the
    // field then drops this binding's hold on the view.
    idCardAddressOptionView.setOnClickListener(null);
    idCardAddressOptionView = null;
    idCardBeginTimeView.setOnClickListener(null);
    idCardBeginTimeView = null;
    idCardEndTimeView.setOnClickListener(null);
    idCardEndTimeView = null;
    educationOptionView.setOnClickListener(null);
    educationOptionView = null;
    politicalAttitudesOptionView.setOnClickListener(null);
    politicalAttitudesOptionView = null;
    familyNumCountView.setOnClickListener(null);
    familyNumCountView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    lastBtnView.setOnClickListener(null);
    lastBtnView = null;
  }
}
