/*
 * Connects ResDownloadActivity to its layout. The constructor fills the guide-file text view, tab
 * strip and pager fields and routes clicks on both the guide-file view and the back image to the
 * same onViewClicked, which tells them apart by view id. unbind clears the fields, detaches both
 * listeners and may be called only once.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class ResDownloadActivity_ViewBinding implements Unbinder {
  public ResDownloadActivity target;

  public View view2131296986;

  public View view2131296374;

  @UiThread
  public ResDownloadActivity_ViewBinding(final ResDownloadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guideFileUrl, "field 'guideFileUrl' and method 'onViewClicked'");
    // The guide-file view is both a field and a click target, so it is found once and then cast
    // instead of being looked up twice.
    target.guideFileUrl = Utils.castView(view, R.id.guideFileUrl, "field 'guideFileUrl'", TextView.class);
    view2131296986 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two email
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.factoryTab = Utils.findRequiredViewAsType(source, R.id.factory_tab, "field 'factoryTab'", TabLayout.class);
    target.factoryVp = Utils.findRequiredViewAsType(source, R.id.factory_vp, "field 'factoryVp'", ViewPager.class);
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
    ResDownloadActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideFileUrl = null;
    target.factoryTab = null;
    target.factoryVp = null;

    // Both listeners are removed before the view references are dropped, so the views no longer
    // call back into the activity.
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
