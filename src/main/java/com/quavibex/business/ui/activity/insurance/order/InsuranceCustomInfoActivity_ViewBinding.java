/*
 * Binds InsuranceCustomInfoActivity's title and four rows to its fields and routes back_page_img
 * clicks to onViewClicked. The call takes no argument because only one view is wired. unbind
 * reverses both steps and throws if called a second time.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;

public class InsuranceCustomInfoActivity_ViewBinding implements Unbinder {
  public InsuranceCustomInfoActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  public View view2131296374;

  /**
   * If any of the six ids is missing from source, or any of the five field views has another type,
   * Utils throws IllegalStateException at bind time.
   */
  @UiThread
  public InsuranceCustomInfoActivity_ViewBinding(final InsuranceCustomInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", OptionItemView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", OptionItemView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", OptionItemView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceCustomInfoActivity target = this.target;
    // this.target is cleared right after the check, so its null value marks the bindings as
    // released. The listener is removed last so the view no longer holds the activity captured by
    // the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.name = null;
    target.card = null;
    target.tel = null;
    target.address = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
