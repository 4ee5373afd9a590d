/*
 * Binds a SearchActivity to its layout. The search EditText and the TagFlowLayout are stored on
 * the activity, and the cancle_btn, clear_history and clear_img views all forward clicks to one
 * onViewClicked(View). unbind nulls both fields, detaches the three listeners and throws if the
 * binding was already cleared.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public View view2131296502;

  public View view2131296585;

  public View view2131296586;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Views found here must exist in the layout with these types. Otherwise the lookup throws and
    // binding stops partway.
    target.searchEditView = Utils.findRequiredViewAsType(source, R.id.search_edit_view, "field 'searchEditView'", EditText.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    // The three clickable views are each kept in their own field, in the same order that unbind
    // later clears them.
    view = Utils.findRequiredView(source, R.id.cancle_btn, "method 'onViewClicked'");
    view2131296502 = view;
    // Debouncing is shared across listeners, so a tap on clear_img right after cancle_btn can be
    // dropped until the main thread catches up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onViewClicked'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_img, "method 'onViewClicked'");
    view2131296586 = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditView = null;
    target.idFlowlayout = null;

    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
  }
}
