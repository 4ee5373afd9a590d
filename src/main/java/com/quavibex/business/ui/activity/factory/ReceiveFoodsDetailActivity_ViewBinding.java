/*
 * Connects ReceiveFoodsDetailActivity's layout to its public view fields and click handler, and
 * undoes that in unbind. The constructor looks up each view by id, and the lookup fails if a
 * required view is missing or has the wrong type. Clicks on the phone row, the commit button and
 * the back image all go to target.onViewClicked, which switches on the view id. These three
 * clicked views are kept in fields so that unbind can remove their listeners after nulling the
 * activity's view fields. unbind may run only once per binding.
 */
package com.quavibex.business.ui.activity.factory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.PicHolderView;

public class ReceiveFoodsDetailActivity_ViewBinding implements Unbinder {
  public ReceiveFoodsDetailActivity target;

  /**
   * Clicked views are held here only so unbind can detach their listeners.
   */
  public View carryUserTelephoneView;

  public View view7f090158;

  public View view7f090076;

  @UiThread
  public ReceiveFoodsDetailActivity_ViewBinding(final ReceiveFoodsDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, or a listener alone.
    View view;
    target.factoryName = Utils.findRequiredViewAsType(source, R.id.factoryName, "field 'factoryName'", OptionItemView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.sendTime, "field 'sendTime'", OptionItemView.class);
    target.sendType = Utils.findRequiredViewAsType(source, R.id.sendType, "field 'sendType'", OptionItemView.class);
    target.carryUserName = Utils.findRequiredViewAsType(source, R.id.carryUserName, "field 'carryUserName'", OptionItemView.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // get the listener.
    view = Utils.findRequiredView(source, R.id.carryUserTelephone, "field 'carryUserTelephone' and method 'onViewClicked'");
    target.carryUserTelephone = Utils.castView(view, R.id.carryUserTelephone, "field 'carryUserTelephone'", OptionItemView.class);
    carryUserTelephoneView = view;
    // ButterKnife's debouncing listener drops a click that comes while another is still being
    // handled, so a quick double tap does not dial twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carryPlateNumber = Utils.findRequiredViewAsType(source, R.id.carryPlateNumber, "field 'carryPlateNumber'", OptionItemView.class);
    target.devicesList = Utils.findRequiredViewAsType(source, R.id.devices_list, "field 'devicesList'", RecyclerView.class);
    target.confirmUserName = Utils.findRequiredViewAsType(source, R.id.confirmUserName, "field 'confirmUserName'", OptionItemView.class);
    target.confirmTime = Utils.findRequiredViewAsType(source, R.id.confirmTime, "field 'confirmTime'", OptionItemView.class);
    target.confirmMemo = Utils.findRequiredViewAsType(source, R.id.confirmMemo, "field 'confirmMemo'", EditText.class);
    target.confirmMemoLy = Utils.findRequiredViewAsType(source, R.id.confirmMemoLy, "field 'confirmMemoLy'", RelativeLayout.class);
    target.finishLayout = Utils.findRequiredViewAsType(source, R.id.finish_layout, "field 'finishLayout'", LinearLayout.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
    target.receivePic = Utils.findRequiredViewAsType(source, R.id.receive_pic, "field 'receivePic'", PicHolderView.class);
    // The commit button is bound the same way: stored in a field, kept for unbind, and routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view7f090076 = view;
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
    ReceiveFoodsDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.factoryName = null;
    target.sendTime = null;
    target.sendType = null;
    target.carryUserName = null;
    target.carryUserTelephone = null;
    target.carryPlateNumber = null;
    target.devicesList = null;
    target.confirmUserName = null;
    target.confirmTime = null;
    target.confirmMemo = null;
    target.confirmMemoLy = null;
    target.finishLayout = null;
    target.beizhu = null;
    target.receivePic = null;
    target.commitBtn = null;

    // Listeners are cleared so the views no longer hold the listener objects that point to the
    // activity.
    carryUserTelephoneView.setOnClickListener(null);
    carryUserTelephoneView = null;
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
  }
}
