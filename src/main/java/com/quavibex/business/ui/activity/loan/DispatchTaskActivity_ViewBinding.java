/*
 * Binds a task dispatch list screen with keyword search and a filter drawer. Nine views are stored
 * on the activity, among them a SmartRefreshLayout, two ListViews, a DrawerLayout and an
 * EmptyView, and seven views send debounced clicks to its single handler. cancleWordBtn and wordLy
 * are both stored and clickable, while the other five clickable views are held only here. unbind()
 * clears the fields, removes all seven listeners and throws if called again.
 */
package com.quavibex.business.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds DispatchTaskActivity's views and clicks.
 */
public class DispatchTaskActivity_ViewBinding implements Unbinder {
  public DispatchTaskActivity target;

  /**
   * One field per clickable view, read by unbind() to remove the listeners.
   */
  public View cancleWordBtnView;

  public View wordLyView;

  public View backPageImgView;

  public View findImgView;

  public View filterImgView;

  public View sureFilterView;

  public View resetFilterView;

  @UiThread
  public DispatchTaskActivity_ViewBinding(DispatchTaskActivity target) {
    // Roots the search at the window's decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchTaskActivity_ViewBinding(final DispatchTaskActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws on an absent id or a wrong type, and a failure leaves the fields set so
    // far on the activity.
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    target.filterByWord = Utils.findRequiredViewAsType(source, R.id.filter_by_word, "field 'filterByWord'", TextView.class);
    // Unlike DealEventListActivity, this screen keeps cancleWordBtn as an ImageView field as well
    // as listening to it.
    view = Utils.findRequiredView(source, R.id.cancle_word_btn, "field 'cancleWordBtn' and method 'onViewClicked'");
    target.cancleWordBtn = Utils.castView(view, R.id.cancle_word_btn, "field 'cancleWordBtn'", ImageView.class);
    cancleWordBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.word_ly, "field 'wordLy' and method 'onViewClicked'");
    target.wordLy = Utils.castView(view, R.id.word_ly, "field 'wordLy'", RelativeLayout.class);
    wordLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.dispatchList = Utils.findRequiredViewAsType(source, R.id.dispatch_list, "field 'dispatchList'", ListView.class);
    target.filterDrawer = Utils.findRequiredViewAsType(source, R.id.filter_drawer, "field 'filterDrawer'", DrawerLayout.class);
    // filter_gridView is cast to ListView, so a GridView there would fail the type check.
    target.filterGridView = Utils.findRequiredViewAsType(source, R.id.filter_gridView, "field 'filterGridView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The five click-only views each forward the clicked view, so the shared handler can tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    backPageImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_img, "method 'onViewClicked'");
    findImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_img, "method 'onViewClicked'");
    filterImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sure_filter is bound before reset_filter here, the reverse of the other list screen; the
    // order only affects which absent id throws first.
    view = Utils.findRequiredView(source, R.id.sure_filter, "method 'onViewClicked'");
    sureFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_filter, "method 'onViewClicked'");
    resetFilterView = view;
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
    DispatchTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind() throws at the check above.
    this.target = null;

    // Nulling the nine fields lets the activity drop its views after unbinding.
    target.titleNameTxt = null;
    target.filterByWord = null;
    target.cancleWordBtn = null;
    target.wordLy = null;
    target.emptyView = null;
    target.dispatchList = null;
    target.filterDrawer = null;
    target.filterGridView = null;
    target.refreshLayout = null;

    // Each listener captured target, so removing it stops the view from holding the activity.
    cancleWordBtnView.setOnClickListener(null);
    cancleWordBtnView = null;
    wordLyView.setOnClickListener(null);
    wordLyView = null;
    backPageImgView.setOnClickListener(null);
    backPageImgView = null;
    findImgView.setOnClickListener(null);
    findImgView = null;
    filterImgView.setOnClickListener(null);
    filterImgView = null;
    sureFilterView.setOnClickListener(null);
    sureFilterView = null;
    resetFilterView.setOnClickListener(null);
    resetFilterView = null;
  }
}
