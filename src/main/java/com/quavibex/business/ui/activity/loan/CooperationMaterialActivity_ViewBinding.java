/*
 * Binds the title view and the list to CooperationMaterialActivity and routes back image clicks to
 * its no-argument onViewClicked. The back view is kept only so unbind can remove its listener.
 * unbind clears both target fields and throws if called a second time.
 */
package com.quavibex.business.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class CooperationMaterialActivity_ViewBinding implements Unbinder {
  public CooperationMaterialActivity target;

  public View view2131296374;

  @UiThread
  public CooperationMaterialActivity_ViewBinding(CooperationMaterialActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.cooperationMaterialList = Utils.findRequiredViewAsType(source, R.id.cooperation_material_list, "field 'cooperationMaterialList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.cooperationMaterialList = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
