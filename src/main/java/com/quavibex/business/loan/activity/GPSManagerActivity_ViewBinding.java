/*
 * Binds the bound view fields of GPSManagerActivity to views found by id in a source view, and
 * clears them again on unbind. The constructor looks up each field in turn with
 * Utils.findRequiredViewAsType, which casts the view to the field type and fails with the given
 * field description when the id is missing or the type does not match. unbind may run only once
 * per binding, because it nulls its own target before clearing the fields.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.TitleView;

public class GPSManagerActivity_ViewBinding implements Unbinder {
  /**
   * Points to the bound activity until unbind, and its null value marks the binding as already
   * cleared.
   */
  public GPSManagerActivity target;

  @UiThread
  public GPSManagerActivity_ViewBinding(GPSManagerActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the error raised when a view cannot be found or cast.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.detailListView = Utils.findRequiredViewAsType(source, R.id.detailListView, "field 'detailListView'", RecyclerView.class);
    target.detailContainer = Utils.findRequiredViewAsType(source, R.id.detailContainer, "field 'detailContainer'", LinearLayout.class);
    // The layout id image_view differs from the field name imageView; both must stay as written
    // here.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", SubsamplingScaleImageView.class);
    target.introContainer = Utils.findRequiredViewAsType(source, R.id.introContainer, "field 'introContainer'", CaclScrollView.class);
    target.requestDevice = Utils.findRequiredViewAsType(source, R.id.requestDevice, "field 'requestDevice'", TextView.class);
    target.payedCount = Utils.findRequiredViewAsType(source, R.id.payedCount, "field 'payedCount'", TextView.class);
    target.payedMoney = Utils.findRequiredViewAsType(source, R.id.payedMoney, "field 'payedMoney'", TextView.class);
    target.policyIntroTv = Utils.findRequiredViewAsType(source, R.id.policyIntroTv, "field 'policyIntroTv'", TextView.class);
    target.surplusCount = Utils.findRequiredViewAsType(source, R.id.surplusCount, "field 'surplusCount'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.insertMoney = Utils.findRequiredViewAsType(source, R.id.insertMoney, "field 'insertMoney'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GPSManagerActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields of an activity that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the activity is no longer referenced
    // once unbind returns.
    this.target = null;

    target.titleView = null;
    target.detailListView = null;
    target.detailContainer = null;
    target.imageView = null;
    target.introContainer = null;
    target.requestDevice = null;
    target.payedCount = null;
    target.payedMoney = null;
    target.policyIntroTv = null;
    target.surplusCount = null;
    target.totalCount = null;
    target.insertMoney = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
