/*
 * Connects an ApplyStep7Fragment to its layout. The constructor finds and casts each required view
 * into the fragment's fields and routes clicks on the post type row and the next button to
 * onViewClicked. It keeps those two views so unbind can detach their listeners. unbind clears the
 * fragment's fields and the listeners, and it throws if called twice.
 */
package com.quavibex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.PhoneOptionItemView;

public class ApplyStep7Fragment_ViewBinding implements Unbinder {
  public ApplyStep7Fragment target;

  public View postTypeClickView;

  public View nextBtnClickView;

  /**
   * Any missing id or wrong view type throws here, and the quoted description names the affected
   * field or method.
   */
  @UiThread
  public ApplyStep7Fragment_ViewBinding(final ApplyStep7Fragment target, View source) {
    this.target = target;

    View view;
    target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", OptionItemView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", PhoneOptionItemView.class);
    // postType is found once and used both as a field and as a click target, so the picker opens
    // from the same view the fragment later labels.
    view = Utils.findRequiredView(source, R.id.postType, "field 'postType' and method 'onViewClicked'");
    target.postType = Utils.castView(view, R.id.postType, "field 'postType'", OptionItemView.class);
    postTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.postName = Utils.findRequiredViewAsType(source, R.id.postName, "field 'postName'", OptionItemView.class);
    target.additionalPostType = Utils.findRequiredViewAsType(source, R.id.additionalPostType, "field 'additionalPostType'", OptionItemView.class);
    target.additionalRealName = Utils.findRequiredViewAsType(source, R.id.additionalRealName, "field 'additionalRealName'", OptionItemView.class);
    target.additionalTelephone = Utils.findRequiredViewAsType(source, R.id.additionalTelephone, "field 'additionalTelephone'", PhoneOptionItemView.class);
    target.additionalLayout = Utils.findRequiredViewAsType(source, R.id.additional_layout, "field 'additionalLayout'", LinearLayout.class);
    // The next button has no fragment field, so nextBtnClickView is its only reference for unbind.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtnClickView = view;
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
    // Nulling target first makes a repeat call throw before the click views, which are already
    // null by then, are touched.
    ApplyStep7Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.realName = null;
    target.telephone = null;
    target.postType = null;
    target.checkLy = null;
    target.postName = null;
    target.additionalPostType = null;
    target.additionalRealName = null;
    target.additionalTelephone = null;
    target.additionalLayout = null;

    // Clearing both listeners drops their captured reference to the fragment. These pairs must
    // match the listeners set in the constructor.
    postTypeClickView.setOnClickListener(null);
    postTypeClickView = null;
    nextBtnClickView.setOnClickListener(null);
    nextBtnClickView = null;
  }
}
