/*
 * Drives a ListView of loan application tasks. Each row shows the application number, customer
 * name, phone, amount, creation time, a status tip and up to three action buttons. getView reuses
 * convertView with its ViewHolder kept in the view tag, fills the common fields, and wires each
 * button to forward the row's bean to ItemOpterateCallback. It then calls setStatusText, which
 * picks the date label and the button labels, visibility and enabled state from the flow node. The
 * callback can be set at any time, and clicks are ignored while it is null.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.enums.ApplyTipEnum;
import com.quavibex.business.model.DealEventBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class DealEventListAdapter extends BaseAdapter {
    public Context context;
    public List<DealEventBean.DataBean> list;
    /**
     * Read when a button is clicked, not when the row is bound, so setting it after rows are drawn
     * still takes effect.
     */
    public ItemOpterateCallback callback;

    public void setList(List<DealEventBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public DealEventListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the boxed position rather than the bean, so callers needing the data must index into
     * list.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // The list is non-null here, because getCount returns 0 when it is null and no rows are
        // requested.
        final DealEventBean.DataBean bean = list.get(position);
        ViewHolder holder ;
        // Inflates only when the ListView has no view to recycle. The null root means no parent
        // layout parameters are applied.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_event_list_layout,null);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag lets recycled views skip the ButterKnife lookup.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.taskNumTxt.setText("申请编号-" + bean.getLoanNo());
        holder.lenderName.setText(bean.getCustomerName());
        holder.lenderPhone.setText(bean.getCustomerTelephone());
        // A null or empty amount shows the not-filled placeholder; otherwise
        // NumberHelper.getHundredNum formats the value.
        holder.moneyCount.setText(TextUtils.isEmpty(bean.getLoanMoney())? "未填写" : NumberHelper.getHundredNum(bean.getLoanMoney()));
        holder.date.setText(StringUtils.transTime(bean.getCreateTime(),"yyyy-MM-dd HH:mm"));
        // Listeners are set again on every bind so that each captures the current row's bean, not
        // the bean the recycled view first showed.
        holder.taskOperate1.setOnClickListener(v -> {
            if (null != callback) {
                callback.onOpterate1Clicked(bean);
            }
        });

        holder.taskOperate2.setOnClickListener(v -> {
            if (null != callback) {
                callback.onOpterate2Clicked(bean);
            }
        });

        holder.taskOperate3.setOnClickListener(v -> {
            if (null != callback) {
                callback.onOpterate3Clicked(bean);
            }
        });


        // Runs last because it rewrites the status text and all button state that a recycled view
        // may still hold.
        setStatusText(bean,holder);
        return convertView;
    }

    /**
     * Uses only the bean's flow node, task type, loan product id and count; the holder must
     * already be bound.
     */
    public final void setStatusText(DealEventBean.DataBean bean, ViewHolder holder) {

        // The task type is turned into a string for the lookup, for example 3 becomes "3". When no
        // enum matches, the status text is cleared.
        ApplyTipEnum applyTipEnum = ApplyTipEnum.selectApplyTip(bean.getFlowNode(), bean.getTaskType() + "");
        if(applyTipEnum != null){
            holder.optionStatusTxt.setText(applyTipEnum.getStatusTip());
        }else {
            holder.optionStatusTxt.setText("");
        }

        // Only cases "4" and "8.1" change the enabled state, so both buttons are re-enabled first.
        // Otherwise a recycled row disabled for an earlier item would stay disabled.
        holder.taskOperate2.setEnabled(true);
        holder.taskOperate3.setEnabled(true);

        // The flow node is matched as a string, so "8.1" and "8.2" are different cases. An
        // unmatched node hides all three buttons and clears their labels and the date label, and a
        // null node throws NullPointerException here.
        switch (bean.getFlowNode()) {
            case "4"://审核中
                holder.dateTypeName.setText("申请时间");
                // Task types 1 and 3 get the start label for the third button, and any other type
                // gets the edit label.
                if (bean.getTaskType() == 1 || bean.getTaskType() == 3) {
                    holder.taskOperate3.setText("开始办理");
                } else {
                    holder.taskOperate3.setText("修改");
                }
                holder.taskOperate1.setText("放弃申请");
                holder.taskOperate2.setText("获取资料");

                // Every case sets all five visibilities because a recycled row may carry another
                // case's hidden buttons.
                holder.taskOperate1.setVisibility(View.VISIBLE);
                holder.taskSplit1.setVisibility(View.VISIBLE);
                holder.taskOperate2.setVisibility(View.VISIBLE);
                holder.taskSplit2.setVisibility(View.VISIBLE);
                holder.taskOperate3.setVisibility(View.VISIBLE);

                // The second button works only when a loan product id is present; a null or empty
                // id disables it.
                holder.taskOperate2.setEnabled(!TextUtils.isEmpty(bean.getLoanProductId()));
                break;
            case "8.1"://审批通过
                holder.dateTypeName.setText("终审通过时间");
                holder.taskOperate1.setText("放弃申请");
                holder.taskOperate2.setText("生成并下载");
                holder.taskOperate3.setText("合同上传");

                holder.taskOperate1.setVisibility(View.VISIBLE);
                holder.taskSplit1.setVisibility(View.VISIBLE);
                holder.taskOperate2.setVisibility(View.VISIBLE);
                holder.taskSplit2.setVisibility(View.VISIBLE);
                holder.taskOperate3.setVisibility(View.VISIBLE);

                // The third button is enabled only for a positive count; for example, a count of 0
                // disables it while it stays visible.
                holder.taskOperate3.setEnabled(bean.getCount() > 0);
                break;
            case "8.2"://附带审批
                holder.dateTypeName.setText("终审通过时间");
                holder.taskOperate1.setText("放弃申请");
                holder.taskOperate2.setText("");
                holder.taskOperate3.setText("上传付款凭证");

                holder.taskOperate1.setVisibility(View.VISIBLE);
                holder.taskSplit1.setVisibility(View.VISIBLE);
                // Hides the second button together with its separator, so only buttons one and
                // three and the split between them remain.
                holder.taskOperate2.setVisibility(View.GONE);
                holder.taskSplit2.setVisibility(View.GONE);
                holder.taskOperate3.setVisibility(View.VISIBLE);
                break;
            case "12"://合同审核通过
                holder.dateTypeName.setText("合同通过时间");
                holder.taskOperate1.setText("放弃申请");
                holder.taskOperate2.setText("");
                holder.taskOperate3.setText("上传资料");

                holder.taskOperate1.setVisibility(View.VISIBLE);
                holder.taskSplit1.setVisibility(View.VISIBLE);
                holder.taskOperate2.setVisibility(View.GONE);
                holder.taskSplit2.setVisibility(View.GONE);
                holder.taskOperate3.setVisibility(View.VISIBLE);
                break;
            case "16"://放款审核
                holder.dateTypeName.setText("放款时间");
                holder.taskOperate1.setText("");
                holder.taskOperate2.setText("");
                holder.taskOperate3.setText("上传收款确认单");

                // From this node on, only the third button shows, and the two left buttons and
                // both separators are hidden.
                holder.taskOperate1.setVisibility(View.GONE);
                holder.taskSplit1.setVisibility(View.GONE);
                holder.taskOperate2.setVisibility(View.GONE);
                holder.taskSplit2.setVisibility(View.GONE);
                holder.taskOperate3.setVisibility(View.VISIBLE);
                break;
            case "17"://确认放款审核
                holder.dateTypeName.setText("确认放款时间");
                holder.taskOperate1.setText("");
                holder.taskOperate2.setText("");
                holder.taskOperate3.setText("放车");

                holder.taskOperate1.setVisibility(View.GONE);
                holder.taskSplit1.setVisibility(View.GONE);
                holder.taskOperate2.setVisibility(View.GONE);
                holder.taskSplit2.setVisibility(View.GONE);
                holder.taskOperate3.setVisibility(View.VISIBLE);
                break;
            case "18"://放车审核
                holder.dateTypeName.setText("放车时间");
                holder.taskOperate1.setText("");
                holder.taskOperate2.setText("");
                holder.taskOperate3.setText("邮寄");

                holder.taskOperate1.setVisibility(View.GONE);
                holder.taskSplit1.setVisibility(View.GONE);
                holder.taskOperate2.setVisibility(View.GONE);
                holder.taskSplit2.setVisibility(View.GONE);
                holder.taskOperate3.setVisibility(View.VISIBLE);
                break;
            case "20"://卡邮审核
                // Uses the same date label as node "18".
                holder.dateTypeName.setText("放车时间");
                holder.taskOperate1.setText("");
                holder.taskOperate2.setText("");
                holder.taskOperate3.setText("签收");

                holder.taskOperate1.setVisibility(View.GONE);
                holder.taskSplit1.setVisibility(View.GONE);
                holder.taskOperate2.setVisibility(View.GONE);
                holder.taskSplit2.setVisibility(View.GONE);
                holder.taskOperate3.setVisibility(View.VISIBLE);
                break;
            default:
                holder.dateTypeName.setText("");
                holder.taskOperate1.setText("");
                holder.taskOperate2.setText("");
                holder.taskOperate3.setText("");

                holder.taskOperate1.setVisibility(View.GONE);
                holder.taskSplit1.setVisibility(View.GONE);
                holder.taskOperate2.setVisibility(View.GONE);
                holder.taskSplit2.setVisibility(View.GONE);
                holder.taskOperate3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Replaces any earlier callback; passing null turns button clicks into no-ops.
     */
    public void setItemOpterateCallback(ItemOpterateCallback callback) {
        this.callback = callback;
    }

    /**
     * 操作按钮回调
     */
    public interface ItemOpterateCallback {
        /**
         * Buttons one, two and three call the first, second and third method, each with the bean
         * of the row that was clicked.
         */
        void onOpterate1Clicked(DealEventBean.DataBean bean);
        void onOpterate2Clicked(DealEventBean.DataBean bean);
        void onOpterate3Clicked(DealEventBean.DataBean bean);
    }

    /**
     * Its annotated fields are filled by ButterKnife's generated binding when the constructor
     * runs.
     */
    static class ViewHolder {
        @BindView(R.id.task_num_txt)
        public TextView taskNumTxt;
        @BindView(R.id.option_status_txt)
        public TextView optionStatusTxt;
        @BindView(R.id.option_indictor)
        public ImageView optionIndictor;
        @BindView(R.id.option_ly)
        public LinearLayout optionLy;
        @BindView(R.id.lender_name)
        public TextView lenderName;
        @BindView(R.id.lender_phone)
        public TextView lenderPhone;
        @BindView(R.id.money_count)
        public TextView moneyCount;
        @BindView(R.id.date_type_name)
        public TextView dateTypeName;
        @BindView(R.id.date)
        public TextView date;
        @BindView(R.id.task_operate_1)
        public TextView taskOperate1;
        @BindView(R.id.task_split_1)
        public View taskSplit1;
        @BindView(R.id.task_operate_2)
        public TextView taskOperate2;
        @BindView(R.id.task_split_2)
        public View taskSplit2;
        @BindView(R.id.task_operate_3)
        public TextView taskOperate3;

        public ViewHolder(View view) {
            // The Unbinder returned here is discarded, so the fields stay bound for the life of
            // the row view.
            ButterKnife.bind(this, view);
        }
    }
}
