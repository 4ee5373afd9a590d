/*
 * Looks up the activity's views in the inflated layout, assigns them to its public fields and
 * sends clicks on five of them to onViewClicked. Each lookup names the field it fills, so a
 * missing view or one of the wrong type fails with a message naming that field. unbind() reverses
 * this: it nulls every field and removes the five click listeners. A second unbind() throws.
 */
package com.quavibex.business.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class ApplyMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as already cleared.
   */
  public ApplyMaterialActivity target;

  /**
   * The clickable views are kept only so unbind() can detach their listeners; back_page_img is the
   * only one with no matching activity field.
   */
  public View addMaterialView;

  public View linkZoneNamePathView;

  public View applyMemoView;

  public View applyBtnView;

  public View backPageImgView;

  @UiThread
  public ApplyMaterialActivity_ViewBinding(final ApplyMaterialActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, first as the plain lookup and then cast into the typed
    // field.
    View view;
    // findRequiredViewAsType both finds and casts the view, and the quoted description is used in
    // the error when either step fails.
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLayout'", CheckLinerlayout.class);
    view = Utils.findRequiredView(source, R.id.add_material, "field 'addMaterial' and method 'onViewClicked'");
    target.addMaterial = Utils.castView(view, R.id.add_material, "field 'addMaterial'", TextView.class);
    addMaterialView = view;
    // The debouncing listener drops a second click that comes right after the first, so a double
    // tap does not run onViewClicked twice and open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.materialList = Utils.findRequiredViewAsType(source, R.id.materialList, "field 'materialList'", RecyclerView.class);
    target.linkUserName = Utils.findRequiredViewAsType(source, R.id.linkUserName, "field 'linkUserName'", OptionItemView.class);
    target.linkUserTelephone = Utils.findRequiredViewAsType(source, R.id.linkUserTelephone, "field 'linkUserTelephone'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.linkZoneNamePath, "field 'linkZoneNamePath' and method 'onViewClicked'");
    target.linkZoneNamePath = Utils.castView(view, R.id.linkZoneNamePath, "field 'linkZoneNamePath'", OptionItemView.class);
    linkZoneNamePathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linkAddress = Utils.findRequiredViewAsType(source, R.id.linkAddress, "field 'linkAddress'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.applyMemo, "field 'applyMemo' and method 'onViewClicked'");
    target.applyMemo = Utils.castView(view, R.id.applyMemo, "field 'applyMemo'", OptionItemView.class);
    applyMemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootView and empty_view stay plain Views, because the activity only anchors a picker on one
    // and toggles the other's visibility.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.staffCount = Utils.findRequiredViewAsType(source, R.id.staffCount, "field 'staffCount'", OptionItemView.class);
    target.storeCount = Utils.findRequiredViewAsType(source, R.id.storeCount, "field 'storeCount'", OptionItemView.class);
    target.firstCooperate = Utils.findRequiredViewAsType(source, R.id.first_cooperate, "field 'firstCooperate'", LinearLayout.class);
    target.optionName = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'optionName'", TextView.class);
    target.courtType1 = Utils.findRequiredViewAsType(source, R.id.courtType1, "field 'courtType1'", RadioButton.class);
    target.courtType2 = Utils.findRequiredViewAsType(source, R.id.courtType2, "field 'courtType2'", RadioButton.class);
    target.courtType = Utils.findRequiredViewAsType(source, R.id.courtType, "field 'courtType'", RadioGroup.class);
    target.personCount = Utils.findRequiredViewAsType(source, R.id.personCount, "field 'personCount'", OptionItemView.class);
    target.hasLeader1 = Utils.findRequiredViewAsType(source, R.id.hasLeader1, "field 'hasLeader1'", RadioButton.class);
    target.hasLeader0 = Utils.findRequiredViewAsType(source, R.id.hasLeader0, "field 'hasLeader0'", RadioButton.class);
    target.hasLeader = Utils.findRequiredViewAsType(source, R.id.hasLeader, "field 'hasLeader'", RadioGroup.class);
    target.push = Utils.findRequiredViewAsType(source, R.id.push, "field 'push'", LinearLayout.class);
    target.hisSaleCount = Utils.findRequiredViewAsType(source, R.id.hisSaleCount, "field 'hisSaleCount'", OptionItemView.class);
    target.preSaleCount = Utils.findRequiredViewAsType(source, R.id.preSaleCount, "field 'preSaleCount'", OptionItemView.class);
    target.presentInsurance = Utils.findRequiredViewAsType(source, R.id.presentInsurance, "field 'presentInsurance'", LinearLayout.class);
    target.purposeMemo = Utils.findRequiredViewAsType(source, R.id.purposeMemo, "field 'purposeMemo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onViewClicked'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", TextView.class);
    applyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click handler is bound here, so just the View is kept, for unbind().
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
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
    // The field is read into a local and nulled before any clearing, so a repeated unbind() fails
    // at the check instead of running again.
    ApplyMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity stops pointing at views from this layout.
    target.checkLayout = null;
    target.addMaterial = null;
    target.materialList = null;
    target.linkUserName = null;
    target.linkUserTelephone = null;
    target.linkZoneNamePath = null;
    target.linkAddress = null;
    target.applyMemo = null;
    target.rootView = null;
    target.empty_view = null;
    target.staffCount = null;
    target.storeCount = null;
    target.firstCooperate = null;
    target.optionName = null;
    target.courtType1 = null;
    target.courtType2 = null;
    target.courtType = null;
    target.personCount = null;
    target.hasLeader1 = null;
    target.hasLeader0 = null;
    target.hasLeader = null;
    target.push = null;
    target.hisSaleCount = null;
    target.preSaleCount = null;
    target.presentInsurance = null;
    target.purposeMemo = null;
    target.applyBtn = null;

    // Each anonymous listener captures target, so removing them lets the clicked views stop
    // referencing the activity.
    addMaterialView.setOnClickListener(null);
    addMaterialView = null;
    linkZoneNamePathView.setOnClickListener(null);
    linkZoneNamePathView = null;
    applyMemoView.setOnClickListener(null);
    applyMemoView = null;
    applyBtnView.setOnClickListener(null);
    applyBtnView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
  }
}
