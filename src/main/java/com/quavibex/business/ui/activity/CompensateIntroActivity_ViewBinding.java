/*
 * Binds CompensateIntroActivity's scale image view, CaclScrollView and TitleView fields, and
 * routes back-button clicks to the target's no-argument onViewClicked. The clicked view is kept so
 * that unbind can detach it.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quavibex.business.R;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.TitleView;

public class CompensateIntroActivity_ViewBinding implements Unbinder {
  public CompensateIntroActivity target;

  public View view2131296374;

  @UiThread
  public CompensateIntroActivity_ViewBinding(final CompensateIntroActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, so the fields
    // are non-null after binding.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", SubsamplingScaleImageView.class);
    target.caclScrollView = Utils.findRequiredViewAsType(source, R.id.caclScrollView, "field 'caclScrollView'", CaclScrollView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed because the target handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompensateIntroActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and the listener leaves no link between the target and its views.
    target.imageView = null;
    target.caclScrollView = null;
    target.titleView = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
