/*
 * Connects AddStaffErpActivity's annotated view fields and its click handler to the views under a
 * root view. The constructor looks up each required view by id and stores it, cast, into the
 * activity's field. It also attaches click listeners to the back and save views, and both forward
 * to onViewClicked. unbind reverses all of this by nulling the fields and detaching the listeners,
 * and it may be called only once.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class AddStaffErpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AddStaffErpActivity target;

  /**
   * Back button view, kept so unbind can remove its listener.
   */
  private View view2131296360;

  /**
   * Save button view, kept so unbind can remove its listener.
   */
  private View view2131297364;

  @UiThread
  public AddStaffErpActivity_ViewBinding(AddStaffErpActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStaffErpActivity_ViewBinding(final AddStaffErpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealerName, "field 'dealerName'", OptionItemView.class);
    target.dealerUserTelephone = Utils.findRequiredViewAsType(source, R.id.dealerUserTelephone, "field 'dealerUserTelephone'", OptionItemView.class);
    target.optionName = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'optionName'", TextView.class);
    target.dealerUserSex = Utils.findRequiredViewAsType(source, R.id.dealerUserSex, "field 'dealerUserSex'", RadioGroup.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.factoryList = Utils.findRequiredViewAsType(source, R.id.factory_list, "field 'factoryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296360 = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_info, "method 'onViewClicked'");
    view2131297364 = view;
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
    AddStaffErpActivity target = this.target;
    // A second unbind fails here instead of hitting the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameTxt = null;
    target.rightTxt = null;
    target.dealerName = null;
    target.dealerUserTelephone = null;
    target.optionName = null;
    target.dealerUserSex = null;
    target.checkLy = null;
    target.factoryList = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
  }
}
