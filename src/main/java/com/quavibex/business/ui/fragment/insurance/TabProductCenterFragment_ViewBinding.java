/*
 * Connects TabProductCenterFragment's view fields and click handler to the views of an inflated
 * layout, and later releases them. The constructor looks up each view by id and assigns it to the
 * fragment, and for the two clickable views it installs debouncing listeners that call
 * onViewClicked. unbind reverses this once, and a second call throws.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CaclScrollView;

public class TabProductCenterFragment_ViewBinding implements Unbinder {
  public TabProductCenterFragment target;

  /**
   * Holds the moreFactory view so unbind can remove its click listener.
   */
  public View view2131297397;

  /**
   * Holds the back_page_img view, which has no field on the fragment, so unbind can still remove
   * its listener.
   */
  public View view2131296374;

  @UiThread
  public TabProductCenterFragment_ViewBinding(final TabProductCenterFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that names the field if the id is missing or the view
    // has a different type.
    target.superProduct = Utils.findRequiredViewAsType(source, R.id.super_product, "field 'superProduct'", RecyclerView.class);
    target.superLy = Utils.findRequiredViewAsType(source, R.id.super_ly, "field 'superLy'", LinearLayout.class);
    target.normalProductList = Utils.findRequiredViewAsType(source, R.id.normal_product_list, "field 'normalProductList'", RecyclerView.class);
    target.normalLy = Utils.findRequiredViewAsType(source, R.id.normal_ly, "field 'normalLy'", LinearLayout.class);
    target.caclScrollView = Utils.findRequiredViewAsType(source, R.id.caclScrollView, "field 'caclScrollView'", CaclScrollView.class);
    target.titleRy = Utils.findRequiredViewAsType(source, R.id.title_ry, "field 'titleRy'", RelativeLayout.class);
    target.factoryList = Utils.findRequiredViewAsType(source, R.id.factory_list, "field 'factoryList'", RecyclerView.class);
    target.factoryTv = Utils.findRequiredViewAsType(source, R.id.factoryTv, "field 'factoryTv'", TextView.class);
    // moreFactory is both a field and a click source, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.moreFactory, "field 'moreFactory' and method 'onViewClicked'");
    target.moreFactory = Utils.castView(view, R.id.moreFactory, "field 'moreFactory'", TextView.class);
    view2131297397 = view;
    // The debouncing listener drops rapid repeated clicks and sends the rest to the fragment's
    // shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    TabProductCenterFragment target = this.target;
    // Clearing target first makes a second unbind call fail at once instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superProduct = null;
    target.superLy = null;
    target.normalProductList = null;
    target.normalLy = null;
    target.caclScrollView = null;
    target.titleRy = null;
    target.factoryList = null;
    target.factoryTv = null;
    target.moreFactory = null;

    // Removing the listeners drops their references to the fragment.
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
