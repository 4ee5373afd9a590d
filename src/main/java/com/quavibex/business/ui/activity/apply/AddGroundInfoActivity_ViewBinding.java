/*
 * Binds an AddGroundInfoActivity to its layout. Five views become activity fields, and five views
 * report clicks to onViewClicked, which receives the clicked View. Two of those views, ground_type
 * and ground_product, are both fields and click sources. unbind reverses all of this, nulling the
 * fields first and then removing each stored listener.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;

public class AddGroundInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A second unbind sees null and throws.
   */
  public AddGroundInfoActivity target;

  /**
   * Kept only so unbind can find this view again and remove its listener.
   */
  public View view2131296982;

  public View view2131296981;

  public View view2131296374;

  public View view2131297674;

  public View view2131296600;

  @UiThread
  public AddGroundInfoActivity_ViewBinding(final AddGroundInfoActivity target, View source) {
    this.target = target;

    // Reused for every click source in turn. Each value is copied into its own field before the
    // variable is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.ground_type, "field 'groundType' and method 'onViewClicked'");
    target.groundType = Utils.castView(view, R.id.ground_type, "field 'groundType'", OptionItemView.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.groundCount = Utils.findRequiredViewAsType(source, R.id.ground_count, "field 'groundCount'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.ground_product, "field 'groundProduct' and method 'onViewClicked'");
    target.groundProduct = Utils.castView(view, R.id.ground_product, "field 'groundProduct'", OptionItemView.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    // A plain EditText field with no listener, so unbind only nulls it.
    target.otherTxt = Utils.findRequiredViewAsType(source, R.id.other_txt, "field 'otherTxt'", EditText.class);
    // back_page_img, right_txt and commit_btn have no activity field. onViewClicked must tell them
    // apart by the View it gets.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    view2131296600 = view;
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
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity.
    AddGroundInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groundType = null;
    target.groundCount = null;
    target.groundProduct = null;
    target.checkLy = null;
    target.otherTxt = null;

    // Each listener is set to null before its reference is dropped. Otherwise the view would still
    // hold a listener that points at the activity.
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
