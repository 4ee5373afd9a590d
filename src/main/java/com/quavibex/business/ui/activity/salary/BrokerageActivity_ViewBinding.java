/*
 * Connects BrokerageActivity's view fields to the inflated layout and routes two click sources to
 * its onViewClicked. The constructor looks each field up by resource id and checks its type. It
 * gives staffListLy and back_page_img debounced click listeners and keeps those two views so
 * unbind can detach them. unbind nulls every bound field and listener, and it can succeed only
 * once per binding.
 */
package com.quavibex.business.ui.activity.salary;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.CheckBtnLinearLayout;
import com.quavibex.business.views.EmptyView;

public class BrokerageActivity_ViewBinding implements Unbinder {
  private BrokerageActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View staffListLyClickView;
  private View backPageImgClickView;

  @UiThread
  public BrokerageActivity_ViewBinding(final BrokerageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing from the layout
    // or the view has another type, so a layout change surfaces when the screen opens.
    target.brokerList = Utils.findRequiredViewAsType(source, R.id.brokerList, "field 'brokerList'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.startTimeImg = Utils.findRequiredViewAsType(source, R.id.startTimeImg, "field 'startTimeImg'", ImageView.class);
    target.startTimeLy = Utils.findRequiredViewAsType(source, R.id.startTimeLy, "field 'startTimeLy'", CheckBtnLinearLayout.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.endTimeImg = Utils.findRequiredViewAsType(source, R.id.endTimeImg, "field 'endTimeImg'", ImageView.class);
    target.endTimeLy = Utils.findRequiredViewAsType(source, R.id.endTimeLy, "field 'endTimeLy'", CheckBtnLinearLayout.class);
    target.dealerUser = Utils.findRequiredViewAsType(source, R.id.dealerUser, "field 'dealerUser'", TextView.class);
    target.dealerUserImg = Utils.findRequiredViewAsType(source, R.id.dealerUserImg, "field 'dealerUserImg'", ImageView.class);
    target.dealerUserLy = Utils.findRequiredViewAsType(source, R.id.dealerUserLy, "field 'dealerUserLy'", CheckBtnLinearLayout.class);
    target.staffListView = Utils.findRequiredViewAsType(source, R.id.staffListView, "field 'staffListView'", RecyclerView.class);
    // staffListLy is both a bound field and a click source, so it is found once, cast for the
    // field, and given a listener.
    view = Utils.findRequiredView(source, R.id.staffListLy, "field 'staffListLy' and method 'onViewClicked'");
    target.staffListLy = Utils.castView(view, R.id.staffListLy, "field 'staffListLy'", LinearLayout.class);
    staffListLyClickView = view;
    // Debouncing suppresses a second tap that comes right after the first, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // back_page_img is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgClickView = view;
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
    BrokerageActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brokerList = null;
    target.rootView = null;
    target.emptyView = null;
    target.startTime = null;
    target.startTimeImg = null;
    target.startTimeLy = null;
    target.endTime = null;
    target.endTimeImg = null;
    target.endTimeLy = null;
    target.dealerUser = null;
    target.dealerUserImg = null;
    target.dealerUserLy = null;
    target.staffListView = null;
    target.staffListLy = null;
    target.refreshLayout = null;

    // Listeners are removed before the saved views are dropped, so the views no longer call back
    // into the released activity.
    staffListLyClickView.setOnClickListener(null);
    staffListLyClickView = null;
    backPageImgClickView.setOnClickListener(null);
    backPageImgClickView = null;
  }
}
