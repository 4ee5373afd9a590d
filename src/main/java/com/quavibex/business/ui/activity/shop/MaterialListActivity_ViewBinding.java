/*
 * Binds a MaterialListActivity to its layout: four required views are looked up and assigned to
 * the activity's fields, and the back_page_img and apply_btn views get debouncing click listeners
 * that both call onViewClicked with the clicked view. unbind reverses this once, nulling those
 * fields, detaching both listeners and dropping the stored views.
 */
package com.quavibex.business.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class MaterialListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind uses this to reject a second call.
   */
  public MaterialListActivity target;

  public View view2131296374;

  public View view2131296353;

  @UiThread
  public MaterialListActivity_ViewBinding(final MaterialListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, so the layout must contain all four views.
    target.materialTitle = Utils.findRequiredViewAsType(source, R.id.material_title, "field 'materialTitle'", ImageView.class);
    target.materialList = Utils.findRequiredViewAsType(source, R.id.materialList, "field 'materialList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_btn, "method 'onViewClicked'");
    view2131296353 = view;
    // Shares the handler with the back view, so onViewClicked separates back and apply by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialListActivity target = this.target;
    // Fails fast on a repeat call, before any stored view, by then null, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialTitle = null;
    target.materialList = null;
    target.emptyView = null;
    target.refreshLayout = null;

    // Listeners are cleared before the references are dropped; otherwise each view keeps its
    // listener and, through it, the activity.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
  }
}
