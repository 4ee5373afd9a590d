/*
 * Shows a read-only list of GPS-use records, one row per record with the borrower name, machine
 * count and planned time. setList replaces the data and redraws it, and the rows have no click
 * handlers.
 */
package com.quavibex.business.loan.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.loan.model.GpsUseListBean;

import java.util.List;

public class GpsUseAdapter extends RecyclerView.Adapter<GpsUseAdapter.ViewHolder> {
    public List<GpsUseListBean.DataBean> list;

    public void setList(List<GpsUseListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gps_use_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GpsUseListBean.DataBean item = list.get(position);
        // Values pass through StringUtils helpers instead of going straight to setText. planTime
        // is rendered with the date-only pattern yyyy-MM-dd, so no time of day is shown.
        holder.loanUserName.setText(StringUtils.preTreatString(item.getLoanUserName()));
        holder.machineCount.setText(StringUtils.preTreatString(item.getMachineCount()));
        holder.planTime.setText(StringUtils.preTreatTime(item.getPlanTime(),"yyyy-MM-dd"));
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setList is called, so the adapter can be attached before data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the three text views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView loanUserName;
        public TextView machineCount;
        public TextView planTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            loanUserName = itemView.findViewById(R.id.loanUserName);
            machineCount = itemView.findViewById(R.id.machineCount);
            planTime = itemView.findViewById(R.id.planTime);
        }
    }
}
