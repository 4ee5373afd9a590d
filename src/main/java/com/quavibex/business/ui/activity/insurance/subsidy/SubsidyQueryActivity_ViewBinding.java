/*
 * Connects a SubsidyQueryActivity to its layout and later releases it. The constructor finds each
 * required view by id and writes the twelve view fields the activity reads. It gives five views
 * debounced listeners: the year, zone and type path rows, the back image and the query button. All
 * of them forward to the activity's onViewClicked, which dispatches on the clicked view's id.
 * These five click targets are also held here so that unbind can remove their listeners; unbind
 * may be called only once.
 */
package com.quavibex.business.ui.activity.insurance.subsidy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class SubsidyQueryActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which marks the bindings as cleared.
   */
  public SubsidyQueryActivity target;

  public View view2131298093;

  public View view2131298101;

  public View view2131298014;

  public View view2131296374;

  public View view2131297587;

  @UiThread
  public SubsidyQueryActivity_ViewBinding(final SubsidyQueryActivity target, View source) {
    this.target = target;

    View view;
    // A row that is both a field and a click target is looked up as a plain View, cast to
    // OptionItemView for the field, and kept in a holder field for unbind.
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onViewClicked'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", OptionItemView.class);
    view2131298093 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zoneId, "field 'zoneId' and method 'onViewClicked'");
    target.zoneId = Utils.castView(view, R.id.zoneId, "field 'zoneId'", OptionItemView.class);
    view2131298101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeNamePath, "field 'typeNamePath' and method 'onViewClicked'");
    target.typeNamePath = Utils.castView(view, R.id.typeNamePath, "field 'typeNamePath'", OptionItemView.class);
    view2131298014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeNamePath1 = Utils.findRequiredViewAsType(source, R.id.typeNamePath1, "field 'typeNamePath1'", OptionItemView.class);
    target.typeNamePath2 = Utils.findRequiredViewAsType(source, R.id.typeNamePath2, "field 'typeNamePath2'", OptionItemView.class);
    // checkLy is bound under the check_ly id, not an id with the same name as the field.
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.typeNamePath3 = Utils.findRequiredViewAsType(source, R.id.typeNamePath3, "field 'typeNamePath3'", OptionItemView.class);
    target.subsidyList = Utils.findRequiredViewAsType(source, R.id.subsidyList, "field 'subsidyList'", RecyclerView.class);
    target.addressGv = Utils.findRequiredViewAsType(source, R.id.addressGv, "field 'addressGv'", GridView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    // The back image and the query button are click targets only. The activity has no fields for
    // them, and onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quary, "method 'onViewClicked'");
    view2131297587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidyQueryActivity target = this.target;
    // Reading and then clearing target first makes a second unbind call fail here rather than
    // touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.year = null;
    target.zoneId = null;
    target.typeNamePath = null;
    target.typeNamePath1 = null;
    target.typeNamePath2 = null;
    target.checkLy = null;
    target.typeNamePath3 = null;
    target.subsidyList = null;
    target.addressGv = null;
    target.drawerLayout = null;
    target.emptyText = null;
    target.titleText = null;

    // Each listener is an anonymous class that captures the activity, so removing it stops the
    // views from keeping the activity reachable.
    view2131298093.setOnClickListener(null);
    view2131298093 = null;
    view2131298101.setOnClickListener(null);
    view2131298101 = null;
    view2131298014.setOnClickListener(null);
    view2131298014 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
  }
}
