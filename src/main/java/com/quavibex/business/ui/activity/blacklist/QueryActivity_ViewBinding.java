/*
 * Connects a QueryActivity to its layout: it looks up eight views by id, stores them on the
 * activity and sends clicks on the back image and the query button to onViewClicked. A missing or
 * wrongly typed view makes a lookup throw, naming the field. unbind clears the activity's fields,
 * removes both listeners and throws if called a second time.
 */
package com.quavibex.business.ui.activity.blacklist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

public class QueryActivity_ViewBinding implements Unbinder {
  public QueryActivity target;

  /**
   * This field and the next keep the two clickable views. Neither view has a field on the
   * activity, so these are the only references unbind can use to detach their listeners.
   */
  public View view2131296374;

  public View view2131297587;

  @UiThread
  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    target.debtTypePerson = Utils.findRequiredViewAsType(source, R.id.debtTypePerson, "field 'debtTypePerson'", RadioButton.class);
    target.debtTypeCompany = Utils.findRequiredViewAsType(source, R.id.debtTypeCompany, "field 'debtTypeCompany'", RadioButton.class);
    target.debtType = Utils.findRequiredViewAsType(source, R.id.debtType, "field 'debtType'", RadioGroup.class);
    target.debtName = Utils.findRequiredViewAsType(source, R.id.debtName, "field 'debtName'", OptionItemView.class);
    target.debtCard = Utils.findRequiredViewAsType(source, R.id.debtCard, "field 'debtCard'", OptionItemView.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'resultList'", RecyclerView.class);
    target.resultLy = Utils.findRequiredViewAsType(source, R.id.resultLy, "field 'resultLy'", LinearLayout.class);
    target.noDataLy = Utils.findRequiredViewAsType(source, R.id.noDataLy, "field 'noDataLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The query button's id is quary. onViewClicked switches on that same id, so renaming it in
    // the layout needs both places changed.
    view = Utils.findRequiredView(source, R.id.quary, "method 'onViewClicked'");
    view2131297587 = view;
    // Debouncing drops repeat taps that arrive before the first click finishes dispatching, which
    // keeps one tap from starting two queries.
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
    // Clearing this.target first is what makes a repeated unbind throw "Bindings already cleared."
    // instead of running again.
    QueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.debtTypePerson = null;
    target.debtTypeCompany = null;
    target.debtType = null;
    target.debtName = null;
    target.debtCard = null;
    target.resultList = null;
    target.resultLy = null;
    target.noDataLy = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
  }
}
