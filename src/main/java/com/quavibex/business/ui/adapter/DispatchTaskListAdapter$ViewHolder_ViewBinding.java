/*
 * Connects the view fields of DispatchTaskListAdapter.ViewHolder to the views of an inflated row,
 * in the form ButterKnife expects for a binding class, and later releases them. The constructor
 * runs once per holder with the row's root view, and unbind undoes that work.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;

public class DispatchTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DispatchTaskListAdapter.ViewHolder target;

  /**
   * Each field is looked up by its id under source and cast to the declared type; findRequiredView
   * and findRequiredViewAsType throw when the id is missing, naming the field in the message, so a
   * layout lacking any of these sixteen views fails at bind time rather than with a later
   * NullPointerException.
   */
  @UiThread
  public DispatchTaskListAdapter$ViewHolder_ViewBinding(DispatchTaskListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.taskNumTxt = Utils.findRequiredViewAsType(source, R.id.task_num_txt, "field 'taskNumTxt'", TextView.class);
    target.optionStatusTxt = Utils.findRequiredViewAsType(source, R.id.option_status_txt, "field 'optionStatusTxt'", TextView.class);
    target.optionIndictor = Utils.findRequiredViewAsType(source, R.id.option_indictor, "field 'optionIndictor'", ImageView.class);
    target.optionLy = Utils.findRequiredViewAsType(source, R.id.option_ly, "field 'optionLy'", LinearLayout.class);
    target.lenderName = Utils.findRequiredViewAsType(source, R.id.lender_name, "field 'lenderName'", TextView.class);
    target.lenderPhone = Utils.findRequiredViewAsType(source, R.id.lender_phone, "field 'lenderPhone'", TextView.class);
    target.moneyCount = Utils.findRequiredViewAsType(source, R.id.money_count, "field 'moneyCount'", TextView.class);
    target.dateTypeName = Utils.findRequiredViewAsType(source, R.id.date_type_name, "field 'dateTypeName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
    target.taskOperate1 = Utils.findRequiredViewAsType(source, R.id.task_operate_1, "field 'taskOperate1'", TextView.class);
    // The split views are only ever toggled for visibility, so they are kept as plain View with no
    // cast.
    target.taskSplit1 = Utils.findRequiredView(source, R.id.task_split_1, "field 'taskSplit1'");
    target.taskOperate2 = Utils.findRequiredViewAsType(source, R.id.task_operate_2, "field 'taskOperate2'", TextView.class);
    target.taskSplit2 = Utils.findRequiredView(source, R.id.task_split_2, "field 'taskSplit2'");
    target.taskOperate3 = Utils.findRequiredViewAsType(source, R.id.task_operate_3, "field 'taskOperate3'", TextView.class);
    target.btnLy = Utils.findRequiredViewAsType(source, R.id.btn_ly, "field 'btnLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchTaskListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.taskNumTxt = null;
    target.optionStatusTxt = null;
    target.optionIndictor = null;
    target.optionLy = null;
    target.lenderName = null;
    target.lenderPhone = null;
    target.moneyCount = null;
    target.dateTypeName = null;
    target.date = null;
    target.timeLayout = null;
    target.taskOperate1 = null;
    target.taskSplit1 = null;
    target.taskOperate2 = null;
    target.taskSplit2 = null;
    target.taskOperate3 = null;
    target.btnLy = null;
  }
}
