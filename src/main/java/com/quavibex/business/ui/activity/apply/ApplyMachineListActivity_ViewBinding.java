/*
 * Binds an ApplyMachineListActivity to a layout with a text-based title bar, a ListView and a
 * commit button. title_back, title_right and commit_btn each become a TextView field and also send
 * debounced clicks to onViewClicked. unbind nulls all five fields, detaches the three listeners,
 * and may run only once.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class ApplyMachineListActivity_ViewBinding implements Unbinder {
  public ApplyMachineListActivity target;

  public View view2131297961;

  public View view2131297966;

  public View view2131296600;

  @UiThread
  public ApplyMachineListActivity_ViewBinding(final ApplyMachineListActivity target, View source) {
    this.target = target;

    View view;
    // The view is needed both as a field and as a click source, so it is fetched once as a View
    // and cast here.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131297961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleNameTxt = Utils.findRequiredViewAsType(source, R.id.title_name_txt, "field 'titleNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a field, with no listener. Its adapter and rows are left to the activity.
    target.machineListView = Utils.findRequiredViewAsType(source, R.id.machine_list_view, "field 'machineListView'", ListView.class);
    // Unlike in the other apply screens, commit_btn is kept as a field here, so the activity can
    // change the button directly.
    view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
    target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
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
    ApplyMachineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call would find null here and throw at the line above.
    this.target = null;

    target.titleBack = null;
    target.titleNameTxt = null;
    target.titleRight = null;
    target.machineListView = null;
    target.commitBtn = null;

    // Each stored view has its listener removed before the reference is dropped, so no view keeps
    // the activity reachable.
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
