/*
 * Wires the fragment's view fields to the views found by id in the inflated layout, and sends
 * clicks on the zone, query, class and year views to onViewClicked. unbind reverses all of it. It
 * may run only once, since a second call throws.
 */
package com.quavibex.business.ui.fragment.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

public class UserDataFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a repeated unbind be detected.
   */
  public UserDataFragment target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  public View zoneIdPathView;
  public View quaryView;
  public View classIdPathView;
  public View yearView;

  @UiThread
  public UserDataFragment_ViewBinding(final UserDataFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.zoneIdPath, "field 'zoneIdPath' and method 'onViewClicked'");
    // Checks that the found view really is an OptionItemView before it is assigned.
    target.zoneIdPath = Utils.castView(view, R.id.zoneIdPath, "field 'zoneIdPath'", OptionItemView.class);
    zoneIdPathView = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap does
    // not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views get no listener; the fragment only reads their text when the query is run.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.quary, "field 'quary' and method 'onViewClicked'");
    target.quary = Utils.castView(view, R.id.quary, "field 'quary'", TextView.class);
    quaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.subsidyList = Utils.findRequiredViewAsType(source, R.id.subsidyList, "field 'subsidyList'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.queryResult = Utils.findRequiredViewAsType(source, R.id.queryResult, "field 'queryResult'", LinearLayout.class);
    target.towns = Utils.findRequiredViewAsType(source, R.id.towns, "field 'towns'", OptionItemView.class);
    target.village = Utils.findRequiredViewAsType(source, R.id.village, "field 'village'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.classIdPath, "field 'classIdPath' and method 'onViewClicked'");
    target.classIdPath = Utils.castView(view, R.id.classIdPath, "field 'classIdPath'", OptionItemView.class);
    classIdPathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onViewClicked'");
    target.year = Utils.castView(view, R.id.year, "field 'year'", OptionItemView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a repeated call hits the guard above.
    this.target = null;

    target.zoneIdPath = null;
    target.userName = null;
    target.quary = null;
    target.subsidyList = null;
    target.emptyText = null;
    target.queryResult = null;
    target.towns = null;
    target.village = null;
    target.classIdPath = null;
    target.year = null;

    // Each anonymous listener captures target, so it is removed to stop the views from holding on
    // to the fragment.
    zoneIdPathView.setOnClickListener(null);
    zoneIdPathView = null;
    quaryView.setOnClickListener(null);
    quaryView = null;
    classIdPathView.setOnClickListener(null);
    classIdPathView = null;
    yearView.setOnClickListener(null);
    yearView = null;
  }
}
