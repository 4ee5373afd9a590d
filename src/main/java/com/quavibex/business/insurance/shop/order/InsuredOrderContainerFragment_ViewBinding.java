/*
 * Binds the container fragment's header, spinner and frame fields from the inflated layout by id,
 * and clears them again on unbind. The constructor looks up each required view with its expected
 * type. unbind nulls the same five fields and drops the target.
 */
package com.quavibex.business.insurance.shop.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.spinner.MaterialSpinner;

public class InsuredOrderContainerFragment_ViewBinding implements Unbinder {
  public InsuredOrderContainerFragment target;

  @UiThread
  public InsuredOrderContainerFragment_ViewBinding(InsuredOrderContainerFragment target,
      View source) {
    this.target = target;

    // Each lookup requires the view to be present with the given type; the quoted field name is
    // used in the error message when it is not.
    target.backPageImg = Utils.findRequiredViewAsType(source, R.id.back_page_img, "field 'backPageImg'", ImageView.class);
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.titleRy = Utils.findRequiredViewAsType(source, R.id.title_ry, "field 'titleRy'", RelativeLayout.class);
    target.buyStyleFragment = Utils.findRequiredViewAsType(source, R.id.buy_style_fragment, "field 'buyStyleFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuredOrderContainerFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backPageImg = null;
    target.titleNameTxt = null;
    target.spinner = null;
    target.titleRy = null;
    target.buyStyleFragment = null;
  }
}
