/*
 * Connects CreditInfoShowActivity to its inflated layout. The constructor looks up each needed
 * view in the source view, casts it to the field's type and stores it on the activity. The six
 * clickable views get debounced listeners that all forward to onViewClicked. unbind reverses this
 * once: it sets the activity's view fields back to null and detaches every listener. The
 * activity-only constructor searches the window's decor view, so the content view must be set
 * before binding.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

/**
 * Keeps the target until unbind, and keeps each clicked view so that its listener can be removed
 * later.
 */
public class CreditInfoShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private CreditInfoShowActivity target;

  /**
   * Holds the deadbeat header found in the constructor, kept only so unbind can remove its
   * listener.
   */
  private View view2131296621;

  /**
   * Holds the multi-loan header, kept for listener removal in unbind.
   */
  private View view2131297148;

  /**
   * Holds the bad-record header, kept for listener removal in unbind.
   */
  private View view2131296362;

  /**
   * Holds the debt header, kept for listener removal in unbind.
   */
  private View view2131296643;

  /**
   * Holds the back image, which has no activity field and is kept only for unbind.
   */
  private View view2131296360;

  /**
   * Holds the report button, which has no activity field and is kept only for unbind.
   */
  private View view2131297320;

  @UiThread
  public CreditInfoShowActivity_ViewBinding(CreditInfoShowActivity target) {
    // Delegates with the decor view as the search root, so lookups cover everything the activity
    // has set as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditInfoShowActivity_ViewBinding(final CreditInfoShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted field name in its message, when the id is
    // absent or the view has another type. A layout change that drops or retypes a view therefore
    // fails here, at bind time.
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.nameTip = Utils.findRequiredViewAsType(source, R.id.nameTip, "field 'nameTip'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.birthPlace = Utils.findRequiredViewAsType(source, R.id.birthPlace, "field 'birthPlace'", TextView.class);
    target.birthPlaceLy = Utils.findRequiredViewAsType(source, R.id.birthPlace_ly, "field 'birthPlaceLy'", LinearLayout.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", TextView.class);
    target.idCardLy = Utils.findRequiredViewAsType(source, R.id.idCard_ly, "field 'idCardLy'", LinearLayout.class);
    target.deadbeatsCount = Utils.findRequiredViewAsType(source, R.id.deadbeatsCount, "field 'deadbeatsCount'", TextView.class);
    // A clickable view is found untyped, cast into its field, stored for unbind and then given a
    // listener. The description string names both the field and the handler, for error messages.
    view = Utils.findRequiredView(source, R.id.deadbeatInfo_option_ry, "field 'deadbeatInfoOptionRy' and method 'onViewClicked'");
    target.deadbeatInfoOptionRy = Utils.castView(view, R.id.deadbeatInfo_option_ry, "field 'deadbeatInfoOptionRy'", RelativeLayout.class);
    view2131296621 = view;
    // The debouncing listener suppresses clicks that come in quick succession, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked chooses its branch from p0's id.
        target.onViewClicked(p0);
      }
    });
    target.noDeadbeatInfo = Utils.findRequiredViewAsType(source, R.id.no_deadbeatInfo, "field 'noDeadbeatInfo'", TextView.class);
    target.deadbeatsListView = Utils.findRequiredViewAsType(source, R.id.deadbeatsListView, "field 'deadbeatsListView'", RecyclerView.class);
    target.multiLoanInfoCount = Utils.findRequiredViewAsType(source, R.id.multiLoanInfoCount, "field 'multiLoanInfoCount'", TextView.class);
    // Same sequence as for the deadbeat header: find, cast into the field, store, then attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.multiLoanInfo_option_ry, "field 'multiLoanInfoOptionRy' and method 'onViewClicked'");
    target.multiLoanInfoOptionRy = Utils.castView(view, R.id.multiLoanInfo_option_ry, "field 'multiLoanInfoOptionRy'", RelativeLayout.class);
    view2131297148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noMultiLoanInfo = Utils.findRequiredViewAsType(source, R.id.no_multiLoanInfo, "field 'noMultiLoanInfo'", TextView.class);
    target.loanBankCount = Utils.findRequiredViewAsType(source, R.id.loanBankCount, "field 'loanBankCount'", OptionItemView.class);
    target.loanAmount = Utils.findRequiredViewAsType(source, R.id.loanAmount, "field 'loanAmount'", OptionItemView.class);
    target.totalLoanCount = Utils.findRequiredViewAsType(source, R.id.totalLoanCount, "field 'totalLoanCount'", OptionItemView.class);
    target.multiLoanInfoRy = Utils.findRequiredViewAsType(source, R.id.multiLoanInfo_ry, "field 'multiLoanInfoRy'", LinearLayout.class);
    target.badInfoCount = Utils.findRequiredViewAsType(source, R.id.badInfoCount, "field 'badInfoCount'", TextView.class);
    // The bad-record header is wired the same way, even though initData may hide it for person
    // type "2".
    view = Utils.findRequiredView(source, R.id.badInfo_option_ry, "field 'badInfoOptionRy' and method 'onViewClicked'");
    target.badInfoOptionRy = Utils.castView(view, R.id.badInfo_option_ry, "field 'badInfoOptionRy'", RelativeLayout.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noBadInfo = Utils.findRequiredViewAsType(source, R.id.no_badInfo, "field 'noBadInfo'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", OptionItemView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", OptionItemView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", OptionItemView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", OptionItemView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", OptionItemView.class);
    target.caseType = Utils.findRequiredViewAsType(source, R.id.caseType, "field 'caseType'", OptionItemView.class);
    target.badInfoRy = Utils.findRequiredViewAsType(source, R.id.badInfo_ry, "field 'badInfoRy'", LinearLayout.class);
    target.deadbeatInfoShowLy = Utils.findRequiredViewAsType(source, R.id.deadbeatInfo_show_ly, "field 'deadbeatInfoShowLy'", LinearLayout.class);
    target.multiLoanInfoShowLy = Utils.findRequiredViewAsType(source, R.id.multiLoanInfo_show_ly, "field 'multiLoanInfoShowLy'", LinearLayout.class);
    target.badInfoShowLy = Utils.findRequiredViewAsType(source, R.id.badInfo_show_ly, "field 'badInfoShowLy'", LinearLayout.class);
    target.runningLoanCount = Utils.findRequiredViewAsType(source, R.id.runningLoanCount, "field 'runningLoanCount'", OptionItemView.class);
    target.delayLoanCount = Utils.findRequiredViewAsType(source, R.id.delayLoanCount, "field 'delayLoanCount'", OptionItemView.class);
    target.lastLoanTime = Utils.findRequiredViewAsType(source, R.id.lastLoanTime, "field 'lastLoanTime'", OptionItemView.class);
    target.debtCount = Utils.findRequiredViewAsType(source, R.id.debtCount, "field 'debtCount'", TextView.class);
    // The debt header, whose click also refreshes the whole page through onViewClicked.
    view = Utils.findRequiredView(source, R.id.debtInfo_option_ry, "field 'debtInfoOptionRy' and method 'onViewClicked'");
    target.debtInfoOptionRy = Utils.castView(view, R.id.debtInfo_option_ry, "field 'debtInfoOptionRy'", RelativeLayout.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDebtInfo = Utils.findRequiredViewAsType(source, R.id.no_debtInfo, "field 'noDebtInfo'", TextView.class);
    target.debtsListview = Utils.findRequiredViewAsType(source, R.id.debtsListview, "field 'debtsListview'", RecyclerView.class);
    target.debtInfoShowLy = Utils.findRequiredViewAsType(source, R.id.debtInfo_show_ly, "field 'debtInfoShowLy'", LinearLayout.class);
    target.searchTime = Utils.findRequiredViewAsType(source, R.id.searchTime, "field 'searchTime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The back image and the report button have no field on the activity, so they are looked up
    // without a cast and only stored for listener removal.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportBtn, "method 'onViewClicked'");
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can succeed only once per binding; the target check below enforces this.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreditInfoShowActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field returns to null, after which any activity code that touches these views
    // throws NullPointerException.
    target.titleNameTxt = null;
    target.rightTxt = null;
    target.nameTip = null;
    target.name = null;
    target.birthPlace = null;
    target.birthPlaceLy = null;
    target.idCard = null;
    target.idCardLy = null;
    target.deadbeatsCount = null;
    target.deadbeatInfoOptionRy = null;
    target.noDeadbeatInfo = null;
    target.deadbeatsListView = null;
    target.multiLoanInfoCount = null;
    target.multiLoanInfoOptionRy = null;
    target.noMultiLoanInfo = null;
    target.loanBankCount = null;
    target.loanAmount = null;
    target.totalLoanCount = null;
    target.multiLoanInfoRy = null;
    target.badInfoCount = null;
    target.badInfoOptionRy = null;
    target.noBadInfo = null;
    target.count = null;
    target.level = null;
    target.type = null;
    target.time = null;
    target.source = null;
    target.caseType = null;
    target.badInfoRy = null;
    target.deadbeatInfoShowLy = null;
    target.multiLoanInfoShowLy = null;
    target.badInfoShowLy = null;
    target.runningLoanCount = null;
    target.delayLoanCount = null;
    target.lastLoanTime = null;
    target.debtCount = null;
    target.debtInfoOptionRy = null;
    target.noDebtInfo = null;
    target.debtsListview = null;
    target.debtInfoShowLy = null;
    target.searchTime = null;
    target.scrollView = null;

    // Listeners are detached before the stored views are dropped. Otherwise the views would keep
    // the anonymous listeners, and through them the captured activity, reachable.
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131297148.setOnClickListener(null);
    view2131297148 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
  }
}
