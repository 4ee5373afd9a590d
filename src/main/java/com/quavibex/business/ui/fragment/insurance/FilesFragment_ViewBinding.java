/*
 * Binds seven image views of FilesFragment and its next and previous buttons, and routes taps on
 * all nine to onViewClicked. Each image is both a fragment field and a click source. It is looked
 * up once as a View, cast to ImageView for the field, and kept in this binding for unbind. The two
 * buttons are click-only and are stored only here. unbind nulls the seven fields and then detaches
 * all nine listeners, and it runs once per binding.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

/**
 * Binds FilesFragment's views and clicks.
 */
public class FilesFragment_ViewBinding implements Unbinder {
  public FilesFragment target;

  public View backImgView;

  public View nextBtnView;

  public View bankCardImgView;

  public View frontView;

  public View lastBtnView;

  public View invoiceImgView;

  public View leftImgView;

  public View drivingImgView;

  public View rightImgView;

  @UiThread
  public FilesFragment_ViewBinding(final FilesFragment target, View source) {
    // The fragment reference is held until unbind, and every listener below calls onViewClicked on
    // it.
    this.target = target;

    View view;
    // Every image below follows the same pattern. findRequiredView checks the view is present and
    // castView checks its ImageView type. The same View object is kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.bank_card_img, "field 'bankCardImg' and method 'onViewClicked'");
    target.bankCardImg = Utils.castView(view, R.id.bank_card_img, "field 'bankCardImg'", ImageView.class);
    bankCardImgView = view;
    // The debounced listener drops further taps until a re-enable message posted to the main
    // thread has run, so a fast double tap on an image calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_img, "field 'invoiceImg' and method 'onViewClicked'");
    target.invoiceImg = Utils.castView(view, R.id.invoice_img, "field 'invoiceImg'", ImageView.class);
    invoiceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_img, "field 'drivingImg' and method 'onViewClicked'");
    target.drivingImg = Utils.castView(view, R.id.driving_img, "field 'drivingImg'", ImageView.class);
    drivingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.front, "field 'front' and method 'onViewClicked'");
    target.front = Utils.castView(view, R.id.front, "field 'front'", ImageView.class);
    frontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img, "field 'rightImg' and method 'onViewClicked'");
    target.rightImg = Utils.castView(view, R.id.right_img, "field 'rightImg'", ImageView.class);
    rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next and previous buttons set no fragment field and only forward the tap, so
    // onViewClicked must tell them from the images by id.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_btn, "method 'onViewClicked'");
    lastBtnView = view;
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
    FilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind throws at the check above instead
    // of nulling fields twice.
    this.target = null;

    // Only the seven image fields live in the fragment; the buttons were never stored there.
    target.bankCardImg = null;
    target.invoiceImg = null;
    target.drivingImg = null;
    target.front = null;
    target.backImg = null;
    target.leftImg = null;
    target.rightImg = null;

    // Listeners are detached in a different order from binding. The order has no effect, because
    // each view is handled on its own.
    backImgView.setOnClickListener(null);
    backImgView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    bankCardImgView.setOnClickListener(null);
    bankCardImgView = null;
    frontView.setOnClickListener(null);
    frontView = null;
    lastBtnView.setOnClickListener(null);
    lastBtnView = null;
    invoiceImgView.setOnClickListener(null);
    invoiceImgView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    drivingImgView.setOnClickListener(null);
    drivingImgView = null;
    rightImgView.setOnClickListener(null);
    rightImgView = null;
  }
}
