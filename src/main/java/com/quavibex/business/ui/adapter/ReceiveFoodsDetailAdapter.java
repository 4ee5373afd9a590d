/*
 * Lists the machine certificates of one shipment, showing each machine's model name and code in
 * two OptionItemView rows. setList swaps in the new list and redraws all rows, and with no list
 * the count is zero.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavibex.business.R;
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.views.OptionItemView;

import java.util.List;

public class ReceiveFoodsDetailAdapter extends RecyclerView.Adapter<ReceiveFoodsDetailAdapter.ViewHolder> {
    public Activity activity;
    public List<ErpFoodsListBean.DataBean.MachineCertsBean> list;

    public void setList(List<ErpFoodsListBean.DataBean.MachineCertsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public ReceiveFoodsDetailAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_receive_device_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Both values are written on every bind, so a recycled row never keeps another machine's
        // model name or code.
        ErpFoodsListBean.DataBean.MachineCertsBean bean = list.get(i);
        viewHolder.machineModelName.setOptionValuesText(bean.getMachineModelName());
        viewHolder.machineCode.setOptionValuesText(bean.getMachineCode());
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list means onBindViewHolder is never called before setList has
        // supplied data.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OptionItemView machineModelName;
        public OptionItemView machineCode;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            machineModelName = (OptionItemView) itemView.findViewById(R.id.machineModelName);
            machineCode = (OptionItemView) itemView.findViewById(R.id.machineCode);
        }
    }
}
