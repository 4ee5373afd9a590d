/*
 * Connects CompanyInfoActivity's layout views to its public fields and routes clicks on save,
 * commit and the back image to onViewClicked. The constructor looks up every id in the source
 * view, so the layout must already be set. unbind undoes this: it clears the fields and removes
 * the three click listeners, and a second call throws.
 */
package com.quavibex.business.loan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.TitleView;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the bindings as already cleared.
   */
  public CompanyInfoActivity target;

  /**
   * The save view, kept so unbind can remove its listener.
   */
  public View view2131297688;

  /**
   * The commit view, kept for the same reason.
   */
  public View view2131296596;

  /**
   * The back image, which has no field in the activity, kept only so its listener can be removed.
   */
  public View view2131296374;

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a wrong type stops binding with an exception that names
    // this field.
    target.statusAdmitViewToUser = Utils.findRequiredViewAsType(source, R.id.statusAdmitViewToUser, "field 'statusAdmitViewToUser'", NormalFormView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.creditMoney = Utils.findRequiredViewAsType(source, R.id.creditMoney, "field 'creditMoney'", NormalFormView.class);
    target.companyRb = Utils.findRequiredViewAsType(source, R.id.company_rb, "field 'companyRb'", RadioButton.class);
    target.userRb = Utils.findRequiredViewAsType(source, R.id.user_rb, "field 'userRb'", RadioButton.class);
    target.fileRb = Utils.findRequiredViewAsType(source, R.id.file_rb, "field 'fileRb'", RadioButton.class);
    target.tabRg = Utils.findRequiredViewAsType(source, R.id.tab_rg, "field 'tabRg'", RadioGroup.class);
    target.infoVp = Utils.findRequiredViewAsType(source, R.id.infoVp, "field 'infoVp'", ViewPager.class);
    // Found as a plain View first, so the same reference is cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131297688 = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLy = Utils.findRequiredViewAsType(source, R.id.bottomLy, "field 'bottomLy'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    // Only a listener is attached here; the activity keeps no field for this view.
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
    CompanyInfoActivity target = this.target;
    // Reading and then clearing target makes a repeated unbind fail instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views.
    target.statusAdmitViewToUser = null;
    target.titleView = null;
    target.memo = null;
    target.creditMoney = null;
    target.companyRb = null;
    target.userRb = null;
    target.fileRb = null;
    target.tabRg = null;
    target.infoVp = null;
    target.save = null;
    target.commit = null;
    target.bottomLy = null;
    target.emptyView = null;

    // Removing the listeners breaks each view's link back to the activity through onViewClicked.
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
