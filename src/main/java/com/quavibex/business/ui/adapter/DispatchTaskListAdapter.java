/*
 * Feeds a ListView with dispatch tasks, one DealEventBean.DataBean per row, letting the user open
 * a task's detail screen or ask to assign its handling agent. getView reuses rows through a tagged
 * ViewHolder filled by ButterKnife, writes task number, customer, amount and agent, then calls
 * dealView for the status label. Tapping a row starts ApplyDetailActivity with the task id;
 * tapping the third operation button hands the bean to the ItemOpterateCallback given through
 * setItemOpterateCallback.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.quavibex.business.model.DealEventBean;
import com.quavibex.business.ui.activity.apply.ApplyDetailActivity;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class DispatchTaskListAdapter extends BaseAdapter {
    public Context context;
    public List<DealEventBean.DataBean> list;
    public ItemOpterateCallback callback;

    public DispatchTaskListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<DealEventBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Linear scan returning the first bean whose id matches, or null when none does; setList must
     * already have supplied a non-null list.
     */
    public DealEventBean.DataBean getBeanById(int id) {
        for (DealEventBean.DataBean item : list) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Returns the position itself rather than the bean, matching getItemId.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DealEventBean.DataBean bean = list.get(position);

        ViewHolder holder;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder stored as the tag; otherwise the holder saved by that earlier inflate is read
        // back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_event_list_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Listeners are reattached on every call so a reused row opens the bean it now shows; the
        // id travels as a String extra under loan_id.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ApplyDetailActivity.class);
            intent.putExtra("loan_id",bean.getId()+"");
            context.startActivity(intent);
        });

        holder.taskNumTxt.setText("申请编号-" + bean.getLoanNo());
        holder.lenderName.setText(bean.getCustomerName());
        holder.lenderPhone.setText(bean.getCustomerTelephone());

        // An empty loan amount shows a placeholder text; otherwise the raw string is formatted by
        // NumberHelper.getHundredNum.
        holder.moneyCount.setText(TextUtils.isEmpty(bean.getLoanMoney())?"未填写": NumberHelper.getHundredNum(bean.getLoanMoney()));
        holder.dateTypeName.setText("业务经办人：");

        // Text and colour are set in both branches, so a reused row never keeps the red unassigned
        // colour once an agent is present.
        if (TextUtils.isEmpty(bean.getDealUserName())) {
            holder.date.setText("未分配");
            holder.date.setTextColor(Color.parseColor("#FFFF0000"));
        } else {
            holder.date.setText(bean.getDealUserName());
            holder.date.setTextColor(Color.parseColor("#FF666666"));
        }
        // Only the third operation button is shown; the first two and their separators are hidden
        // on every bind.
        holder.taskOperate1.setVisibility(View.GONE);
        holder.taskSplit1.setVisibility(View.GONE);

        holder.taskOperate2.setVisibility(View.GONE);
        holder.taskSplit2.setVisibility(View.GONE);

        holder.taskOperate3.setVisibility(View.VISIBLE);
        holder.taskOperate3.setText("分派业务经办人");
        holder.taskOperate3.setEnabled(true);
        holder.taskOperate3.setOnClickListener(v -> {
            // The callback is read when the click happens, so it may be registered after the list
            // is displayed; with none set the tap does nothing.
            if (callback != null) {
                callback.onOpterateClicked(bean);
            }
        });

        dealView(bean, holder);

        return convertView;
    }

    /**
     * Writes only the status label, from the bean's status code; being public, it can refresh a
     * holder's label outside getView.
     */
    public final void dealView(DealEventBean.DataBean bean, ViewHolder holder) {
        // Statuses outside 1–5 clear the text, so nothing carries over from a previous row.
        switch (bean.getStatus()) {
            case 1://进行中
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
                holder.optionStatusTxt.setText("");
                break;
        }
    }

    public void setItemOpterateCallback(ItemOpterateCallback callback) {
        this.callback = callback;
    }

    public interface ItemOpterateCallback {
        void onOpterateClicked(DealEventBean.DataBean bean);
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
         * ButterKnife.bind fills the public fields above through the matching
         * DispatchTaskListAdapter$ViewHolder_ViewBinding.
         */
        public ViewHolder(View target) {
            ButterKnife.bind(this, target);
        }
    }
}
