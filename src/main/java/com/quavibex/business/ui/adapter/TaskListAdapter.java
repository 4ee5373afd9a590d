/*
 * Shows loan application progress as list rows and opens ApplyDetailActivity for the tapped
 * application. setList replaces the data and redraws. getView inflates or recycles a row and fills
 * the application number, customer name, phone and loan amount, and then dealView sets the status
 * label. The button and time areas of the row layout are hidden on every bind, so only the summary
 * fields appear.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavibex.business.R;
import com.quavibex.business.model.LoanProgressBean;
import com.quavibex.business.ui.activity.apply.ApplyDetailActivity;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class TaskListAdapter extends BaseAdapter {

    public List<LoanProgressBean.DataBean> list;
    /**
     * Context used both to inflate rows and to start the detail screen.
     */
    public Context mCxt;

    public void setList(List<LoanProgressBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public TaskListAdapter(Context mCxt) {
        this.mCxt = mCxt;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than a data item, so callers of getItem get an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LoanProgressBean.DataBean dataBean = list.get(position);
        ViewHolder holder;
        // A null convertView gets a fresh row whose holder is stored as its tag; otherwise that
        // tag is reused, so each row view keeps a single holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mCxt).inflate(R.layout.item_event_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.btnLy.setVisibility(View.GONE);
        holder.timeLayout.setVisibility(View.GONE);
        // The id is sent as a String under "loan_id", and the status is sent as getStatus returns
        // it under "status".
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(mCxt, ApplyDetailActivity.class);
            intent.putExtra("loan_id", "" + dataBean.getId());
            intent.putExtra("status", dataBean.getStatus());
            mCxt.startActivity(intent);
        });

        holder.taskNumTxt.setText("申请编号-" + dataBean.getLoanNo());
        holder.lenderName.setText(dataBean.getCustomerName());
        holder.lenderPhone.setText(dataBean.getCustomerTelephone());
        // A null or empty loan amount shows a fixed placeholder text instead of being formatted by
        // NumberHelper.getHundredNum.
        holder.moneyCount.setText(TextUtils.isEmpty(dataBean.getLoanMoney()) ? "未填写" : NumberHelper.getHundredNum(dataBean.getLoanMoney()));

        dealView(dataBean, holder);

        return convertView;
    }

    //set the status text;
    public final void dealView(LoanProgressBean.DataBean dataBean, ViewHolder holder) {
        // Statuses 1 to 5 each map to a label. Any other value clears the text.
        switch (dataBean.getStatus()) {
            case 1:
                holder.optionStatusTxt.setText("进行中");
                break;
            case 2:
                holder.optionStatusTxt.setText("已完成");
                break;
            case 3:
                holder.optionStatusTxt.setText("拒绝");
                break;
            case 4:
                holder.optionStatusTxt.setText("放弃");
                break;
            case 5:
                holder.optionStatusTxt.setText("放弃中");
                break;
            default:
                // Clearing the text matters because a recycled row would otherwise keep its
                // previous status label.
                holder.optionStatusTxt.setText("");
                break;
        }

    }

    static class ViewHolder {
        public TextView taskNumTxt;
        public TextView optionStatusTxt;
        public ImageView optionIndictor;
        public LinearLayout optionLy;
        public TextView lenderName;
        public TextView lenderPhone;
        public TextView moneyCount;
        public TextView dateTypeName;
        public TextView date;
        public RelativeLayout timeLayout;
        public TextView taskOperate1;
        public View taskSplit1;
        public TextView taskOperate2;
        public View taskSplit2;
        public TextView taskOperate3;
        public LinearLayout btnLy;

        /**
         * Views are filled through TaskListAdapter$ViewHolder_ViewBinding by ButterKnife.bind, so
         * the holder must be built from a row that contains every bound id.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
