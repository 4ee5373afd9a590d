/*
 * Fills the sixteen view fields of a TaskListAdapter.ViewHolder from an inflated row and nulls
 * them again on unbind. The constructor looks up each id in the source view. unbind then drops the
 * holder reference and every field, and it throws if called a second time.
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

public class TaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public TaskListAdapter.ViewHolder target;

  @UiThread
  public TaskListAdapter$ViewHolder_ViewBinding(TaskListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, if the id is absent from the
    // source view or the view has the wrong class, so the row layout passed in must define every
    // id used here.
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
    // The two split views are looked up without a type check and stored as plain View.
    target.taskSplit1 = Utils.findRequiredView(source, R.id.task_split_1, "field 'taskSplit1'");
    target.taskOperate2 = Utils.findRequiredViewAsType(source, R.id.task_operate_2, "field 'taskOperate2'", TextView.class);
    target.taskSplit2 = Utils.findRequiredView(source, R.id.task_split_2, "field 'taskSplit2'");
    target.taskOperate3 = Utils.findRequiredViewAsType(source, R.id.task_operate_3, "field 'taskOperate3'", TextView.class);
    target.btnLy = Utils.findRequiredViewAsType(source, R.id.btn_ly, "field 'btnLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the check above fails on any later call.
    this.target = null;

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
