/*
 * Fills the view fields of a WriteContractActivity from an inflated layout and sends clicks on
 * eleven of those views to the activity's single onViewClicked method. unbind later undoes all of
 * it. The constructor searches the given source view for each resource id, casts the result to the
 * field's declared type and stores it on the target. For each clickable view it also keeps its own
 * reference in one of the view fields, so unbind can detach the listener later. The binding holds
 * this state from construction until unbind. unbind may run only once: after the target reference
 * is cleared, a second call throws.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class WriteContractActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is non-null from the constructor until unbind, and
   * unbind treats null as the sign that bindings were already cleared.
   */
  public WriteContractActivity target;

  /**
   * Each of these eleven view fields holds one clickable view, set in the constructor and cleared
   * in unbind. They let unbind remove listeners without reading the target's fields. The last one
   * belongs to a view that has no field on the target at all.
   */
  public View view2131297961;

  public View view2131297966;

  public View view2131296723;

  public View view2131296522;

  public View view2131296698;

  public View view2131297335;

  public View view2131296936;

  public View view2131296632;

  public View view2131298047;

  public View view2131296600;

  public View view2131296395;

  /**
   * Runs on the UI thread against a fully inflated source. Each required lookup throws, with its
   * quoted description in the message, if the id is absent from source or the view is not of the
   * expected class. A layout missing any of these ids therefore fails here rather than later in
   * the activity.
   */
  @UiThread
  public WriteContractActivity_ViewBinding(WriteContractActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so that the same View instance can be assigned to the
    // target field, remembered in view2131297961, and given a listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131297961 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled. The anonymous class captures the constructor parameter target, not
    // this.target, so the activity stays reachable through this listener until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is passed through unchanged, so onViewClicked must tell the eleven
        // sources apart by their view.
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler use the combined find-and-cast call, because nothing else
    // needs the untyped View.
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    // The same four steps repeat for every clickable view: find, cast and assign, remember in a
    // view field, attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_take_up, "field 'dateTakeUp' and method 'onViewClicked'");
    target.dateTakeUp = Utils.castView(view, R.id.date_take_up, "field 'dateTakeUp'", TextView.class);
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.contractStartTime = Utils.findRequiredViewAsType(source, R.id.contractStartTime, "field 'contractStartTime'", OptionItemView.class);
    target.contractFirstPayTime = Utils.findRequiredViewAsType(source, R.id.contractFirstPayTime, "field 'contractFirstPayTime'", OptionItemView.class);
    target.monthRepayDay = Utils.findRequiredViewAsType(source, R.id.monthRepayDay, "field 'monthRepayDay'", OptionItemView.class);
    target.dateInfoLy = Utils.findRequiredViewAsType(source, R.id.date_info_ly, "field 'dateInfoLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.card_take_up, "field 'cardTakeUp' and method 'onViewClicked'");
    target.cardTakeUp = Utils.castView(view, R.id.card_take_up, "field 'cardTakeUp'", TextView.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.customerBankType, "field 'customerBankType' and method 'onViewClicked'");
    // Unlike the other clickable views, customerBankType is cast to OptionItemView rather than
    // TextView, so a click on this row also reaches onViewClicked.
    target.customerBankType = Utils.castView(view, R.id.customerBankType, "field 'customerBankType'", OptionItemView.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.customerTelephone = Utils.findRequiredViewAsType(source, R.id.customerTelephone, "field 'customerTelephone'", OptionItemView.class);
    target.customerBrankName = Utils.findRequiredViewAsType(source, R.id.customerBrankName, "field 'customerBrankName'", OptionItemView.class);
    target.cardInfoLy = Utils.findRequiredViewAsType(source, R.id.card_info_ly, "field 'cardInfoLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.machine_take_up, "field 'machineTakeUp' and method 'onViewClicked'");
    target.machineTakeUp = Utils.castView(view, R.id.machine_take_up, "field 'machineTakeUp'", TextView.class);
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.machineInfoLy = Utils.findRequiredViewAsType(source, R.id.machine_info_ly, "field 'machineInfoLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.finical_take_up, "field 'finicalTakeUp' and method 'onViewClicked'");
    target.finicalTakeUp = Utils.castView(view, R.id.finical_take_up, "field 'finicalTakeUp'", TextView.class);
    view2131296936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dealerBankAccountName = Utils.findRequiredViewAsType(source, R.id.dealerBankAccountName, "field 'dealerBankAccountName'", OptionItemView.class);
    target.dealerBankCardNo = Utils.findRequiredViewAsType(source, R.id.dealerBankCardNo, "field 'dealerBankCardNo'", OptionItemView.class);
    // bankCardValue is the only EditText bound here; the fields around it are TextView,
    // OptionItemView or LinearLayout.
    target.bankCardValue = Utils.findRequiredViewAsType(source, R.id.bank_card_value, "field 'bankCardValue'", EditText.class);
    target.bankCardTipTxt = Utils.findRequiredViewAsType(source, R.id.bank_card_tip_txt, "field 'bankCardTipTxt'", TextView.class);
    target.dealerBankInfo = Utils.findRequiredViewAsType(source, R.id.dealerBankInfo, "field 'dealerBankInfo'", OptionItemView.class);
    target.dealerLegalUserEmail = Utils.findRequiredViewAsType(source, R.id.dealerLegalUserEmail, "field 'dealerLegalUserEmail'", OptionItemView.class);
    target.finicalInfoLy = Utils.findRequiredViewAsType(source, R.id.finical_info_ly, "field 'finicalInfoLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.contract_take_up, "field 'contractTakeUp' and method 'onViewClicked'");
    target.contractTakeUp = Utils.castView(view, R.id.contract_take_up, "field 'contractTakeUp'", TextView.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.loanNo = Utils.findRequiredViewAsType(source, R.id.loanNo, "field 'loanNo'", OptionItemView.class);
    target.contractNo = Utils.findRequiredViewAsType(source, R.id.contractNo, "field 'contractNo'", OptionItemView.class);
    target.loanName = Utils.findRequiredViewAsType(source, R.id.loanName, "field 'loanName'", OptionItemView.class);
    target.identityCard = Utils.findRequiredViewAsType(source, R.id.identityCard, "field 'identityCard'", OptionItemView.class);
    target.loanTelephone = Utils.findRequiredViewAsType(source, R.id.loanTelephone, "field 'loanTelephone'", OptionItemView.class);
    target.actualZoneDetail = Utils.findRequiredViewAsType(source, R.id.actualZoneDetail, "field 'actualZoneDetail'", OptionItemView.class);
    target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealerName, "field 'dealerName'", OptionItemView.class);
    target.loanProductName = Utils.findRequiredViewAsType(source, R.id.loanProductName, "field 'loanProductName'", OptionItemView.class);
    target.loanStages = Utils.findRequiredViewAsType(source, R.id.loanStages, "field 'loanStages'", OptionItemView.class);
    target.loanMoney = Utils.findRequiredViewAsType(source, R.id.loanMoney, "field 'loanMoney'", OptionItemView.class);
    target.rateBond = Utils.findRequiredViewAsType(source, R.id.rateBond, "field 'rateBond'", OptionItemView.class);
    target.amountBond = Utils.findRequiredViewAsType(source, R.id.amountBond, "field 'amountBond'", OptionItemView.class);
    target.rateService = Utils.findRequiredViewAsType(source, R.id.rateService, "field 'rateService'", OptionItemView.class);
    target.costService = Utils.findRequiredViewAsType(source, R.id.costService, "field 'costService'", OptionItemView.class);
    target.amountTotal = Utils.findRequiredViewAsType(source, R.id.amountTotal, "field 'amountTotal'", OptionItemView.class);
    target.contractInfoLy = Utils.findRequiredViewAsType(source, R.id.contract_info_ly, "field 'contractInfoLy'", LinearLayout.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.machineModelList = Utils.findRequiredViewAsType(source, R.id.machine_model_list, "field 'machineModelList'", RecyclerView.class);
    // verifyCardBtn and commitBtn are wired the same way as the headers above and end up in the
    // same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.verify_card_btn, "field 'verifyCardBtn' and method 'onViewClicked'");
    target.verifyCardBtn = Utils.castView(view, R.id.verify_card_btn, "field 'verifyCardBtn'", TextView.class);
    view2131298047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // bank_card_ocrImg is bound for its click only. The description names just the method, nothing
    // is cast, and no target field is set, so view2131296395 is the only reference this class
    // keeps to it.
    view = Utils.findRequiredView(source, R.id.bank_card_ocrImg, "method 'onViewClicked'");
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A repeated
    // call then hits the guard below even if this call failed partway through.
    WriteContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is set to null, so code that reads these fields after
    // unbind gets null instead of a view. The clickable views still hold listeners at this point,
    // and those are released below.
    target.titleBack = null;
    target.titleNameTxt = null;
    target.titleRight = null;
    target.dateTakeUp = null;
    target.contractStartTime = null;
    target.contractFirstPayTime = null;
    target.monthRepayDay = null;
    target.dateInfoLy = null;
    target.cardTakeUp = null;
    target.customerName = null;
    target.customerBankType = null;
    target.customerTelephone = null;
    target.customerBrankName = null;
    target.cardInfoLy = null;
    target.machineTakeUp = null;
    target.machineInfoLy = null;
    target.finicalTakeUp = null;
    target.dealerBankAccountName = null;
    target.dealerBankCardNo = null;
    target.bankCardValue = null;
    target.bankCardTipTxt = null;
    target.dealerBankInfo = null;
    target.dealerLegalUserEmail = null;
    target.finicalInfoLy = null;
    target.contractTakeUp = null;
    target.loanNo = null;
    target.contractNo = null;
    target.loanName = null;
    target.identityCard = null;
    target.loanTelephone = null;
    target.actualZoneDetail = null;
    target.dealerName = null;
    target.loanProductName = null;
    target.loanStages = null;
    target.loanMoney = null;
    target.rateBond = null;
    target.amountBond = null;
    target.rateService = null;
    target.costService = null;
    target.amountTotal = null;
    target.contractInfoLy = null;
    target.checkLy = null;
    target.machineModelList = null;
    target.verifyCardBtn = null;
    target.commitBtn = null;

    // Removing each listener breaks the chain from view to anonymous listener to activity
    // described in the constructor. These calls dereference all eleven view fields without a null
    // check, and they rely on a completed constructor having set every one.
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131298047.setOnClickListener(null);
    view2131298047 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296395.setOnClickListener(null);
    // After this line the binding holds no views and no target. Only a new binding object can bind
    // the activity again.
    view2131296395 = null;
  }
}
