/*
 * Binds ReCommitInsuranceActivity to its layout: rootView, the status OptionItemView, memo,
 * fileJsonList and lastBtn are stored on the target, and back_page_img and next_btn send clicks to
 * target.onViewClicked. lastBtn is bound only as a field with no listener, unlike next_btn. unbind
 * clears the five fields and both listeners once and throws on a repeat call.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

public class ReCommitInsuranceActivity_ViewBinding implements Unbinder {
  public ReCommitInsuranceActivity target;

  public View view2131296374;

  public View view2131297429;

  @UiThread
  public ReCommitInsuranceActivity_ViewBinding(final ReCommitInsuranceActivity target,
      View source) {
    this.target = target;

    View view;
    // rootView is found without a type check and stored as a plain View; the other four fields go
    // through findRequiredViewAsType, which also throws if the view has the wrong class.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", OptionItemView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.fileJsonList = Utils.findRequiredViewAsType(source, R.id.fileJson_list, "field 'fileJsonList'", RecyclerView.class);
    target.lastBtn = Utils.findRequiredViewAsType(source, R.id.last_btn, "field 'lastBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // next_btn is kept only in view2131297429, not on the target, and that field serves to detach
    // the listener in unbind.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    view2131297429 = view;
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
    ReCommitInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.status = null;
    target.memo = null;
    target.fileJsonList = null;
    target.lastBtn = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
  }
}
