/*
 * Connects a SubsidyAddressActivity to the views inside a given root view, and later disconnects
 * it. The constructor looks up each required view by id and stores it in the activity's fields. It
 * also gives the two clickable views debounced listeners that forward to the activity's
 * onViewClicked. Those two views are kept in this object's own fields so that unbind can detach
 * their listeners. unbind may run only once; afterwards the activity's view fields are null.
 */
package com.quavibex.business.ui.activity.insurance.subsidy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckBtnLinearLayout;

public class SubsidyAddressActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that is how a second unbind call is detected.
   */
  public SubsidyAddressActivity target;

  public View view2131296543;

  public View view2131296374;

  @UiThread
  public SubsidyAddressActivity_ViewBinding(final SubsidyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.config = Utils.findRequiredViewAsType(source, R.id.config, "field 'config'", TextView.class);
    target.centerRankTxt = Utils.findRequiredViewAsType(source, R.id.centerRankTxt, "field 'centerRankTxt'", TextView.class);
    target.centerRankImg = Utils.findRequiredViewAsType(source, R.id.centerRankImg, "field 'centerRankImg'", ImageView.class);
    // centerCheckLy is both a stored field and a click target. It is fetched as a plain View first
    // and then cast, so the same reference can also receive the listener.
    view = Utils.findRequiredView(source, R.id.centerCheckLy, "field 'centerCheckLy' and method 'onViewClicked'");
    target.centerCheckLy = Utils.castView(view, R.id.centerCheckLy, "field 'centerCheckLy'", CheckBtnLinearLayout.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressSubsidyList = Utils.findRequiredViewAsType(source, R.id.addressSubsidyList, "field 'addressSubsidyList'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The back image is only a click target; no activity field receives it.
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
    SubsidyAddressActivity target = this.target;
    // Clearing target before the fields means any later unbind call hits this exception instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level = null;
    target.year = null;
    target.config = null;
    target.centerRankTxt = null;
    target.centerRankImg = null;
    target.centerCheckLy = null;
    target.addressSubsidyList = null;
    target.emptyText = null;
    target.titleLayout = null;

    // Removing the listeners drops the anonymous listener objects, which hold a reference to the
    // activity.
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
