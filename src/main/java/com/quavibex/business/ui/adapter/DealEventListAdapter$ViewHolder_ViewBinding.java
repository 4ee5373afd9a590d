/*
 * Connects the ButterKnife-annotated fields of DealEventListAdapter.ViewHolder to views in an
 * inflated row, and disconnects them later. The constructor looks up each id in the source view
 * and assigns the result to the matching field on the target. unbind nulls those same fields and
 * drops the target. unbind may be called only once after construction; a second call throws.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class DealEventListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings have already been cleared.
   */
  public DealEventListAdapter.ViewHolder target;

  @UiThread
  public DealEventListAdapter$ViewHolder_ViewBinding(DealEventListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.taskNumTxt = Utils.findRequiredViewAsType(source, R.id.task_num_txt, "field 'taskNumTxt'", TextView.class);
    target.optionStatusTxt = Utils.findRequiredViewAsType(source, R.id.option_status_txt, "field 'optionStatusTxt'", TextView.class);
    target.optionIndictor = Utils.findRequiredViewAsType(source, R.id.option_indictor, "field 'optionIndictor'", ImageView.class);
    target.optionLy = Utils.findRequiredViewAsType(source, R.id.option_ly, "field 'optionLy'", LinearLayout.class);
    target.lenderName = Utils.findRequiredViewAsType(source, R.id.lender_name, "field 'lenderName'", TextView.class);
    target.lenderPhone = Utils.findRequiredViewAsType(source, R.id.lender_phone, "field 'lenderPhone'", TextView.class);
    target.moneyCount = Utils.findRequiredViewAsType(source, R.id.money_count, "field 'moneyCount'", TextView.class);
    target.dateTypeName = Utils.findRequiredViewAsType(source, R.id.date_type_name, "field 'dateTypeName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.taskOperate1 = Utils.findRequiredViewAsType(source, R.id.task_operate_1, "field 'taskOperate1'", TextView.class);
    // The two separators are bound as plain View, so no type cast is applied to them.
    target.taskSplit1 = Utils.findRequiredView(source, R.id.task_split_1, "field 'taskSplit1'");
    target.taskOperate2 = Utils.findRequiredViewAsType(source, R.id.task_operate_2, "field 'taskOperate2'", TextView.class);
    target.taskSplit2 = Utils.findRequiredView(source, R.id.task_split_2, "field 'taskSplit2'");
    target.taskOperate3 = Utils.findRequiredViewAsType(source, R.id.task_operate_3, "field 'taskOperate3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealEventListAdapter.ViewHolder target = this.target;
    // Guards against a double unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row views.
    target.taskNumTxt = null;
    target.optionStatusTxt = null;
    target.optionIndictor = null;
    target.optionLy = null;
    target.lenderName = null;
    target.lenderPhone = null;
    target.moneyCount = null;
    target.dateTypeName = null;
    target.date = null;
    target.taskOperate1 = null;
    target.taskSplit1 = null;
    target.taskOperate2 = null;
    target.taskSplit2 = null;
    target.taskOperate3 = null;
  }
}
