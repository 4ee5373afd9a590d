/*
 * Connects BlackListWatchActivity to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it in the activity's public fields. It also gives
 * the next button and the back image debounced click listeners that call onViewClicked. unbind
 * clears all those fields and detaches both listeners, and a second unbind throws. Binding must
 * finish before the activity's initView, which reads titleNameTxt, rightTxt and scrollView.
 */
package com.quavibex.business.ui.activity.blacklist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.PicHolderView;

public class BlackListWatchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which marks the binding as cleared.
   */
  public BlackListWatchActivity target;

  /**
   * Next button, kept so unbind can detach its listener. view2131296374 holds the back image for
   * the same reason.
   */
  public View view2131297429;

  public View view2131296374;

  @UiThread
  public BlackListWatchActivity_ViewBinding(final BlackListWatchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view is of another type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.checkRemark = Utils.findRequiredViewAsType(source, R.id.checkRemark, "field 'checkRemark'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", OptionItemView.class);
    target.debtName = Utils.findRequiredViewAsType(source, R.id.debtName, "field 'debtName'", OptionItemView.class);
    target.debtCard = Utils.findRequiredViewAsType(source, R.id.debtCard, "field 'debtCard'", OptionItemView.class);
    target.debtMoney = Utils.findRequiredViewAsType(source, R.id.debtMoney, "field 'debtMoney'", OptionItemView.class);
    target.debtContent = Utils.findRequiredViewAsType(source, R.id.debtContent, "field 'debtContent'", OptionItemView.class);
    target.debtProofJson = Utils.findRequiredViewAsType(source, R.id.debtProofJson, "field 'debtProofJson'", PicHolderView.class);
    target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", OptionItemView.class);
    target.reportName = Utils.findRequiredViewAsType(source, R.id.reportName, "field 'reportName'", OptionItemView.class);
    target.reportMobile = Utils.findRequiredViewAsType(source, R.id.reportMobile, "field 'reportMobile'", OptionItemView.class);
    target.reportStatus = Utils.findRequiredViewAsType(source, R.id.reportStatus, "field 'reportStatus'", OptionItemView.class);
    target.debtMemo = Utils.findRequiredViewAsType(source, R.id.debtMemo, "field 'debtMemo'", TextView.class);
    // next_btn is both a field and a click target, so it is found once as a plain View and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view2131297429 = view;
    // Debounced, so repeated rapid taps are ignored until the first one has been handled and
    // cannot start the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.debtMobile = Utils.findRequiredViewAsType(source, R.id.debtMobile, "field 'debtMobile'", OptionItemView.class);
    target.debtIsLose = Utils.findRequiredViewAsType(source, R.id.debtIsLose, "field 'debtIsLose'", OptionItemView.class);
    target.creditorType = Utils.findRequiredViewAsType(source, R.id.creditorType, "field 'creditorType'", OptionItemView.class);
    // The back image has no field in the activity, so it is kept only here for unbind.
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
    BlackListWatchActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is copied into a local first, so the fields can still be cleared after the binding is
    // marked cleared.
    this.target = null;

    // Nulling the fields releases the views so the activity no longer holds them once unbound.
    target.scrollView = null;
    target.titleNameTxt = null;
    target.rightTxt = null;
    target.checkRemark = null;
    target.status = null;
    target.debtName = null;
    target.debtCard = null;
    target.debtMoney = null;
    target.debtContent = null;
    target.debtProofJson = null;
    target.creditorName = null;
    target.reportName = null;
    target.reportMobile = null;
    target.reportStatus = null;
    target.debtMemo = null;
    target.nextBtn = null;
    target.debtMobile = null;
    target.debtIsLose = null;
    target.creditorType = null;

    // The listeners are removed because each one holds the activity through target.
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
