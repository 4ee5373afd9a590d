/*
 * Binds the cert list screen and its filter drawer. It stores six views on the activity: an image,
 * the title text, the RecyclerView cert list, an EmptyView, a ListView held in filterGridView, and
 * the DrawerLayout. Six click-only views (back, filter_img, reset_filter, sure_filter, add_cert
 * and add_cert_by_hand) all send clicks to onViewClicked. Whether the drawer opens, or a filter is
 * reset or applied, is therefore decided there by view id. This binding is the only holder of
 * those six views, so unbind must run once to release their listeners; a second call throws.
 */
package com.quavibex.business.ui.activity.factory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class CertActivity_ViewBinding implements Unbinder {
  /**
   * Filled views belong to this activity until unbind sets the reference to null.
   */
  public CertActivity target;

  public View view2131296374;

  public View view2131296930;

  public View view2131297660;

  public View view2131297899;

  public View view2131296315;

  public View view2131296316;

  @UiThread
  public CertActivity_ViewBinding(final CertActivity target, View source) {
    this.target = target;

    View view;
    target.findImg = Utils.findRequiredViewAsType(source, R.id.find_img, "field 'findImg'", ImageView.class);
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    target.certListView = Utils.findRequiredViewAsType(source, R.id.cert_list_view, "field 'certListView'", RecyclerView.class);
    // The lookup uses the id R.id.emptyView and casts it to EmptyView; the layout must supply that
    // exact id and type or binding throws.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    // The cast here is to ListView, so the view at filter_grid_view must be a ListView or a
    // subclass of it, or binding throws IllegalStateException.
    target.filterGridView = Utils.findRequiredViewAsType(source, R.id.filter_grid_view, "field 'filterGridView'", ListView.class);
    target.filterDrawer = Utils.findRequiredViewAsType(source, R.id.filter_drawer, "field 'filterDrawer'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // filter_img, reset_filter and sure_filter act on the drawer only through onViewClicked; this
    // binding does not open or close filterDrawer.
    view = Utils.findRequiredView(source, R.id.filter_img, "method 'onViewClicked'");
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_filter, "method 'onViewClicked'");
    view2131297660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_filter, "method 'onViewClicked'");
    view2131297899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // add_cert and add_cert_by_hand both call the same handler, which must check the view id to
    // pick the adding path.
    view = Utils.findRequiredView(source, R.id.add_cert, "method 'onViewClicked'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cert_by_hand, "method 'onViewClicked'");
    view2131296316 = view;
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
    CertActivity target = this.target;
    // Marks the binding as cleared, so a second call throws instead of dereferencing the null kept
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references while this binding still
    // holds the six clickable views below.
    target.findImg = null;
    target.titleNameTxt = null;
    target.certListView = null;
    target.emptyView = null;
    target.filterGridView = null;
    target.filterDrawer = null;

    // Detaching before nulling each kept view means no click can reach the activity once unbind
    // returns.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131297660.setOnClickListener(null);
    view2131297660 = null;
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
