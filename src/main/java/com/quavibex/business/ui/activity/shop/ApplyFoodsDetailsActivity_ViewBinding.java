/*
 * Binds ApplyFoodsDetailsActivity's detail screen into the activity's fields. That screen has
 * option rows for the application, several linear sections, three recycler lists, two photo
 * holders, two drawer layouts, the scroll view and the root. Four views forward taps to the
 * activity's single onViewClicked(View): the two drawer bars, the bottom apply button and the back
 * image. The binding keeps those four views so unbind() can strip their listeners. unbind() first
 * marks the binding cleared, then nulls every field the constructor filled, and a repeat call
 * throws. All lookups are required, so the layout must contain every listed id with a matching
 * view class.
 */
package com.quavibex.business.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckBtnLinearLayout;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.PicHolderView;

/**
 * Binds ApplyFoodsDetailsActivity's views into its fields; the back image, the bottom button and
 * both drawer bars send clicks to target.onViewClicked.
 */
public class ApplyFoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null means the binding has already been cleared.
   */
  public ApplyFoodsDetailsActivity target;

  /**
   * These four views are held only to detach their click listeners in unbind().
   */
  public View viewBackPageImg;

  public View viewApplyBtn;

  public View viewResDrawerBar;

  public View viewDetailDrawerBar;

  @UiThread
  public ApplyFoodsDetailsActivity_ViewBinding(final ApplyFoodsDetailsActivity target, View source) {
    // The target is stored first, before any lookup that may throw.
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException with the quoted description if
    // the id is absent or the view has another class.
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", OptionItemView.class);
    target.applyTime = Utils.findRequiredViewAsType(source, R.id.apply_time, "field 'applyTime'", OptionItemView.class);
    target.applyUserName = Utils.findRequiredViewAsType(source, R.id.apply_user_name, "field 'applyUserName'", OptionItemView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", OptionItemView.class);
    target.linkUserName = Utils.findRequiredViewAsType(source, R.id.link_user_name, "field 'linkUserName'", OptionItemView.class);
    target.linkUserTelephone = Utils.findRequiredViewAsType(source, R.id.link_user_telephone, "field 'linkUserTelephone'", OptionItemView.class);
    target.linkAddress = Utils.findRequiredViewAsType(source, R.id.link_address, "field 'linkAddress'", OptionItemView.class);
    target.applyMemo = Utils.findRequiredViewAsType(source, R.id.apply_memo, "field 'applyMemo'", OptionItemView.class);
    // push is bound as a plain LinearLayout container, not an option row, so the activity can show
    // or hide the whole section.
    target.push = Utils.findRequiredViewAsType(source, R.id.push, "field 'push'", LinearLayout.class);
    target.courtType = Utils.findRequiredViewAsType(source, R.id.court_type, "field 'courtType'", OptionItemView.class);
    target.personCount = Utils.findRequiredViewAsType(source, R.id.person_count, "field 'personCount'", OptionItemView.class);
    target.hasLeader = Utils.findRequiredViewAsType(source, R.id.has_leader, "field 'hasLeader'", OptionItemView.class);
    target.presentInsurance = Utils.findRequiredViewAsType(source, R.id.presentInsurance, "field 'presentInsurance'", LinearLayout.class);
    target.hisSaleCount = Utils.findRequiredViewAsType(source, R.id.his_sale_count, "field 'hisSaleCount'", OptionItemView.class);
    target.preSaleCount = Utils.findRequiredViewAsType(source, R.id.pre_sale_count, "field 'preSaleCount'", OptionItemView.class);
    target.firstCooperate = Utils.findRequiredViewAsType(source, R.id.firstCooperate, "field 'firstCooperate'", LinearLayout.class);
    target.staffCount = Utils.findRequiredViewAsType(source, R.id.staffCount, "field 'staffCount'", OptionItemView.class);
    target.storeCount = Utils.findRequiredViewAsType(source, R.id.storeCount, "field 'storeCount'", OptionItemView.class);
    // The drawer bar is found once as a raw view, cast into target.resDrawerBar, and then given
    // the click listener. The field and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.resDrawerBar, "field 'resDrawerBar' and method 'onViewClicked'");
    target.resDrawerBar = Utils.castView(view, R.id.resDrawerBar, "field 'resDrawerBar'", TextView.class);
    viewResDrawerBar = view;
    // Debounced listener: a second tap on any debounced view, before the main thread re-enables
    // clicks, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // resJson is a RecyclerView; the activity supplies its adapter and layout manager.
    target.resJson = Utils.findRequiredViewAsType(source, R.id.resJson, "field 'resJson'", RecyclerView.class);
    // The second drawer bar follows the same field-plus-click pattern as resDrawerBar, for the
    // detail drawer.
    view = Utils.findRequiredView(source, R.id.detailDrawerBar, "field 'detailDrawerBar' and method 'onViewClicked'");
    target.detailDrawerBar = Utils.castView(view, R.id.detailDrawerBar, "field 'detailDrawerBar'", TextView.class);
    viewDetailDrawerBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", RecyclerView.class);
    target.wuliuList = Utils.findRequiredViewAsType(source, R.id.wuliuList, "field 'wuliuList'", RecyclerView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.checkLy, "field 'checkLy'", CheckLinerlayout.class);
    // Both drawer layouts are CheckBtnLinearLayout, bound after their bars. Each bar and its
    // layout are separate fields, so the activity pairs them itself in onViewClicked.
    target.detailDrawerLy = Utils.findRequiredViewAsType(source, R.id.detailDrawerLy, "field 'detailDrawerLy'", CheckBtnLinearLayout.class);
    target.resDrawerLy = Utils.findRequiredViewAsType(source, R.id.resDrawerLy, "field 'resDrawerLy'", CheckBtnLinearLayout.class);
    // applyBtn is bound as a TextView field and also forwards clicks, so the activity can change
    // its text or visibility and handle taps.
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onViewClicked'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", TextView.class);
    viewApplyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiveFinish = Utils.findRequiredViewAsType(source, R.id.receiveFinish, "field 'receiveFinish'", LinearLayout.class);
    target.purposeMemo = Utils.findRequiredViewAsType(source, R.id.purposeMemo, "field 'purposeMemo'", TextView.class);
    // resTaskMemo and fileJson are PicHolderView instances without click wiring here, unlike the
    // other photo holders in this package.
    target.resTaskMemo = Utils.findRequiredViewAsType(source, R.id.resTaskMemo, "field 'resTaskMemo'", PicHolderView.class);
    target.fileJson = Utils.findRequiredViewAsType(source, R.id.fileJson, "field 'fileJson'", PicHolderView.class);
    target.shipping = Utils.findRequiredViewAsType(source, R.id.shipping, "field 'shipping'", LinearLayout.class);
    target.resTaskLy = Utils.findRequiredViewAsType(source, R.id.resTaskLy, "field 'resTaskLy'", LinearLayout.class);
    target.expressName = Utils.findRequiredViewAsType(source, R.id.expressName, "field 'expressName'", OptionItemView.class);
    target.expressCode = Utils.findRequiredViewAsType(source, R.id.expressCode, "field 'expressCode'", OptionItemView.class);
    target.resTaskMemoTitle = Utils.findRequiredViewAsType(source, R.id.resTaskMemoTitle, "field 'resTaskMemoTitle'", TextView.class);
    target.resTaskhandleUserType = Utils.findRequiredViewAsType(source, R.id.resTaskhandleUserType, "field 'resTaskhandleUserType'", OptionItemView.class);
    target.resTaskhandleTime = Utils.findRequiredViewAsType(source, R.id.resTaskhandleTime, "field 'resTaskhandleTime'", OptionItemView.class);
    target.wuliuLy = Utils.findRequiredViewAsType(source, R.id.wuliuLy, "field 'wuliuLy'", LinearLayout.class);
    target.tipLy = Utils.findRequiredViewAsType(source, R.id.tipLy, "field 'tipLy'", LinearLayout.class);
    // The field name logisticTxt and the id logistics_txt differ; the description string uses the
    // field name.
    target.logisticTxt = Utils.findRequiredViewAsType(source, R.id.logistics_txt, "field 'logisticTxt'", TextView.class);
    target.checkRemark = Utils.findRequiredViewAsType(source, R.id.checkRemark, "field 'checkRemark'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // resTaskSplitLine and rootView are fetched untyped, so any View class satisfies them.
    target.resTaskSplitLine = Utils.findRequiredView(source, R.id.resTaskSplitLine, "field 'resTaskSplitLine'");
    target.resTaskTitle = Utils.findRequiredViewAsType(source, R.id.resTaskTitle, "field 'resTaskTitle'", TextView.class);
    target.detailsLy = Utils.findRequiredViewAsType(source, R.id.detailsLy, "field 'detailsLy'", LinearLayout.class);
    target.resJsonLy = Utils.findRequiredViewAsType(source, R.id.resJsonLy, "field 'resJsonLy'", LinearLayout.class);
    target.fileJsonLy = Utils.findRequiredViewAsType(source, R.id.fileJsonLy, "field 'fileJsonLy'", LinearLayout.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    // The back image is wired last, with no field on the activity. The view is stored in
    // viewBackPageImg only for unbind().
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    viewBackPageImg = view;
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
    ApplyFoodsDetailsActivity target = this.target;
    // A second unbind() stops here, before any listener view, already nulled, is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the activity stops referencing the
    // views after unbinding.
    target.code = null;
    target.applyTime = null;
    target.applyUserName = null;
    target.status = null;
    target.linkUserName = null;
    target.linkUserTelephone = null;
    target.linkAddress = null;
    target.applyMemo = null;
    target.push = null;
    target.courtType = null;
    target.personCount = null;
    target.hasLeader = null;
    target.presentInsurance = null;
    target.hisSaleCount = null;
    target.preSaleCount = null;
    target.firstCooperate = null;
    target.staffCount = null;
    target.storeCount = null;
    target.resDrawerBar = null;
    target.resJson = null;
    target.detailDrawerBar = null;
    target.details = null;
    target.wuliuList = null;
    target.checkLy = null;
    target.detailDrawerLy = null;
    target.resDrawerLy = null;
    target.applyBtn = null;
    target.receiveFinish = null;
    target.purposeMemo = null;
    target.resTaskMemo = null;
    target.fileJson = null;
    target.shipping = null;
    target.resTaskLy = null;
    target.expressName = null;
    target.expressCode = null;
    target.resTaskMemoTitle = null;
    target.resTaskhandleUserType = null;
    target.resTaskhandleTime = null;
    target.wuliuLy = null;
    target.tipLy = null;
    target.logisticTxt = null;
    target.checkRemark = null;
    target.scrollView = null;
    target.resTaskSplitLine = null;
    target.resTaskTitle = null;
    target.detailsLy = null;
    target.resJsonLy = null;
    target.fileJsonLy = null;
    target.rootView = null;

    // Listeners are removed in a different order from their wiring. This is harmless because each
    // of the four stored views is detached and nulled exactly once.
    viewApplyBtn.setOnClickListener(null);
    viewApplyBtn = null;
    viewResDrawerBar.setOnClickListener(null);
    viewResDrawerBar = null;
    viewDetailDrawerBar.setOnClickListener(null);
    viewDetailDrawerBar = null;
    viewBackPageImg.setOnClickListener(null);
    viewBackPageImg = null;
  }
}
