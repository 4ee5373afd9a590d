/*
 * Fills four AddStaffActivity fields from the layout and sends back and save clicks to
 * target.onViewClicked(v). It keeps the two clicked views so that unbind can remove their
 * listeners and null every field.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class AddStaffActivity_ViewBinding implements Unbinder {
  public AddStaffActivity target;

  public View view2131296374;

  public View view2131297690;

  @UiThread
  public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view is not of the given class, such as
    // CheckLinerlayout or OptionItemView.
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealerName, "field 'dealerName'", OptionItemView.class);
    target.dealerUserTelephone = Utils.findRequiredViewAsType(source, R.id.dealerUserTelephone, "field 'dealerUserTelephone'", OptionItemView.class);
    target.businessTypeList = Utils.findRequiredViewAsType(source, R.id.businessTypeList, "field 'businessTypeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    // Both the back and save views call the same handler, so the activity tells them apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_info, "method 'onViewClicked'");
    view2131297690 = view;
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
    AddStaffActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listeners so that the target keeps no view references once
    // unbound.
    target.checkLy = null;
    target.dealerName = null;
    target.dealerUserTelephone = null;
    target.businessTypeList = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
  }
}
