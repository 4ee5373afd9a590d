/*
 * Connects SalaryRecordActivity's four view fields to views under a root view, and sends clicks on
 * the back image, the right-hand text and the settle button to onViewClicked. Each lookup fails if
 * its view is missing or of the wrong type. The three clickable views have no fields on the
 * activity and are kept here only so unbind can detach their listeners. unbind may run only once;
 * a second call throws.
 */
package com.quavibex.business.ui.activity.salary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class SalaryRecordActivity_ViewBinding implements Unbinder {
  public SalaryRecordActivity target;

  public View backPageImgView;
  public View rightTxtView;
  public View salaryBtnView;

  @UiThread
  public SalaryRecordActivity_ViewBinding(final SalaryRecordActivity target, View source) {
    this.target = target;

    View view;
    target.enableMoney = Utils.findRequiredViewAsType(source, R.id.enableMoney, "field 'enableMoney'", TextView.class);
    target.salaryListView = Utils.findRequiredViewAsType(source, R.id.salaryListView, "field 'salaryListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
    // The debouncing listener ignores a click that arrives while a previous one is being handled,
    // so a double tap on the settle button sends one checkSettle, not two.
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
    view = Utils.findRequiredView(source, R.id.salaryBtn, "method 'onViewClicked'");
    salaryBtnView = view;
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
    SalaryRecordActivity target = this.target;
    // target is null after the first unbind, so a repeated call fails here instead of on the
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enableMoney = null;
    target.salaryListView = null;
    target.emptyView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    salaryBtnView.setOnClickListener(null);
    salaryBtnView = null;
  }
}
