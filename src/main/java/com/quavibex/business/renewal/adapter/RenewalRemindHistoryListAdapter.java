/*
 * Feeds a RecyclerView with insured-user rows showing name, telephone and creation time, plus a
 * history button. The host supplies data through setList, which replaces the whole list and
 * redraws every row. It receives history-button taps through ItemClickListener, along with the
 * row's bean. Until setList is called, or when it is given null, no rows are shown.
 */
package com.quavibex.business.renewal.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.renewal.RenewalHistoryInsuredListBean;

import java.util.List;

public class RenewalRemindHistoryListAdapter extends RecyclerView.Adapter<RenewalRemindHistoryListAdapter.ViewHolder> {

    public List<RenewalHistoryInsuredListBean.DataBean> list;
    public ItemClickListener listener;

    public RenewalRemindHistoryListAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<RenewalHistoryInsuredListBean.DataBean> list) {
        this.list = list;
        // The list is held by reference, so changes made to it elsewhere appear only after another
        // setList or notify call.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_renewal_remind_history, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This assumes list is non-null; getItemCount returns 0 for a null list, so no binding
        // happens then.
        RenewalHistoryInsuredListBean.DataBean bean = list.get(position);
        holder.insuredUserName.setText(StringUtils.preTreatString(bean.getInsuredUserName()));
        holder.insuredUserTelephone.setText(StringUtils.preTreatString(bean.getInsuredUserTelephone()));
        if (bean.getCreateTime() == null) {
            holder.createTime.setText("--");
        } else {
            holder.createTime.setText(StringUtils.transTime(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }

        // A new listener is set on every bind so that a recycled holder reports the bean now at
        // its position, not the one it last showed.
        holder.historyBtn.setOnClickListener(view -> {
            // With a null listener the button does nothing.
            if (listener != null) {
                listener.onHistoryClicked(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface ItemClickListener {
        void onHistoryClicked(RenewalHistoryInsuredListBean.DataBean item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView historyBtn;
        public TextView insuredUserName;
        public TextView insuredUserTelephone;
        public TextView createTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            historyBtn = (TextView) itemView.findViewById(R.id.historyBtn);
            insuredUserName = (TextView) itemView.findViewById(R.id.insuredUserName);
            insuredUserTelephone = (TextView) itemView.findViewById(R.id.insuredUserTelephone);
            createTime = (TextView) itemView.findViewById(R.id.createTime);
        }
    }
}
