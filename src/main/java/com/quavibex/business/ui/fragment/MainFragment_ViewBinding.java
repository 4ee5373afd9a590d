/*
 * Connects the dealer name text, the new-message indicator and the module list to MainFragment.
 * The two click sources are held in this binding's fields, so unbind can remove their listeners.
 * The indicator is bound as a plain View with no cast, and every lookup is required.
 */
package com.quavibex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

/**
 * Binds MainFragment's dealer name, new-message dot and module list; the dealer name and the
 * message entry go to onViewClicked(View).
 */
public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  public View view2131296563;

  public View view2131297053;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // dealerName is both a field and a click target. It is fetched once, cast to TextView, and
    // kept in view2131296563 for unbind.
    view = Utils.findRequiredView(source, R.id.dealerName, "field 'dealerName' and method 'onViewClicked'");
    target.dealerName = Utils.castView(view, R.id.dealerName, "field 'dealerName'", TextView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.newMsg = Utils.findRequiredView(source, R.id.newMsg, "field 'newMsg'");
    target.mainListView = Utils.findRequiredViewAsType(source, R.id.mainListView, "field 'mainListView'", RecyclerView.class);
    // The message row has no field in the fragment; only its listener is set, and view2131297053
    // keeps it so unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.msg_ry, "method 'onViewClicked'");
    view2131297053 = view;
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
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealerName = null;
    target.newMsg = null;
    target.mainListView = null;

    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131297053.setOnClickListener(null);
    view2131297053 = null;
  }
}
