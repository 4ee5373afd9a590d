/*
 * Connects ProductSubsidyActivity's eleven bound fields and its onViewClicked handler to views
 * found by id in the given layout. The search text view is both a field and a click source, so it
 * is looked up once, cast to TextView and given a listener. The back button is only a click
 * source. unbind nulls every field on the activity and removes both listeners, and a second call
 * throws because the first cleared target.
 */
package com.quavibex.business.ui.activity.insurance.subsidy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class ProductSubsidyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind's check reads it to refuse a repeated
   * call.
   */
  public ProductSubsidyActivity target;

  /**
   * Keeps the search view so that unbind can remove its listener.
   */
  public View view2131297712;

  /**
   * Keeps the back button view for the same reason.
   */
  public View view2131296374;

  @UiThread
  public ProductSubsidyActivity_ViewBinding(final ProductSubsidyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, so the layout must contain every one of these views.
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.zoneName = Utils.findRequiredViewAsType(source, R.id.zoneName, "field 'zoneName'", TextView.class);
    target.centralSubsidy = Utils.findRequiredViewAsType(source, R.id.centralSubsidy, "field 'centralSubsidy'", TextView.class);
    target.provinceSubsidy = Utils.findRequiredViewAsType(source, R.id.provinceSubsidy, "field 'provinceSubsidy'", TextView.class);
    target.config = Utils.findRequiredViewAsType(source, R.id.config, "field 'config'", TextView.class);
    target.nameEditTxt = Utils.findRequiredViewAsType(source, R.id.nameEditTxt, "field 'nameEditTxt'", EditText.class);
    // The description string names both uses of the view, so an error message for a missing view
    // mentions the field and the method. castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.searchText, "field 'searchText' and method 'onViewClicked'");
    target.searchText = Utils.castView(view, R.id.searchText, "field 'searchText'", TextView.class);
    view2131297712 = view;
    // The debouncing listener drops clicks that follow in quick succession, so a fast double tap
    // sends only one search query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.productSubsidyList = Utils.findRequiredViewAsType(source, R.id.productSubsidyList, "field 'productSubsidyList'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSubsidyActivity target = this.target;
    // Refuses a second unbind, since this class does not keep the field references after the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.level = null;
    target.year = null;
    target.zoneName = null;
    target.centralSubsidy = null;
    target.provinceSubsidy = null;
    target.config = null;
    target.nameEditTxt = null;
    target.searchText = null;
    target.titleLayout = null;
    target.productSubsidyList = null;
    target.emptyText = null;

    // Removing the listeners ensures that these views no longer reach the activity through the
    // anonymous listener classes.
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
