/*
 * Shows a tracking history as rows of a time and a description, in the order the list holds them.
 * Unlike the other list adapters here, it keeps no Context and inflates with the parent's context.
 * Because of that it can be created with no arguments before any data arrives.
 */
package com.quavibex.business.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.LogisticsBean;

import java.util.List;

/**
 * 物流轨迹：每行一条时间与内容
 */
public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    public List<LogisticsBean.DataBean> list;

    /**
     * Takes the list as given and redraws every row; null clears the view.
     */
    public void setList(List<LogisticsBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogisticsBean.DataBean bean = list.get(position);
        holder.time.setText(bean.getTime());
        holder.context.setText(bean.getContext());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView time;
        /**
         * Despite its name, this holds the description TextView, not an Android Context.
         */
        public TextView context;

        public ViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.time);
            context = (TextView) itemView.findViewById(R.id.context);
        }
    }
}
