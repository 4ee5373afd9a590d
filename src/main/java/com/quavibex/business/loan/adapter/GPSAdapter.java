/*
 * Lists a loan's devices, each row showing its number, device code and GPS code, with a nested
 * list of that device's required files. Each bind builds a fresh GPSFileAdapter for the nested
 * list, passing the current isEdit flag and the shared ItemHandleListener. setEdit therefore takes
 * effect through the full redraw it triggers.
 */
package com.quavibex.business.loan.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.loan.model.CommitLoanInfoBean;
import com.quavibex.business.views.FormView.EditView.NormalFormView;

import java.util.List;

public class GPSAdapter extends RecyclerView.Adapter<GPSAdapter.ViewHolder> {
    public List<CommitLoanInfoBean.DataBean.DevicesBean> list;
    public Activity activity;
    public boolean isEdit;
    /**
     * This adapter does not call it; it is handed to every nested GPSFileAdapter so file callbacks
     * from all devices reach one handler.
     */
    public GPSFileAdapter.ItemHandleListener itemHandleListener;

    public void setList(List<CommitLoanInfoBean.DataBean.DevicesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public GPSAdapter(Activity activity, GPSFileAdapter.ItemHandleListener itemHandleListener) {
        this.activity = activity;
        this.itemHandleListener = itemHandleListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_loan_info_machine_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommitLoanInfoBean.DataBean.DevicesBean itemBean = list.get(position);
        // The header counts from one, so position 0 shows 设备信息1.
        holder.machineRank.setText("设备信息" + (position + 1));

        holder.deviceCode.setValueText(itemBean.getDeviceCode());
        holder.gpsCode.setValueText(itemBean.getGpsCode());

        //子gps数据们
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.files.setLayoutManager(layoutManager);
        GPSFileAdapter GPSFileAdapter = new GPSFileAdapter(activity, isEdit, itemBean, itemBean.getFileList(), itemHandleListener);
        holder.files.setAdapter(GPSFileAdapter);
    }

    @Override
    public int getItemCount() {
        // Zero rows until setList supplies a list.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public NormalFormView gpsCode;
        public NormalFormView deviceCode;
        public RecyclerView files;
        public TextView machineRank;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            gpsCode = itemView.findViewById(R.id.gpsCode);
            deviceCode = itemView.findViewById(R.id.deviceCode);
            files = itemView.findViewById(R.id.files);
            machineRank = itemView.findViewById(R.id.machineRank);
        }
    }
}
