/*
 * Connects AddCarInfoActivity to its layout: the constructor looks up each required view, casts it
 * onto the matching activity field, and gives the four clickable views (buy time, back arrow,
 * title right text, commit) debounced listeners that call target.onViewClicked. Each clickable
 * view is also kept in a field so unbind can detach its listener. unbind clears the activity
 * fields and those listeners and may be called only once.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.picview2.PicHolderView;

public class AddCarInfoActivity_ViewBinding implements Unbinder {
  public AddCarInfoActivity target;

  /**
   * Each of these four fields holds one clickable view found in the constructor, only so unbind
   * can remove its listener.
   */
  public View view2131296506;

  public View view2131296374;

  public View view2131297674;

  public View view2131296600;

  @UiThread
  public AddCarInfoActivity_ViewBinding(final AddCarInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // carBuyTime is both a bound field and a click target, so it is found once, then cast and
    // stored in both places.
    view = Utils.findRequiredView(source, R.id.car_buy_time, "field 'carBuyTime' and method 'onViewClicked'");
    target.carBuyTime = Utils.castView(view, R.id.car_buy_time, "field 'carBuyTime'", OptionItemView.class);
    view2131296506 = view;
    // DebouncingOnClickListener drops repeat clicks posted before the previous one is handled, so
    // a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carBrand = Utils.findRequiredViewAsType(source, R.id.car_brand, "field 'carBrand'", OptionItemView.class);
    target.carModel = Utils.findRequiredViewAsType(source, R.id.car_model, "field 'carModel'", OptionItemView.class);
    target.carIsApply = Utils.findRequiredViewAsType(source, R.id.car_is_apply, "field 'carIsApply'", CheckBox.class);
    target.carPicView = Utils.findRequiredViewAsType(source, R.id.car_pic_view, "field 'carPicView'", PicHolderView.class);
    target.carFileView = Utils.findRequiredViewAsType(source, R.id.car_file_view, "field 'carFileView'", PicHolderView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    view2131296600 = view;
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
    AddCarInfoActivity target = this.target;
    // target is cleared just below, so a second unbind call fails here instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkLy = null;
    target.titleView = null;
    target.carBuyTime = null;
    target.carBrand = null;
    target.carModel = null;
    target.carIsApply = null;
    target.carPicView = null;
    target.carFileView = null;

    // Listeners are removed before the fields are dropped, so the views stop calling back into the
    // activity.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
