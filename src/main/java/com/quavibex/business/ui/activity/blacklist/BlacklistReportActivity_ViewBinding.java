/*
 * Connects a BlacklistReportActivity to the views of an inflated layout and routes clicks on four
 * of those views to its onViewClicked. The constructor looks up each view by id in the source
 * view, casts it to the type its field expects and stores it on the activity. For each clickable
 * view it also keeps its own reference and attaches a debouncing listener. unbind reverses all of
 * this, so the constructor must run first and unbind may run only once.
 */
package com.quavibex.business.ui.activity.blacklist;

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
 * The binding holds the target and the clickable views between construction and unbind, so it
 * should be dropped once unbind has run.
 */
public class BlacklistReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  public BlacklistReportActivity target;

  /**
   * This field and the three below hold the four views that got click listeners. unbind nulls the
   * activity's own view fields first, and back_page_img has no field on the activity, so these are
   * the only references left for removing the listeners.
   */
  public View view2131296750;

  public View view2131297429;

  public View view2131296686;

  public View view2131296374;

  @UiThread
  public BlacklistReportActivity_ViewBinding(final BlacklistReportActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so that one lookup serves both.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.reportHideLy = Utils.findRequiredViewAsType(source, R.id.reportHideLy, "field 'reportHideLy'", LinearLayout.class);
    target.checkRemark = Utils.findRequiredViewAsType(source, R.id.checkRemark, "field 'checkRemark'", TextView.class);
    target.debtName = Utils.findRequiredViewAsType(source, R.id.debtName, "field 'debtName'", OptionItemView.class);
    target.debtCard = Utils.findRequiredViewAsType(source, R.id.debtCard, "field 'debtCard'", OptionItemView.class);
    target.debtMoney = Utils.findRequiredViewAsType(source, R.id.debtMoney, "field 'debtMoney'", OptionItemView.class);
    // The description names both the field and the method so that a failed lookup points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.debtContent, "field 'debtContent' and method 'onViewClicked'");
    target.debtContent = Utils.castView(view, R.id.debtContent, "field 'debtContent'", OptionItemView.class);
    view2131296750 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click has
    // finished dispatching, so a quick double tap calls onViewClicked once. All four listeners
    // call the same method, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", OptionItemView.class);
    target.debtProofJson = Utils.findRequiredViewAsType(source, R.id.debtProofJson, "field 'debtProofJson'", PicHolderView.class);
    target.reportName = Utils.findRequiredViewAsType(source, R.id.reportName, "field 'reportName'", OptionItemView.class);
    target.reportMobile = Utils.findRequiredViewAsType(source, R.id.reportMobile, "field 'reportMobile'", OptionItemView.class);
    target.optionName = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'optionName'", TextView.class);
    target.reportStatusYes = Utils.findRequiredViewAsType(source, R.id.reportStatusYes, "field 'reportStatusYes'", RadioButton.class);
    target.reportStatusNo = Utils.findRequiredViewAsType(source, R.id.reportStatusNo, "field 'reportStatusNo'", RadioButton.class);
    target.reportStatus = Utils.findRequiredViewAsType(source, R.id.reportStatus, "field 'reportStatus'", RadioGroup.class);
    target.agreeText = Utils.findRequiredViewAsType(source, R.id.agreeText, "field 'agreeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.debtMemo = Utils.findRequiredViewAsType(source, R.id.debtMemo, "field 'debtMemo'", EditText.class);
    target.debtMobile = Utils.findRequiredViewAsType(source, R.id.debtMobile, "field 'debtMobile'", OptionItemView.class);
    target.debtIsLose = Utils.findRequiredViewAsType(source, R.id.debtIsLose, "field 'debtIsLose'", RadioGroup.class);
    target.debtIsLoseNo = Utils.findRequiredViewAsType(source, R.id.debtIsLoseNo, "field 'debtIsLoseNo'", RadioButton.class);
    target.debtIsLoseYes = Utils.findRequiredViewAsType(source, R.id.debtIsLoseYes, "field 'debtIsLoseYes'", RadioButton.class);
    target.debtIsLoseLy = Utils.findRequiredViewAsType(source, R.id.debtIsLoseLy, "field 'debtIsLoseLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.creditorType, "field 'creditorType' and method 'onViewClicked'");
    target.creditorType = Utils.castView(view, R.id.creditorType, "field 'creditorType'", OptionItemView.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_page_img is bound only to the click method, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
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
    // this.target is cleared before any other work, so a second call fails fast with the exception
    // above instead of touching views that were already released.
    BlacklistReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets it stop holding the layout's views after unbind. Any
    // use of these fields afterwards would hit a NullPointerException.
    target.scrollView = null;
    target.checkLy = null;
    target.rootView = null;
    target.reportHideLy = null;
    target.checkRemark = null;
    target.debtName = null;
    target.debtCard = null;
    target.debtMoney = null;
    target.debtContent = null;
    target.creditorName = null;
    target.debtProofJson = null;
    target.reportName = null;
    target.reportMobile = null;
    target.optionName = null;
    target.reportStatusYes = null;
    target.reportStatusNo = null;
    target.reportStatus = null;
    target.agreeText = null;
    target.nextBtn = null;
    target.debtMemo = null;
    target.debtMobile = null;
    target.debtIsLose = null;
    target.debtIsLoseNo = null;
    target.debtIsLoseYes = null;
    target.debtIsLoseLy = null;
    target.creditorType = null;

    // The listeners are removed through the held references, because the activity's matching
    // fields were nulled just above.
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
