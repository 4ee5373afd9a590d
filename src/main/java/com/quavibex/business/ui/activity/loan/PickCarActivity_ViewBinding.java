/*
 * Fills PickCarActivity's title view, date row, model list and check layout from a view tree.
 * Clicks on the date row, back image, push text and right text all go to the activity's single
 * onViewClicked(View), which receives the tapped view. The four clickable views are also held here
 * so that unbind() can detach their listeners. unbind() then nulls every field it filled, and it
 * may run only once.
 */
package com.quavibex.business.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;

/**
 * Binds PickCarActivity's views; back, submit, date row and the title's right action go to
 * onViewClicked(View).
 */
public class PickCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which nulls it to mark the binding as cleared.
   */
  public PickCarActivity target;

  public View pickCarDateView;

  public View backPageImgView;

  public View pushTxtView;

  public View rightTxtView;

  @UiThread
  public PickCarActivity_ViewBinding(PickCarActivity target) {
    // Searches the window's decor view, so the content view must already be set, or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickCarActivity_ViewBinding(final PickCarActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // A required lookup throws IllegalStateException, quoting this description, when the id is
    // missing from the tree. A layout change therefore fails here at bind time instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.pick_car_date, "field 'pickCarDate' and method 'onViewClicked'");
    target.pickCarDate = Utils.castView(view, R.id.pick_car_date, "field 'pickCarDate'", OptionItemView.class);
    pickCarDateView = view;
    // Debounced by ButterKnife: it drops a click that comes before an earlier debounced click's
    // re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.machineModelList = Utils.findRequiredViewAsType(source, R.id.machine_model_list, "field 'machineModelList'", RecyclerView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_txt, "method 'onViewClicked'");
    pushTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    rightTxtView = view;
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
    PickCarActivity target = this.target;
    // Calling unbind() a second time fails here instead of touching the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.pickCarDate = null;
    target.machineModelList = null;
    target.checkLy = null;

    // Removing the listeners matters because the anonymous listeners capture the activity through
    // target.
    pickCarDateView.setOnClickListener(null);
    pickCarDateView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
    pushTxtView.setOnClickListener(null);
    pushTxtView = null;
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
