/*
 * Connects NewsFragment's tab layout and view pager fields to layout views by id, and sets them
 * back to null on unbind.
 */
package com.quavibex.business.ui.fragment.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class NewsFragment_ViewBinding implements Unbinder {
  public NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.newsTabView = Utils.findRequiredViewAsType(source, R.id.newsTabView, "field 'newsTabView'", TabLayout.class);
    // Throws if R.id.newsVp is missing from the layout or is not a ViewPager.
    target.newsVp = Utils.findRequiredViewAsType(source, R.id.newsVp, "field 'newsVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTabView = null;
    target.newsVp = null;
  }
}
