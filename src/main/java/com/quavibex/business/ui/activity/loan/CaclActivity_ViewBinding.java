/*
 * Wires CaclActivity's annotated fields and click handler to the inflated layout, and undoes that
 * wiring. The constructor looks up each view and casts it into the target field. For the five
 * clickable ids it also installs a listener that forwards to onViewClicked and keeps those views
 * in its own fields. unbind clears the target fields, then detaches and drops those listeners, and
 * it may run only once.
 */
package com.quavibex.business.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class CaclActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call to unbind is detected.
   */
  public CaclActivity target;

  /**
   * These five fields hold the click targets only so unbind can remove their listeners. The back
   * image is kept here even though the activity has no field for it.
   */
  public View view2131297265;
  public View view2131297268;
  public View view2131297269;
  public View view2131297782;
  public View view2131296374;

  @UiThread
  public CaclActivity_ViewBinding(CaclActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description string when the id is missing from the layout.
    // A layout change that drops one of these views therefore fails at binding time, not later at
    // first use.
    view = Utils.findRequiredView(source, R.id.loan_money_option, "field 'loanMoneyOption' and method 'onViewClicked'");
    target.loanMoneyOption = Utils.castView(view, R.id.loan_money_option, "field 'loanMoneyOption'", OptionItemView.class);
    view2131297265 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loan_productId_option, "field 'loanProductIdOption' and method 'onViewClicked'");
    target.loanProductIdOption = Utils.castView(view, R.id.loan_productId_option, "field 'loanProductIdOption'", OptionItemView.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loan_stages_option, "field 'loanStagesOption' and method 'onViewClicked'");
    target.loanStagesOption = Utils.castView(view, R.id.loan_stages_option, "field 'loanStagesOption'", OptionItemView.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are read or written by the activity but take no clicks, so only the typed lookup
    // is done.
    target.shouXuFei = Utils.findRequiredViewAsType(source, R.id.shou_xu_fei, "field 'shouXuFei'", OptionItemView.class);
    target.fengXianJin = Utils.findRequiredViewAsType(source, R.id.feng_xian_jin, "field 'fengXianJin'", OptionItemView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", OptionItemView.class);
    target.makeReplyPlan = Utils.findRequiredViewAsType(source, R.id.makeReplyPlan, "field 'makeReplyPlan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.split_take_up, "field 'splitTakeUp' and method 'onViewClicked'");
    target.splitTakeUp = Utils.castView(view, R.id.split_take_up, "field 'splitTakeUp'", TextView.class);
    view2131297782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loanListView = Utils.findRequiredViewAsType(source, R.id.loan_list_view, "field 'loanListView'", MyListView.class);
    target.loanListLy = Utils.findRequiredViewAsType(source, R.id.loan_list_ly, "field 'loanListLy'", LinearLayout.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    // The back image has no field on the activity; only its listener is installed.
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
    CaclActivity target = this.target;
    // A second call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanMoneyOption = null;
    target.loanProductIdOption = null;
    target.loanStagesOption = null;
    target.shouXuFei = null;
    target.fengXianJin = null;
    target.totalMoney = null;
    target.makeReplyPlan = null;
    target.splitTakeUp = null;
    target.loanListView = null;
    target.loanListLy = null;
    target.checkLy = null;

    // Listeners are removed so the views no longer hold references back into the activity after
    // unbinding.
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
