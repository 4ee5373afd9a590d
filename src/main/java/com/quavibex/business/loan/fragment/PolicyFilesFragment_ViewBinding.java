/*
 * Connects PolicyFilesFragment to its layout. It looks up the two link views and the table by id,
 * stores them in the fragment's fields, and routes clicks on both links to onViewClicked. unbind
 * reverses all of this once.
 */
package com.quavibex.business.loan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.welbetor.tableview.TableView;

public class PolicyFilesFragment_ViewBinding implements Unbinder {
  public PolicyFilesFragment target;

  public View businessPictureUrlView;
  public View businessFileUrlView;

  @UiThread
  public PolicyFilesFragment_ViewBinding(final PolicyFilesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so the layout must
    // contain all three ids.
    view = Utils.findRequiredView(source, R.id.businessPictureUrl, "field 'businessPictureUrl' and method 'onViewClicked'");
    target.businessPictureUrl = Utils.castView(view, R.id.businessPictureUrl, "field 'businessPictureUrl'", TextView.class);
    // The view is kept here so unbind can detach its listener even after the fragment's field has
    // been nulled.
    businessPictureUrlView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens one activity or one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.businessFileUrl, "field 'businessFileUrl' and method 'onViewClicked'");
    target.businessFileUrl = Utils.castView(view, R.id.businessFileUrl, "field 'businessFileUrl'", TextView.class);
    businessFileUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.machineList = Utils.findRequiredViewAsType(source, R.id.machineList, "field 'machineList'", TableView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyFilesFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessPictureUrl = null;
    target.businessFileUrl = null;
    target.machineList = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment.
    businessPictureUrlView.setOnClickListener(null);
    businessPictureUrlView = null;
    businessFileUrlView.setOnClickListener(null);
    businessFileUrlView = null;
  }
}
