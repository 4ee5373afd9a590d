/*
 * Connects the EditStockFoodsActivity layout to that activity's view fields and sends clicks on
 * the back image, the brand option and the commit button to its onViewClicked. unbind undoes all
 * of it.
 */
package com.quavibex.business.ui.activity.factory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

/**
 * Holds the target and the three clickable views until unbind, so their listeners can be removed.
 */
public class EditStockFoodsActivity_ViewBinding implements Unbinder {
  public EditStockFoodsActivity target;

  public View view2131296374;
  public View view2131297279;
  public View view2131296600;

  @UiThread
  public EditStockFoodsActivity_ViewBinding(final EditStockFoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_page_img, "field 'backPageImg' and method 'onViewClicked'");
    target.backPageImg = Utils.castView(view, R.id.back_page_img, "field 'backPageImg'", ImageView.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.machineBrandName, "field 'machineBrandName' and method 'onViewClicked'");
    target.machineBrandName = Utils.castView(view, R.id.machineBrandName, "field 'machineBrandName'", OptionItemView.class);
    view2131297279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.machineModelName = Utils.findRequiredViewAsType(source, R.id.machineModelName, "field 'machineModelName'", OptionItemView.class);
    target.machineCount = Utils.findRequiredViewAsType(source, R.id.machineCount, "field 'machineCount'", OptionItemView.class);
    target.configList = Utils.findRequiredViewAsType(source, R.id.configList, "field 'configList'", RecyclerView.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", EditText.class);
    // The commit button has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException. Clearing the fields and listeners drops every
   * reference from the views back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditStockFoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backPageImg = null;
    target.machineBrandName = null;
    target.machineModelName = null;
    target.machineCount = null;
    target.configList = null;
    target.checkLy = null;
    target.rootView = null;
    target.memo = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297279.setOnClickListener(null);
    view2131297279 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
