/*
 * Connects PolicyIntroActivity to its layout. The constructor looks up the title view and the
 * pager into the activity's fields and wires the back image to onViewClicked, and unbind undoes
 * each of these steps. The lookups are required, so a missing view or a view of the wrong type
 * fails at bind time rather than later.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzy.imagepicker.view.ViewPagerFixed;
import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class PolicyIntroActivity_ViewBinding implements Unbinder {
  public PolicyIntroActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back image.
   */
  public View view2131296374;

  @UiThread
  public PolicyIntroActivity_ViewBinding(final PolicyIntroActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerFixed.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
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
    PolicyIntroActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.viewpager = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
