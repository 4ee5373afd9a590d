/*
 * Binds InsuranceSingleActivity's title and right-hand text views and routes back-arrow clicks to
 * its onViewClicked through a debouncing listener. The constructor looks up each view as required,
 * so a missing id fails at bind time. unbind clears the fields and the listener and may run only
 * once.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class InsuranceSingleActivity_ViewBinding implements Unbinder {
  private InsuranceSingleActivity target;

  /**
   * Held so that unbind can detach the click listener from the back arrow.
   */
  private View view2131296360;

  @UiThread
  public InsuranceSingleActivity_ViewBinding(InsuranceSingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceSingleActivity_ViewBinding(final InsuranceSingleActivity target, View source) {
    this.target = target;

    View view;
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296360 = view;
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
    InsuranceSingleActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNameTxt = null;
    target.rightTxt = null;

    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
