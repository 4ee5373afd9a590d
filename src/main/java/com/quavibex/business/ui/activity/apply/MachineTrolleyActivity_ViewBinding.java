/*
 * Looks up each view that MachineTrolleyActivity needs from the given source view, stores it in
 * the activity's fields, and attaches click listeners that all forward to the activity's single
 * onViewClicked method. The constructor does all binding in one pass. unbind later clears the same
 * fields and detaches every listener the constructor attached, and may run only once. Clickable
 * views are also kept in this object's own fields so unbind can still reach them after the
 * activity's references are cleared.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class MachineTrolleyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  public MachineTrolleyActivity target;

  /**
   * This and the following view fields each keep one view that received a click listener,
   * including the two views with no activity field, so unbind can remove that listener.
   */
  public View view2131297961;

  public View view2131297966;

  public View view2131297318;

  public View view2131297334;

  public View view2131297321;

  public View view2131296877;

  public View view2131296485;

  public View view2131296828;

  public View view2131297332;

  public View view2131297429;

  @UiThread
  public MachineTrolleyActivity_ViewBinding(final MachineTrolleyActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Clickable views are fetched once as a plain View and then cast, so the same instance gets
    // both the activity field and the listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131297961 = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a fast double tap reaches onViewClicked once; the clicked view is passed on so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.machineOption = Utils.findRequiredViewAsType(source, R.id.machine_option, "field 'machineOption'", TextView.class);
    // The field name and the id differ here: tip_txt is stored in machineTiptxt.
    target.machineTiptxt = Utils.findRequiredViewAsType(source, R.id.tip_txt, "field 'machineTiptxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.machine_brand_option, "field 'machineBrandOption' and method 'onViewClicked'");
    target.machineBrandOption = Utils.castView(view, R.id.machine_brand_option, "field 'machineBrandOption'", OptionItemView.class);
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.machineFactoryOption = Utils.findRequiredViewAsType(source, R.id.machine_factory_option, "field 'machineFactoryOption'", OptionItemView.class);
    target.machineNameOption = Utils.findRequiredViewAsType(source, R.id.machine_name_option, "field 'machineNameOption'", OptionItemView.class);
    target.machineModelOption = Utils.findRequiredViewAsType(source, R.id.machine_model_option, "field 'machineModelOption'", OptionItemView.class);
    target.buyCountOption = Utils.findRequiredViewAsType(source, R.id.buy_count_option, "field 'buyCountOption'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.machine_price_option, "field 'machinePriceOption' and method 'onViewClicked'");
    target.machinePriceOption = Utils.castView(view, R.id.machine_price_option, "field 'machinePriceOption'", OptionItemView.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The total money option, like the factory, name, model and buy count options above, is a
    // plain field; only options given a listener respond to taps through this binding.
    target.totalMoneyOption = Utils.findRequiredViewAsType(source, R.id.total_money_option, "field 'totalMoneyOption'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.machine_displacement_option, "field 'machineDisplacementOption' and method 'onViewClicked'");
    target.machineDisplacementOption = Utils.castView(view, R.id.machine_displacement_option, "field 'machineDisplacementOption'", OptionItemView.class);
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.engine_brand_option, "field 'engineBrandOption' and method 'onViewClicked'");
    target.engineBrandOption = Utils.castView(view, R.id.engine_brand_option, "field 'engineBrandOption'", OptionItemView.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_style_option, "field 'buyStyleOption' and method 'onViewClicked'");
    target.buyStyleOption = Utils.castView(view, R.id.buy_style_option, "field 'buyStyleOption'", OptionItemView.class);
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The checkbox is only bound; no listener is attached to it here, so its state changes are not
    // forwarded to onViewClicked.
    target.isDiscount = Utils.findRequiredViewAsType(source, R.id.is_discount, "field 'isDiscount'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.discount_money_option, "field 'discountMoneyOption' and method 'onViewClicked'");
    target.discountMoneyOption = Utils.castView(view, R.id.discount_money_option, "field 'discountMoneyOption'", OptionItemView.class);
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.discountMoneyLy = Utils.findRequiredViewAsType(source, R.id.discount_money_ly, "field 'discountMoneyLy'", LinearLayout.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    // machine_option_ry and next_btn get a listener but no activity field; only the reference kept
    // here lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.machine_option_ry, "method 'onViewClicked'");
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated call throw instead
    // of clearing twice.
    MachineTrolleyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views, so nothing in the
    // activity keeps them alive after unbind.
    target.scrollView = null;
    target.titleBack = null;
    target.titleNameTxt = null;
    target.titleRight = null;
    target.machineOption = null;
    target.machineTiptxt = null;
    target.machineBrandOption = null;
    target.machineFactoryOption = null;
    target.machineNameOption = null;
    target.machineModelOption = null;
    target.buyCountOption = null;
    target.machinePriceOption = null;
    target.totalMoneyOption = null;
    target.machineDisplacementOption = null;
    target.engineBrandOption = null;
    target.buyStyleOption = null;
    target.isDiscount = null;
    target.discountMoneyOption = null;
    target.discountMoneyLy = null;
    target.checkLy = null;

    // Detaching each listener breaks the link from the view to the anonymous listener that
    // captures the activity; nulling the kept reference then releases the view from this object.
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
  }
}
