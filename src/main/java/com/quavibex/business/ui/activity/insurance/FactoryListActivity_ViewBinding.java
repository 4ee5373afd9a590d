/*
 * Connects FactoryListActivity to its inflated layout. The constructor assigns the RecyclerView
 * field and hooks the back image to onViewClicked, and unbind undoes both. unbind works once: a
 * second call throws because target is already cleared.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class FactoryListActivity_ViewBinding implements Unbinder {
  public FactoryListActivity target;

  /**
   * The back view is kept so that unbind can remove its listener.
   */
  public View backPageImgView;

  @UiThread
  public FactoryListActivity_ViewBinding(final FactoryListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, and the quoted text names the member in
    // that error.
    target.factoryList = Utils.findRequiredViewAsType(source, R.id.factoryList, "field 'factoryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.factoryList = null;

    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
  }
}
