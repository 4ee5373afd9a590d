/*
 * Binds CompanySearchActivity to its layout: the constructor looks up the search edit field and
 * the result list in source and stores them on the target, then wires back_img, clear_img and
 * sure_btn to target.onViewClicked through debouncing listeners. Each click view is also kept in a
 * field so unbind can detach its listener later. unbind must come after the constructor and works
 * only once, because it nulls target first and throws on a second call.
 */
package com.quavibex.business.ui.activity.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class CompanySearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how unbind detects a repeated call.
   */
  public CompanySearchActivity target;

  public View view2131296373;

  public View view2131296586;

  public View view2131297898;

  @UiThread
  public CompanySearchActivity_ViewBinding(final CompanySearchActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable views; all their listeners call the same handler and
    // pass it the clicked view, which is the only input that tells the buttons apart.
    View view;
    target.searchEditView = Utils.findRequiredViewAsType(source, R.id.search_edit_view, "field 'searchEditView'", EditText.class);
    target.searchResultList = Utils.findRequiredViewAsType(source, R.id.searchResultList, "field 'searchResultList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_img, "method 'onViewClicked'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
    view2131297898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySearchActivity target = this.target;
    // Without this check, a second call would reach the view fields that are already null and fail
    // with a NullPointerException instead of this clearer message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditView = null;
    target.searchResultList = null;

    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131297898.setOnClickListener(null);
    view2131297898 = null;
  }
}
