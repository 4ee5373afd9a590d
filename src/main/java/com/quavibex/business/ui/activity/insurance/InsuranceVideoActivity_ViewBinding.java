/*
 * Connects the video screen's layout to InsuranceVideoActivity. The constructor fills the
 * RecyclerView and EmptyView fields by id and makes the back image call onViewClicked through a
 * debounced listener. unbind clears both fields and detaches that listener, and it throws if it is
 * called a second time.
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
import com.quavibex.business.views.EmptyView;

public class InsuranceVideoActivity_ViewBinding implements Unbinder {
  public InsuranceVideoActivity target;

  /**
   * Holds the back image so that unbind can remove its listener.
   */
  public View view2131296374;

  @UiThread
  public InsuranceVideoActivity_ViewBinding(final InsuranceVideoActivity target, View source) {
    this.target = target;

    View view;
    target.videoListView = Utils.findRequiredViewAsType(source, R.id.videoListView, "field 'videoListView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the no-argument onViewClicked, because the activity's method takes no view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceVideoActivity target = this.target;
    // A cleared binding has a null target, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoListView = null;
    target.emptyView = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
