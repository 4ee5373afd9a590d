/*
 * Binds the blacklist introduction screen. It stores a SubsamplingScaleImageView, a CaclScrollView
 * and a TitleView on the activity, and wires four click-only views (my_report, report, query and
 * back_page_img) to its onViewClicked method. The clickable views are held only by this binding,
 * so unbind is the one place their listeners are removed. unbind throws if it runs again after the
 * bindings are cleared.
 */
package com.quavibex.business.ui.activity.blacklist;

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

public class BlackListIntroductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value signals that the bindings were cleared.
   */
  public BlackListIntroductActivity target;

  public View view2131297409;

  public View view2131297635;

  public View view2131297588;

  public View view2131296374;

  @UiThread
  public BlackListIntroductActivity_ViewBinding(final BlackListIntroductActivity target,
      View source) {
    this.target = target;

    View view;
    // These three views are found and cast in one call and get no listener, so unbind only has to
    // null their fields.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", SubsamplingScaleImageView.class);
    target.caclScrollView = Utils.findRequiredViewAsType(source, R.id.caclScrollView, "field 'caclScrollView'", CaclScrollView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // All four click targets share onViewClicked, so the report, query and back actions are told
    // apart by view id inside the activity.
    view = Utils.findRequiredView(source, R.id.my_report, "method 'onViewClicked'");
    view2131297409 = view;
    // The debouncing base class filters rapid repeat taps before doClick runs, so a double tap on
    // a view like report reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onViewClicked'");
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.query, "method 'onViewClicked'");
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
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
    BlackListIntroductActivity target = this.target;
    // target doubles as the "still bound" flag, so the check must come before any field or
    // listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.caclScrollView = null;
    target.titleView = null;

    // The listeners are cleared through the kept views because the activity holds no field for any
    // of them.
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
