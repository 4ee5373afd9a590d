/*
 * Connects a DealerDataFragment's layout to that fragment's fields and sends clicks on four of
 * those views to its onViewClicked method. The constructor finds each view by id under the given
 * root, checks it against the field's declared type and assigns it. The four clickable views are
 * also stored in this object's own fields so that unbind can detach their listeners later. unbind
 * is meant to be called once, after the constructor. A second call throws because the target
 * reference has already been cleared.
 */
package com.quavibex.business.ui.fragment.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.StatusBtnLayout;

public class DealerDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set in the constructor and nulled by unbind,
   * which treats null as meaning the bindings are already gone.
   */
  public DealerDataFragment target;

  /**
   * The four views below are the ones that get click listeners. They are kept only so unbind can
   * remove those listeners, and each is null after unbind.
   */
  public View view2131298102;
  public View view2131296583;
  public View view2131298093;
  public View view2131297587;

  @UiThread
  public DealerDataFragment_ViewBinding(final DealerDataFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The quoted description
    // names the field and method in the error, so a layout missing this view fails here instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.zoneIdPath, "field 'zoneIdPath' and method 'onViewClicked'");
    // castView throws if the found view is not an OptionItemView, so a type mismatch in the layout
    // also fails at bind time.
    target.zoneIdPath = Utils.castView(view, R.id.zoneIdPath, "field 'zoneIdPath'", OptionItemView.class);
    view2131298102 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classIdPath, "field 'classIdPath' and method 'onViewClicked'");
    target.classIdPath = Utils.castView(view, R.id.classIdPath, "field 'classIdPath'", OptionItemView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onViewClicked'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", OptionItemView.class);
    view2131298093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // company gets no listener, so it is not stored in a view field here and unbind only nulls it
    // on the fragment.
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.quary, "field 'quary' and method 'onViewClicked'");
    target.quary = Utils.castView(view, R.id.quary, "field 'quary'", TextView.class);
    view2131297587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views need only field assignment. findRequiredViewAsType does the lookup and
    // the type check in one call.
    target.maxCountTip = Utils.findRequiredViewAsType(source, R.id.maxCountTip, "field 'maxCountTip'", TextView.class);
    target.subsidyList = Utils.findRequiredViewAsType(source, R.id.subsidyList, "field 'subsidyList'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.queryResult = Utils.findRequiredViewAsType(source, R.id.queryResult, "field 'queryResult'", LinearLayout.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.checkLy, "field 'checkLy'", CheckLinerlayout.class);
    target.countRankTxt = Utils.findRequiredViewAsType(source, R.id.countRankTxt, "field 'countRankTxt'", TextView.class);
    target.countRankImg = Utils.findRequiredViewAsType(source, R.id.countRankImg, "field 'countRankImg'", ImageView.class);
    target.countRankLy = Utils.findRequiredViewAsType(source, R.id.countRankLy, "field 'countRankLy'", StatusBtnLayout.class);
    target.countSaleTxt = Utils.findRequiredViewAsType(source, R.id.countSaleTxt, "field 'countSaleTxt'", TextView.class);
    target.countSaleImg = Utils.findRequiredViewAsType(source, R.id.countSaleImg, "field 'countSaleImg'", ImageView.class);
    target.countSaleLy = Utils.findRequiredViewAsType(source, R.id.countSaleLy, "field 'countSaleLy'", StatusBtnLayout.class);
    target.subsidyTxt = Utils.findRequiredViewAsType(source, R.id.subsidyTxt, "field 'subsidyTxt'", TextView.class);
    target.subsidyImg = Utils.findRequiredViewAsType(source, R.id.subsidyImg, "field 'subsidyImg'", ImageView.class);
    target.subsidyLy = Utils.findRequiredViewAsType(source, R.id.subsidyLy, "field 'subsidyLy'", StatusBtnLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerDataFragment target = this.target;
    // A repeated unbind fails loudly here instead of silently touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else is what makes the check above fire on any later
    // call.
    this.target = null;

    // Nulling every bound field keeps the fragment from holding the old view hierarchy once its
    // views are destroyed.
    target.zoneIdPath = null;
    target.classIdPath = null;
    target.year = null;
    target.company = null;
    target.quary = null;
    target.maxCountTip = null;
    target.subsidyList = null;
    target.emptyText = null;
    target.queryResult = null;
    target.checkLy = null;
    target.countRankTxt = null;
    target.countRankImg = null;
    target.countRankLy = null;
    target.countSaleTxt = null;
    target.countSaleImg = null;
    target.countSaleLy = null;
    target.subsidyTxt = null;
    target.subsidyImg = null;
    target.subsidyLy = null;

    // The anonymous listeners capture target, so removing them cuts the path from each view back
    // to the fragment.
    view2131298102.setOnClickListener(null);
    view2131298102 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131298093.setOnClickListener(null);
    view2131298093 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
  }
}
