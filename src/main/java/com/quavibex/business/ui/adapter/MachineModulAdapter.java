/*
 * Shows contract machines. Each row has name, brand, model series and count, plus a nested list of
 * purchased items handled by MachineByItemAdapter. The isEditable flag from the constructor is
 * passed to every nested adapter, so edit permission is decided once for the whole list. Edits
 * made in nested rows end up in each MachinesBean's own item list, because the nested adapter
 * works on that list directly.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavibex.business.R;
import com.quavibex.business.model.ContractInfoBean;
import com.quavibex.business.views.OptionItemView;

import java.util.List;

public class MachineModulAdapter extends RecyclerView.Adapter<MachineModulAdapter.ViewHolder> {

    /**
     * Stays null until setDatas is called; getItemCount returns 0 until then.
     */
    public List<ContractInfoBean.DataBean.MachinesBean> datas;
    public Context context;
    /**
     * Not used by these rows directly; it is handed to each nested MachineByItemAdapter.
     */
    public boolean isEditable;

    public MachineModulAdapter(Context context, boolean isEditable) {
        this.context = context;
        this.isEditable = isEditable;
    }

    public void setDatas(List<ContractInfoBean.DataBean.MachinesBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_machine_modul_layout, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ContractInfoBean.DataBean.MachinesBean machinesBean = datas.get(i);
        viewHolder.machineName.setOptionValuesText(machinesBean.getMachineName());   //设备名称
        viewHolder.machineBrandNamePath.setOptionValuesText(machinesBean.getMachineBrandName()); //品牌名称
        viewHolder.machineModel.setOptionValuesText(machinesBean.getMachineModelName());    //品牌系列
        // The count is turned into text by concatenation, so 3 shows "3".
        viewHolder.machineCount.setOptionValuesText(machinesBean.getMachineCount() + "");   // 数量
        // Each bind creates a fresh layout manager and nested adapter, so a recycled row never
        // shows the item list of the machine it held before.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.machineList.setLayoutManager(manager);
        // The nested adapter receives the bean's item list reference, not a copy. A null list
        // shows no items because the nested getItemCount checks for null.
        MachineByItemAdapter machineByItemAdapter = new MachineByItemAdapter(machinesBean.getMachineBuyItemBeans(), isEditable);
        viewHolder.machineList.setAdapter(machineByItemAdapter);

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Caches the four fields and the nested RecyclerView of each row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public OptionItemView machineName, machineBrandNamePath, machineModel;
        public OptionItemView machineCount;
        public RecyclerView machineList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            machineName = itemView.findViewById(R.id.machineName);
            machineBrandNamePath = itemView.findViewById(R.id.machineBrandNamePath);
            machineModel = itemView.findViewById(R.id.machineModel);
            machineCount = itemView.findViewById(R.id.machineCount);
            machineList = itemView.findViewById(R.id.machine_list);
        }
    }
}
