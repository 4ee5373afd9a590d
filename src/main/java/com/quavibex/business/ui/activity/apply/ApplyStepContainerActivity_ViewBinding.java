/*
 * Binds an ApplyStepContainerActivity to a layout with a title bar, two LinearLayout containers
 * and seven option rows. Each option row is an OptionItemView kept as an activity field and also
 * wired to onViewClicked. Three more views, back_page_img, right_txt and commit_btn, are wired to
 * the same handler without fields, which makes ten listeners. Each listener's view is stored in a
 * field here, and unbind uses those fields to detach all ten after nulling the ten activity
 * fields. unbind throws if the binding was already cleared.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;

public class ApplyStepContainerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the binding is spent.
   */
  public ApplyStepContainerActivity target;

  /**
   * These ten fields each hold one click source, in the order the constructor registers them.
   * unbind walks them in the same order.
   */
  public View view2131297331;

  public View view2131297267;

  public View view2131296355;

  public View view2131296984;

  public View view2131297574;

  public View view2131296488;

  public View view2131296365;

  public View view2131296374;

  public View view2131297674;

  public View view2131296600;

  /**
   * Lookups run top to bottom in source. If any required view is missing or has the wrong class,
   * the constructor throws at that point, so views looked up later get no listener.
   */
  @UiThread
  public ApplyStepContainerActivity_ViewBinding(final ApplyStepContainerActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // emptyLy and dataLy are plain containers with no click handling. Showing or hiding them is up
    // to the activity.
    target.emptyLy = Utils.findRequiredViewAsType(source, R.id.empty_ly, "field 'emptyLy'", LinearLayout.class);
    target.dataLy = Utils.findRequiredViewAsType(source, R.id.data_ly, "field 'dataLy'", LinearLayout.class);
    // Every option row follows the same pattern. It is fetched once as a View, cast to
    // OptionItemView for the field, stored here for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.machine_option, "field 'machineOption' and method 'onViewClicked'");
    target.machineOption = Utils.castView(view, R.id.machine_option, "field 'machineOption'", OptionItemView.class);
    view2131297331 = view;
    // The listener keeps a reference to target, so the activity stays reachable through this view
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loan_option, "field 'loanOption' and method 'onViewClicked'");
    target.loanOption = Utils.castView(view, R.id.loan_option, "field 'loanOption'", OptionItemView.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_option, "field 'applyOption' and method 'onViewClicked'");
    target.applyOption = Utils.castView(view, R.id.apply_option, "field 'applyOption'", OptionItemView.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guarantee_option, "field 'guaranteeOption' and method 'onViewClicked'");
    target.guaranteeOption = Utils.castView(view, R.id.guarantee_option, "field 'guaranteeOption'", OptionItemView.class);
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.property_option, "field 'propertyOption' and method 'onViewClicked'");
    target.propertyOption = Utils.castView(view, R.id.property_option, "field 'propertyOption'", OptionItemView.class);
    view2131297574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cadres_option, "field 'cadresOption' and method 'onViewClicked'");
    target.cadresOption = Utils.castView(view, R.id.cadres_option, "field 'cadresOption'", OptionItemView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last of the seven option rows. Adding another row means adding a field, a
    // lookup, a listener, and the matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.attachment_option, "field 'attachmentOption' and method 'onViewClicked'");
    target.attachmentOption = Utils.castView(view, R.id.attachment_option, "field 'attachmentOption'", OptionItemView.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining three click sources are not stored in the activity. onViewClicked has to
    // identify them from v.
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
    // The local copy keeps the activity reachable for the cleanup below after the field is
    // cleared.
    ApplyStepContainerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are all ten views the constructor assigned into the activity. None of them is held
    // after this point.
    target.titleView = null;
    target.emptyLy = null;
    target.dataLy = null;
    target.machineOption = null;
    target.loanOption = null;
    target.applyOption = null;
    target.guaranteeOption = null;
    target.propertyOption = null;
    target.cadresOption = null;
    target.attachmentOption = null;

    // Each of the ten stored views loses its listener, then its reference here is dropped. A view
    // missed here would keep the activity reachable.
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131297674.setOnClickListener(null);
    view2131297674 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
