/*
 * Binds the thirteen view fields of a DeadBeatsDetailActivity from its layout and routes debounced
 * clicks on the back image to onViewClicked. Each lookup is required: a missing id, or a view of
 * the wrong class, makes the constructor throw with a message that names the field. unbind
 * reverses this by nulling every field and removing the back listener. It rejects a second call,
 * because target is null by then.
 */
package com.quavibex.business.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

public class DeadBeatsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value means the bindings are already gone.
   */
  public DeadBeatsDetailActivity target;

  public View view2131296374;

  @UiThread
  public DeadBeatsDetailActivity_ViewBinding(final DeadBeatsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iname = Utils.findRequiredViewAsType(source, R.id.iname, "field 'iname'", OptionItemView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.cardNum, "field 'cardNum'", OptionItemView.class);
    // The two divider lines are bound as plain Views with no type cast; the activity only changes
    // their visibility.
    target.cardNumLine = Utils.findRequiredView(source, R.id.cardNum_line, "field 'cardNumLine'");
    target.birthPlace = Utils.findRequiredViewAsType(source, R.id.birthPlace, "field 'birthPlace'", OptionItemView.class);
    target.businessEntity = Utils.findRequiredViewAsType(source, R.id.businessEntity, "field 'businessEntity'", OptionItemView.class);
    target.businessEntityLine = Utils.findRequiredView(source, R.id.businessEntity_line, "field 'businessEntityLine'");
    target.courtName = Utils.findRequiredViewAsType(source, R.id.courtName, "field 'courtName'", OptionItemView.class);
    target.areaName = Utils.findRequiredViewAsType(source, R.id.areaName, "field 'areaName'", OptionItemView.class);
    target.caseCode = Utils.findRequiredViewAsType(source, R.id.caseCode, "field 'caseCode'", OptionItemView.class);
    // These three are plain TextViews rather than OptionItemView rows, which matches the activity
    // filling them with setText.
    target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", TextView.class);
    target.performance = Utils.findRequiredViewAsType(source, R.id.performance, "field 'performance'", TextView.class);
    target.disruptTypeName = Utils.findRequiredViewAsType(source, R.id.disruptTypeName, "field 'disruptTypeName'", TextView.class);
    target.publishDate = Utils.findRequiredViewAsType(source, R.id.publishDate, "field 'publishDate'", OptionItemView.class);
    // The back image view is kept in view2131296374 so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeadBeatsDetailActivity target = this.target;
    // A second unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iname = null;
    target.cardNum = null;
    target.cardNumLine = null;
    target.birthPlace = null;
    target.businessEntity = null;
    target.businessEntityLine = null;
    target.courtName = null;
    target.areaName = null;
    target.caseCode = null;
    target.duty = null;
    target.performance = null;
    target.disruptTypeName = null;
    target.publishDate = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
