/*
 * Binds WriteLoanInfoActivity's layout views with ButterKnife. The constructor fills each view
 * field on the target from source by id, with a type check. It also wires payTv, refreshTv,
 * back_page_img, right_txt and commit to the target's single onViewClicked, each through a
 * DebouncingOnClickListener. Those five clickable views are kept in the binder's own fields so
 * that unbind can remove their listeners after nulling every target field; unbind can run only
 * once.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.FormView.EditView.IdCardFormView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.media.MediaHolderView;
import com.quavibex.business.views.TitleView;

public class WriteLoanInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how a repeated unbind is
   * detected.
   */
  public WriteLoanInfoActivity target;

  /**
   * Only payTv and refreshTv are also fields on the target; the other three views are held only
   * here so that their listeners can be removed.
   */
  public View payTvView;
  public View refreshTvView;
  public View backPageImgView;
  public View rightTxtView;
  public View commitView;

  @UiThread
  public WriteLoanInfoActivity_ViewBinding(WriteLoanInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // source or the view has another type, so the layout must contain every id bound below.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.statusAdmitViewToUser = Utils.findRequiredViewAsType(source, R.id.statusAdmitViewToUser, "field 'statusAdmitViewToUser'", NormalFormView.class);
    target.loanUserName = Utils.findRequiredViewAsType(source, R.id.loanUserName, "field 'loanUserName'", NormalFormView.class);
    target.loanUserCardName = Utils.findRequiredViewAsType(source, R.id.loanUserCardName, "field 'loanUserCardName'", TextView.class);
    target.loanUserCardFront = Utils.findRequiredViewAsType(source, R.id.loanUserCardFront, "field 'loanUserCardFront'", ImageView.class);
    target.loanUserCardFountTip = Utils.findRequiredViewAsType(source, R.id.loanUserCardFountTip, "field 'loanUserCardFountTip'", TextView.class);
    target.backDelImg = Utils.findRequiredViewAsType(source, R.id.backDelImg, "field 'backDelImg'", ImageView.class);
    target.loanUserCardBack = Utils.findRequiredViewAsType(source, R.id.loanUserCardBack, "field 'loanUserCardBack'", ImageView.class);
    target.loanUserCardBackTip = Utils.findRequiredViewAsType(source, R.id.loanUserCardBackTip, "field 'loanUserCardBackTip'", TextView.class);
    target.frontDelImg = Utils.findRequiredViewAsType(source, R.id.frontDelImg, "field 'frontDelImg'", ImageView.class);
    target.loanUserCardComplete = Utils.findRequiredViewAsType(source, R.id.loanUserCardComplete, "field 'loanUserCardComplete'", IdCardFormView.class);
    target.loanUserTelephone = Utils.findRequiredViewAsType(source, R.id.loanUserTelephone, "field 'loanUserTelephone'", PhoneFormView.class);
    target.planMoney = Utils.findRequiredViewAsType(source, R.id.planMoney, "field 'planMoney'", NormalFormView.class);
    target.planInstallmentNumber = Utils.findRequiredViewAsType(source, R.id.planInstallmentNumber, "field 'planInstallmentNumber'", NormalFormView.class);
    target.machineTypeList = Utils.findRequiredViewAsType(source, R.id.machineTypeList, "field 'machineTypeList'", RecyclerView.class);
    target.costMoney = Utils.findRequiredViewAsType(source, R.id.costMoney, "field 'costMoney'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", RelativeLayout.class);
    // Found as a plain View first so that the same instance serves both as the cast field and as
    // the click source; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.payTv, "field 'payTv' and method 'onViewClicked'");
    target.payTv = Utils.castView(view, R.id.payTv, "field 'payTv'", TextView.class);
    payTvView = view;
    // Debouncing means a rapid double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so the target must tell the clicks apart by the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshTv, "field 'refreshTv' and method 'onViewClicked'");
    target.refreshTv = Utils.castView(view, R.id.refreshTv, "field 'refreshTv'", TextView.class);
    refreshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payStatus = Utils.findRequiredViewAsType(source, R.id.payStatus, "field 'payStatus'", TextView.class);
    target.loanMoneyLy = Utils.findRequiredViewAsType(source, R.id.loanMoneyLy, "field 'loanMoneyLy'", LinearLayout.class);
    target.loanGuaranteeFile = Utils.findRequiredViewAsType(source, R.id.loanGuaranteeFile, "field 'loanGuaranteeFile'", MediaHolderView.class);
    target.machineJson = Utils.findRequiredViewAsType(source, R.id.machineJson, "field 'machineJson'", RecyclerView.class);
    target.formContanierLy = Utils.findRequiredViewAsType(source, R.id.formContanierLy, "field 'formContanierLy'", FormContanierView.class);
    target.bottomLy = Utils.findRequiredViewAsType(source, R.id.bottomLy, "field 'bottomLy'", LinearLayout.class);
    target.kinsfolkName = Utils.findRequiredViewAsType(source, R.id.kinsfolkName, "field 'kinsfolkName'", NormalFormView.class);
    target.kinsfolkCard = Utils.findRequiredViewAsType(source, R.id.kinsfolkCard, "field 'kinsfolkCard'", IdCardFormView.class);
    target.kinsfolkRelation = Utils.findRequiredViewAsType(source, R.id.kinsfolkRelation, "field 'kinsfolkRelation'", NormalFormView.class);
    target.kinsfolkTelephone = Utils.findRequiredViewAsType(source, R.id.kinsfolkTelephone, "field 'kinsfolkTelephone'", PhoneFormView.class);
    target.farmerName = Utils.findRequiredViewAsType(source, R.id.farmerName, "field 'farmerName'", NormalFormView.class);
    target.farmerRelation = Utils.findRequiredViewAsType(source, R.id.farmerRelation, "field 'farmerRelation'", NormalFormView.class);
    target.farmerTelephone = Utils.findRequiredViewAsType(source, R.id.farmerTelephone, "field 'farmerTelephone'", PhoneFormView.class);
    target.loanBankCardLy = Utils.findRequiredViewAsType(source, R.id.loanBankCardLy, "field 'loanBankCardLy'", LinearLayout.class);
    target.loanBankCardFile = Utils.findRequiredViewAsType(source, R.id.loanBankCardFile, "field 'loanBankCardFile'", MediaHolderView.class);
    target.loanBankCardCode = Utils.findRequiredViewAsType(source, R.id.loanBankCardCode, "field 'loanBankCardCode'", NormalFormView.class);
    // These three ids are bound only as click sources; the target has no fields for them.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    rightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    commitView = view;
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
    // Copying to a local lets the field be cleared before the views are released, so a second
    // unbind throws instead of running the clearing twice.
    WriteLoanInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so that the target no longer holds these views,
    // including payTv and refreshTv, whose listeners are cleared further down.
    target.scrollView = null;
    target.titleView = null;
    target.memo = null;
    target.statusAdmitViewToUser = null;
    target.loanUserName = null;
    target.loanUserCardName = null;
    target.loanUserCardFront = null;
    target.loanUserCardFountTip = null;
    target.backDelImg = null;
    target.loanUserCardBack = null;
    target.loanUserCardBackTip = null;
    target.frontDelImg = null;
    target.loanUserCardComplete = null;
    target.loanUserTelephone = null;
    target.planMoney = null;
    target.planInstallmentNumber = null;
    target.machineTypeList = null;
    target.costMoney = null;
    target.payLayout = null;
    target.payTv = null;
    target.refreshTv = null;
    target.payStatus = null;
    target.loanMoneyLy = null;
    target.loanGuaranteeFile = null;
    target.machineJson = null;
    target.formContanierLy = null;
    target.bottomLy = null;
    target.kinsfolkName = null;
    target.kinsfolkCard = null;
    target.kinsfolkRelation = null;
    target.kinsfolkTelephone = null;
    target.farmerName = null;
    target.farmerRelation = null;
    target.farmerTelephone = null;
    target.loanBankCardLy = null;
    target.loanBankCardFile = null;
    target.loanBankCardCode = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep a
    // listener that still refers to the target.
    payTvView.setOnClickListener(null);
    payTvView = null;
    refreshTvView.setOnClickListener(null);
    refreshTvView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
