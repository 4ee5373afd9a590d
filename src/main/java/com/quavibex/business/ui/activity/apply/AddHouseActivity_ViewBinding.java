/*
 * Binds an AddHouseActivity to its layout by id. The constructor assigns six view fields and
 * registers five debouncing click listeners, all of which forward the clicked View to
 * onViewClicked. The fields named view followed by digits exist only so unbind can detach those
 * listeners. unbind expects the binding to still be live and throws if it was already cleared.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.picview2.PicHolderView;

public class AddHouseActivity_ViewBinding implements Unbinder {
  public AddHouseActivity target;

  public View view2131297010;

  public View view2131297005;

  public View view2131296374;

  public View view2131297674;

  public View view2131296600;

  /**
   * Views that are only read, such as titleView, houseAddressDetail and houseFileView, are looked
   * up and cast in one call. Views that also take clicks are fetched first and then cast.
   */
  @UiThread
  public AddHouseActivity_ViewBinding(final AddHouseActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.houseAddressDetail = Utils.findRequiredViewAsType(source, R.id.house_address_detail, "field 'houseAddressDetail'", OptionItemView.class);
    target.houseFileView = Utils.findRequiredViewAsType(source, R.id.house_file_view, "field 'houseFileView'", PicHolderView.class);
    // If this cast fails because the view is not an OptionItemView, the constructor stops here,
    // and the listeners below are never attached.
    view = Utils.findRequiredView(source, R.id.house_type, "field 'houseType' and method 'onViewClicked'");
    target.houseType = Utils.castView(view, R.id.house_type, "field 'houseType'", OptionItemView.class);
    view2131297010 = view;
    // With the debouncing base, rapid repeat taps do not start onViewClicked twice before the
    // first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_address, "field 'houseAddress' and method 'onViewClicked'");
    target.houseAddress = Utils.castView(view, R.id.house_address, "field 'houseAddress'", OptionItemView.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    // This view is not kept in the activity, so the reference below is the only way unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means a second unbind throws instead of touching views that were already
    // detached.
    this.target = null;

    // Nulling these lets the activity outlive its views without keeping them alive.
    target.titleView = null;
    target.houseAddressDetail = null;
    target.houseFileView = null;
    target.houseType = null;
    target.houseAddress = null;
    target.checkLy = null;

    // Order matches construction. Each view loses its listener, then this binding drops its
    // reference to it.
    view2131297010.setOnClickListener(null);
    view2131297010 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
