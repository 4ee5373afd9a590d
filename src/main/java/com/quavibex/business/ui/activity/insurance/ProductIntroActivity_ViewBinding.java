/*
 * Binds ProductIntroActivity's views with ButterKnife. The constructor finds the required views in
 * source, stores six of them in the activity's fields, and gives five views a debouncing click
 * listener that forwards to onViewClicked. Each clicked view is kept in a field so that unbind can
 * remove its listener and null the activity fields. unbind may run only once.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.TitleView;

public class ProductIntroActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released.
   */
  public ProductIntroActivity target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can detach it;
   * view2131297429 holds the next_btn view.
   */
  public View view2131297429;

  public View view2131296374;

  public View view2131297628;

  public View view2131297674;

  public View view2131297745;

  @UiThread
  public ProductIntroActivity_ViewBinding(final ProductIntroActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the failure message when the view is absent from source.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.imgListView = Utils.findRequiredViewAsType(source, R.id.imgListView, "field 'imgListView'", RecyclerView.class);
    target.caclScrollView = Utils.findRequiredViewAsType(source, R.id.caclScrollView, "field 'caclScrollView'", CaclScrollView.class);
    target.spinnerImageView = Utils.findRequiredViewAsType(source, R.id.spinnerImageView, "field 'spinnerImageView'", ImageView.class);
    // next_btn is both a field and a click target, so it is looked up once, cast to TextView, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view2131297429 = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it just handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renewalBtn, "method 'onViewClicked'");
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLy, "method 'onViewClicked'");
    view2131297745 = view;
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
    ProductIntroActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.titleView = null;
    target.imgListView = null;
    target.caclScrollView = null;
    target.spinnerImageView = null;
    target.nextBtn = null;

    // Removing each listener drops its reference to the activity before the view field is cleared.
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
  }
}
