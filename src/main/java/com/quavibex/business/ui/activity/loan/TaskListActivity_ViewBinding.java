/*
 * Wires a TaskListActivity to its inflated layout. The constructor looks up eight views in the
 * source view and assigns them to the activity's fields. It also attaches debouncing click
 * listeners to seven views, and every listener forwards to the activity's single onViewClicked
 * handler. Each clickable view is kept in a field of this binder so unbind can later detach its
 * listener. Construction must happen on the UI thread once the layout exists, and unbind succeeds
 * only once.
 */
package com.quavibex.business.ui.activity.loan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavibex.business.R;
import com.quavibex.business.views.EmptyView;

public class TaskListActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  public TaskListActivity target;

  /**
   * Holds the view found under R.id.word_ly so unbind can remove its click listener; the other
   * view fields below do the same for their own ids.
   */
  public View view2131298082;

  public View view2131297660;

  public View view2131297899;

  public View view2131296503;

  public View view2131296374;

  public View view2131296930;

  public View view2131296933;

  @UiThread
  public TaskListActivity_ViewBinding(final TaskListActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of another type throws at bind time
    // rather than leaving a null field, and the quoted text names the field in the error.
    target.taskListView = Utils.findRequiredViewAsType(source, R.id.task_list_view, "field 'taskListView'", ListView.class);
    target.filterGridView = Utils.findRequiredViewAsType(source, R.id.filter_grid_view, "field 'filterGridView'", ListView.class);
    target.filterDrawer = Utils.findRequiredViewAsType(source, R.id.filter_drawer, "field 'filterDrawer'", DrawerLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    // word_ly is both a field and a click target, so it is fetched once as a plain View, cast
    // separately for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.word_ly, "field 'word_ly' and method 'onViewClicked'");
    target.word_ly = Utils.castView(view, R.id.word_ly, "field 'word_ly'", RelativeLayout.class);
    view2131298082 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same method with the clicked view, so onViewClicked can
        // only tell the sources apart by the view it receives.
        target.onViewClicked(clickedView);
      }
    });
    target.filterByWord = Utils.findRequiredViewAsType(source, R.id.filter_by_word, "field 'filterByWord'", TextView.class);
    // This view and the five bound after it are wired for clicks only; the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.reset_filter, "method 'onViewClicked'");
    view2131297660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_filter, "method 'onViewClicked'");
    view2131297899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_word_btn, "method 'onViewClicked'");
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_img, "method 'onViewClicked'");
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_img, "method 'onViewClicked'");
    view2131296933 = view;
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
    TaskListActivity target = this.target;
    // A repeat call fails here instead of reaching setOnClickListener on view fields that are
    // already null, which would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskListView = null;
    target.filterGridView = null;
    target.filterDrawer = null;
    target.refreshLayout = null;
    target.titleNameTxt = null;
    target.emptyView = null;
    target.word_ly = null;
    target.filterByWord = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target, so the views no longer hold the activity.
    view2131298082.setOnClickListener(null);
    view2131298082 = null;
    view2131297660.setOnClickListener(null);
    view2131297660 = null;
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
  }
}
