/*
 * Connects an InsuredCaseReportActivity instance to the views of its inflated layout through
 * ButterKnife. The constructor looks up each required view by resource id, casts it to the field's
 * type and stores it on the target. For six clickable views it also installs a debouncing click
 * listener that forwards to target.onViewClicked, and keeps its own reference to each of those
 * views. unbind is meant to run once after construction: it clears every view field on the target,
 * then detaches every listener it installed.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.PicHolderView;

public class InsuredCaseReportActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the binding as cleared, so a second unbind
   * throws instead of running twice.
   */
  public InsuredCaseReportActivity target;

  /**
   * These six fields hold only the views that got a click listener. They let unbind remove each
   * listener from the same object even after the target's matching field has been nulled.
   */
  public View backPageImgClick;
  public View accidentTimeClick;
  public View accidentTypeIdClick;
  public View commitBtnClick;
  public View videoTipImgClick;
  public View picTipImgClick;


  @UiThread
  public InsuredCaseReportActivity_ViewBinding(InsuredCaseReportActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between lookup and cast, so one object gets the field,
    // the listener and the retained reference.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout mismatch fails here and not later as a null.
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.checkLy, "field 'checkLy'", CheckLinerlayout.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "field 'backPageImg' and method 'onViewClicked'");
    target.backPageImg = Utils.castView(view, R.id.back_page_img, "field 'backPageImg'", ImageView.class);
    this.backPageImgClick = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap is not
    // dispatched to onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, which has to tell the views apart by
        // their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accidentTime, "field 'accidentTime' and method 'onViewClicked'");
    target.accidentTime = Utils.castView(view, R.id.accidentTime, "field 'accidentTime'", OptionItemView.class);
    this.accidentTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound directly, with no listener and no retained
    // reference.
    target.accidentAddress = Utils.findRequiredViewAsType(source, R.id.accidentAddress, "field 'accidentAddress'", OptionItemView.class);
    target.reportUserName = Utils.findRequiredViewAsType(source, R.id.reportUserName, "field 'reportUserName'", OptionItemView.class);
    target.reportUserTelephone = Utils.findRequiredViewAsType(source, R.id.reportUserTelephone, "field 'reportUserTelephone'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.accidentTypeId, "field 'accidentTypeId' and method 'onViewClicked'");
    target.accidentTypeId = Utils.castView(view, R.id.accidentTypeId, "field 'accidentTypeId'", OptionItemView.class);
    this.accidentTypeIdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isHurtPerson = Utils.findRequiredViewAsType(source, R.id.isHurtPerson, "field 'isHurtPerson'", RadioGroup.class);
    target.accidentDescribe = Utils.findRequiredViewAsType(source, R.id.accidentDescribe, "field 'accidentDescribe'", EditText.class);
    target.accidentPicture = Utils.findRequiredViewAsType(source, R.id.accidentPicture, "field 'accidentPicture'", PicHolderView.class);
    target.accidentVideo = Utils.findRequiredViewAsType(source, R.id.accidentVideo, "field 'accidentVideo'", PicHolderView.class);
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", TextView.class);
    this.commitBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoTipImg, "field 'videoTipImg' and method 'onViewClicked'");
    target.videoTipImg = Utils.castView(view, R.id.videoTipImg, "field 'videoTipImg'", ImageView.class);
    this.videoTipImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picTipImg, "field 'picTipImg' and method 'onViewClicked'");
    target.picTipImg = Utils.castView(view, R.id.picTipImg, "field 'picTipImg'", ImageView.class);
    this.picTipImgClick = view;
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
    // Copied to a local so the field can be nulled first and the views cleared through the copy.
    InsuredCaseReportActivity target = this.target;
    // Guards against a second unbind; after the first call target is null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields releases its hold on the views even if the activity object
    // outlives its layout.
    target.checkLy = null;
    target.backPageImg = null;
    target.accidentTime = null;
    target.accidentAddress = null;
    target.reportUserName = null;
    target.reportUserTelephone = null;
    target.accidentTypeId = null;
    target.isHurtPerson = null;
    target.accidentDescribe = null;
    target.accidentPicture = null;
    target.accidentVideo = null;
    target.commitBtn = null;
    target.videoTipImg = null;
    target.picTipImg = null;

    // Each listener captures the target, so detaching it removes the path from the views back to
    // the activity.
    backPageImgClick.setOnClickListener(null);
    backPageImgClick = null;
    accidentTimeClick.setOnClickListener(null);
    accidentTimeClick = null;
    accidentTypeIdClick.setOnClickListener(null);
    accidentTypeIdClick = null;
    commitBtnClick.setOnClickListener(null);
    commitBtnClick = null;
    videoTipImgClick.setOnClickListener(null);
    videoTipImgClick = null;
    picTipImgClick.setOnClickListener(null);
    picTipImgClick = null;

  }
}
