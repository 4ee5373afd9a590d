/*
 * RecyclerView adapter that lists companies, each row showing the factory name and a nested
 * vertical list of that company's staff. Each bind gives the nested RecyclerView a new
 * LinearLayoutManager and a new StaffErpListAdapter. That adapter is built from the owning
 * StaffManagerErpActivity and the company's own list.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.StaffErpListModel;
import com.quavibex.business.ui.activity.StaffManagerErpActivity;

import java.util.List;

/**
 * Staff grouped by factory: the factory name, then its staff through StaffErpListAdapter.
 */
@Deprecated
public class ErpCompanyAdapter extends RecyclerView.Adapter<ErpCompanyAdapter.ViewHolder> {
    private List<StaffErpListModel.CompanyBean> list;
    /**
     * Typed as StaffManagerErpActivity, not a plain Activity, because the same object is handed to
     * each nested StaffErpListAdapter.
     */
    private StaffManagerErpActivity activity;

    public ErpCompanyAdapter(StaffManagerErpActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the caller's list without copying and refreshes all rows; null shows no rows.
     */
    public void setList(List<StaffErpListModel.CompanyBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_erp_company_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StaffErpListModel.CompanyBean bean = list.get(position);
        holder.factoryName.setText(bean.getFactoryName());
        // The layout manager and adapter are both replaced on every bind. A recycled row then lays
        // out the staff of its new company, not those of the company it last showed.
        holder.staffList.setLayoutManager(new LinearLayoutManager(activity));
        holder.staffList.setAdapter(new StaffErpListAdapter(activity, bean.getList()));
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, so onBindViewHolder never runs before setList.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView factoryName;
        private RecyclerView staffList;

        public ViewHolder(@NonNull View view) {
            super(view);
            factoryName = view.findViewById(R.id.factory_name);
            staffList = view.findViewById(R.id.staff_list);
        }
    }
}
