/*
 * Connects BlackListActivity to its inflated layout. The constructor finds each required view by
 * id, casts it and stores it in the activity's public fields, then attaches debounced click
 * listeners to the back image and the report button that forward to onViewClicked. unbind reverses
 * this by nulling those fields and detaching the listeners, and it may run only once per binding.
 */
package com.quavibex.business.ui.activity.blacklist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class BlackListActivity_ViewBinding implements Unbinder {
  public BlackListActivity target;

  /**
   * Holds the back image so unbind can remove its click listener. view2131297636 does the same for
   * the report button.
   */
  public View view2131296374;

  public View view2131297636;

  @UiThread
  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the IllegalStateException that ButterKnife throws when the
    // id is missing or the view has the wrong type.
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.userfulCount = Utils.findRequiredViewAsType(source, R.id.userfulCount, "field 'userfulCount'", TextView.class);
    target.statusAll = Utils.findRequiredViewAsType(source, R.id.status_all, "field 'statusAll'", RadioButton.class);
    target.statusApprove = Utils.findRequiredViewAsType(source, R.id.status_approve, "field 'statusApprove'", RadioButton.class);
    target.statusUnpass = Utils.findRequiredViewAsType(source, R.id.status_unpass, "field 'statusUnpass'", RadioButton.class);
    target.statusPass = Utils.findRequiredViewAsType(source, R.id.status_pass, "field 'statusPass'", RadioButton.class);
    target.statusRadio = Utils.findRequiredViewAsType(source, R.id.status_radio, "field 'statusRadio'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    // Debounced, so repeated rapid taps are ignored until the first one has been handled and
    // cannot finish the activity or show the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportBtn, "method 'onViewClicked'");
    view2131297636 = view;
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
    BlackListActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the activity no longer holds them once unbound.
    target.totalCount = null;
    target.userfulCount = null;
    target.statusAll = null;
    target.statusApprove = null;
    target.statusUnpass = null;
    target.statusPass = null;
    target.statusRadio = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
  }
}
