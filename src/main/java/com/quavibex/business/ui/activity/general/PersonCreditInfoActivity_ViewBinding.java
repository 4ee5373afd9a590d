/*
 * Connects PersonCreditInfoActivity's annotated fields and click handler to the views of its
 * layout. ButterKnife.bind(this) in the activity constructs this class with the root view to
 * search. The constructor looks up each field's view by id, checks and casts it to the field's
 * type, and attaches click listeners to the report button and the back image that forward to
 * onViewClicked. unbind reverses this: it clears every field, detaches both listeners and drops
 * the target, and may be called only once.
 */
package com.quavibex.business.ui.activity.general;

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
import com.quavibex.business.views.CheckBtnLinearLayout;

public class PersonCreditInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled by unbind, which uses the null to
   * detect a second call.
   */
  public PersonCreditInfoActivity target;

  /**
   * Holds the back image view so unbind can remove its click listener.
   */
  public View view2131296374;

  /**
   * Holds the report button view so unbind can remove its click listener.
   */
  public View view2131297636;

  @UiThread
  public PersonCreditInfoActivity_ViewBinding(final PersonCreditInfoActivity target, View source) {
    this.target = target;

    // Reused for the two views that also receive click listeners.
    View view;
    // Each call finds the view in source by id and casts it to the given class; the quoted string
    // names the field for the error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.birthPlace = Utils.findRequiredViewAsType(source, R.id.birthPlace, "field 'birthPlace'", TextView.class);
    target.birthPlaceLy = Utils.findRequiredViewAsType(source, R.id.birthPlace_ly, "field 'birthPlaceLy'", LinearLayout.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", TextView.class);
    target.idCardLy = Utils.findRequiredViewAsType(source, R.id.idCard_ly, "field 'idCardLy'", LinearLayout.class);
    target.queryTime = Utils.findRequiredViewAsType(source, R.id.queryTime, "field 'queryTime'", TextView.class);
    target.searchTimely = Utils.findRequiredViewAsType(source, R.id.searchTimely, "field 'searchTimely'", LinearLayout.class);
    target.litigationInfoCount = Utils.findRequiredViewAsType(source, R.id.litigationInfoCount, "field 'litigationInfoCount'", TextView.class);
    target.litigationInfoIcon = Utils.findRequiredViewAsType(source, R.id.litigationInfoIcon, "field 'litigationInfoIcon'", ImageView.class);
    target.litigationInfoControler = Utils.findRequiredViewAsType(source, R.id.litigationInfoControler, "field 'litigationInfoControler'", CheckBtnLinearLayout.class);
    target.litigationInfo = Utils.findRequiredViewAsType(source, R.id.litigationInfo, "field 'litigationInfo'", RecyclerView.class);
    target.itigationInfoRy = Utils.findRequiredViewAsType(source, R.id.itigationInfoRy, "field 'itigationInfoRy'", RelativeLayout.class);
    target.badInfoCount = Utils.findRequiredViewAsType(source, R.id.badInfoCount, "field 'badInfoCount'", TextView.class);
    target.badInfoIcon = Utils.findRequiredViewAsType(source, R.id.badInfoIcon, "field 'badInfoIcon'", ImageView.class);
    target.badInfoControler = Utils.findRequiredViewAsType(source, R.id.badInfoControler, "field 'badInfoControler'", CheckBtnLinearLayout.class);
    target.caseType = Utils.findRequiredViewAsType(source, R.id.caseType, "field 'caseType'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.caseTypeLy = Utils.findRequiredViewAsType(source, R.id.caseTypeLy, "field 'caseTypeLy'", LinearLayout.class);
    target.timeLy = Utils.findRequiredViewAsType(source, R.id.timeLy, "field 'timeLy'", LinearLayout.class);
    target.countLy = Utils.findRequiredViewAsType(source, R.id.countLy, "field 'countLy'", LinearLayout.class);
    target.sourceLy = Utils.findRequiredViewAsType(source, R.id.sourceLy, "field 'sourceLy'", LinearLayout.class);
    target.levelLy = Utils.findRequiredViewAsType(source, R.id.levelLy, "field 'levelLy'", LinearLayout.class);
    target.typeLy = Utils.findRequiredViewAsType(source, R.id.typeLy, "field 'typeLy'", LinearLayout.class);
    target.badInfoLy = Utils.findRequiredViewAsType(source, R.id.badInfoLy, "field 'badInfoLy'", LinearLayout.class);
    target.badInfoRy = Utils.findRequiredViewAsType(source, R.id.badInfoRy, "field 'badInfoRy'", LinearLayout.class);
    target.loanInfoIcon = Utils.findRequiredViewAsType(source, R.id.loanInfoIcon, "field 'loanInfoIcon'", ImageView.class);
    target.loanInfoCount = Utils.findRequiredViewAsType(source, R.id.loanInfoCount, "field 'loanInfoCount'", TextView.class);
    target.loanInfoControler = Utils.findRequiredViewAsType(source, R.id.loanInfoControler, "field 'loanInfoControler'", CheckBtnLinearLayout.class);
    target.loanBankCount = Utils.findRequiredViewAsType(source, R.id.loanBankCount, "field 'loanBankCount'", TextView.class);
    target.loanAmount = Utils.findRequiredViewAsType(source, R.id.loanAmount, "field 'loanAmount'", TextView.class);
    target.totalLoanCount = Utils.findRequiredViewAsType(source, R.id.totalLoanCount, "field 'totalLoanCount'", TextView.class);
    target.runningLoanCount = Utils.findRequiredViewAsType(source, R.id.runningLoanCount, "field 'runningLoanCount'", TextView.class);
    target.delayLoanCount = Utils.findRequiredViewAsType(source, R.id.delayLoanCount, "field 'delayLoanCount'", TextView.class);
    target.lastLoanTime = Utils.findRequiredViewAsType(source, R.id.lastLoanTime, "field 'lastLoanTime'", TextView.class);
    target.finanlInfoLy = Utils.findRequiredViewAsType(source, R.id.finanlInfoLy, "field 'finanlInfoLy'", LinearLayout.class);
    target.debtInfoCount = Utils.findRequiredViewAsType(source, R.id.debtInfoCount, "field 'debtInfoCount'", TextView.class);
    target.debtInfoIcon = Utils.findRequiredViewAsType(source, R.id.debtInfoIcon, "field 'debtInfoIcon'", ImageView.class);
    target.debtInfoControler = Utils.findRequiredViewAsType(source, R.id.debtInfoControler, "field 'debtInfoControler'", CheckBtnLinearLayout.class);
    // The report button is both a field and a click target, so it is first found as a plain View,
    // then cast for the field, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.reportBtn, "field 'reportBtn' and method 'onViewClicked'");
    target.reportBtn = Utils.castView(view, R.id.reportBtn, "field 'reportBtn'", TextView.class);
    view2131297636 = view;
    // The debouncing wrapper drops clicks that follow closely after one it has accepted, so a fast
    // double tap does not start the report screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining plain fields are bound after the report button; their order does not affect
    // the result.
    target.debtInfo = Utils.findRequiredViewAsType(source, R.id.debtInfo, "field 'debtInfo'", RecyclerView.class);
    target.debtInfoRy = Utils.findRequiredViewAsType(source, R.id.debtInfoRy, "field 'debtInfoRy'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The back image has no field on the activity; it is looked up only to attach the click
    // forwarder, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reads target and clears it before doing anything else, so a second call throws
   * IllegalStateException instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonCreditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the activity object lives on; any later use of
    // these fields by the activity will throw NullPointerException.
    target.name = null;
    target.birthPlace = null;
    target.birthPlaceLy = null;
    target.idCard = null;
    target.idCardLy = null;
    target.queryTime = null;
    target.searchTimely = null;
    target.litigationInfoCount = null;
    target.litigationInfoIcon = null;
    target.litigationInfoControler = null;
    target.litigationInfo = null;
    target.itigationInfoRy = null;
    target.badInfoCount = null;
    target.badInfoIcon = null;
    target.badInfoControler = null;
    target.caseType = null;
    target.time = null;
    target.count = null;
    target.source = null;
    target.level = null;
    target.type = null;
    target.caseTypeLy = null;
    target.timeLy = null;
    target.countLy = null;
    target.sourceLy = null;
    target.levelLy = null;
    target.typeLy = null;
    target.badInfoLy = null;
    target.badInfoRy = null;
    target.loanInfoIcon = null;
    target.loanInfoCount = null;
    target.loanInfoControler = null;
    target.loanBankCount = null;
    target.loanAmount = null;
    target.totalLoanCount = null;
    target.runningLoanCount = null;
    target.delayLoanCount = null;
    target.lastLoanTime = null;
    target.finanlInfoLy = null;
    target.debtInfoCount = null;
    target.debtInfoIcon = null;
    target.debtInfoControler = null;
    target.reportBtn = null;
    target.debtInfo = null;
    target.debtInfoRy = null;
    target.scrollView = null;

    // Removes the forwarding listeners so the views stop referencing the activity, then drops the
    // held views.
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
