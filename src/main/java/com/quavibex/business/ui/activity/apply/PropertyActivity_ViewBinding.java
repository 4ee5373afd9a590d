/*
 * Binds the property screen. It stores the two title views, the title text and four MyListView
 * lists on the activity, and wires seven clickable views to the activity's single onViewClicked.
 * Two of the clickable views are the title views; the other five (add_car_item_txt, add_mattle,
 * add_machine_item_txt, house_item_txt and next_btn) are never stored on the activity. This
 * binding is the only holder of those five views, so a listener stays attached to them until
 * unbind runs. Construct it once per inflated layout and call unbind once, because a second call
 * throws.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;

public class PropertyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  public PropertyActivity target;

  public View view2131297961;

  public View view2131297966;

  public View view2131296314;

  public View view2131296320;

  public View view2131296318;

  public View view2131297008;

  public View view2131297429;

  @UiThread
  public PropertyActivity_ViewBinding(final PropertyActivity target, View source) {
    this.target = target;

    View view;
    // The title_back view serves both as a field and as a click source, so it is found once, cast
    // to TextView, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131297961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four lists are cast to MyListView; a view of an unrelated class at one of these ids
    // makes the cast throw IllegalStateException during binding.
    target.carListView = Utils.findRequiredViewAsType(source, R.id.car_list_view, "field 'carListView'", MyListView.class);
    target.mattleListView = Utils.findRequiredViewAsType(source, R.id.mattle_list_view, "field 'mattleListView'", MyListView.class);
    target.machionListView = Utils.findRequiredViewAsType(source, R.id.machine_list_view, "field 'machionListView'", MyListView.class);
    target.houseListView = Utils.findRequiredViewAsType(source, R.id.house_list_view, "field 'houseListView'", MyListView.class);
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
    // The description names only the method because no activity field receives this view;
    // view2131296314 is its only reference here.
    view = Utils.findRequiredView(source, R.id.add_car_item_txt, "method 'onViewClicked'");
    view2131296314 = view;
    // Car, mattle, machine and house add actions, the title views and next_btn all reach
    // onViewClicked, which must branch on the clicked view's id to act differently.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_mattle, "method 'onViewClicked'");
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_machine_item_txt, "method 'onViewClicked'");
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_item_txt, "method 'onViewClicked'");
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // next_btn is wired like the add items, so any validation before moving on has to happen
    // inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    view2131297429 = view;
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
    PropertyActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference kept views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled first; the kept views below are separate references, so
    // clearing the fields leaves them reachable for listener removal.
    target.titleBack = null;
    target.carListView = null;
    target.mattleListView = null;
    target.machionListView = null;
    target.houseListView = null;
    target.titleNameTxt = null;
    target.titleRight = null;

    // Each listener is detached before its view is dropped, so the view can no longer call back
    // into the released activity.
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
  }
}
