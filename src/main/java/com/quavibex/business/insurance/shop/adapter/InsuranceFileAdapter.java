/*
 * Lists groups of insurance documents, one MediaHolderView per InsuranceFileModule. Binding copies
 * each module's name, file list and required count into the view. Media events go to the shared
 * MediaOptionListener, tagged with the row position so the caller can tell the groups apart.
 */
package com.quavibex.business.insurance.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.bean.InsuranceFileModule;
import com.quavibex.business.views.FormView.media.MediaHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;

import java.util.List;

/**
 * 投保资料列表
 */
public class InsuranceFileAdapter extends RecyclerView.Adapter<InsuranceFileAdapter.ViewHolder> {
    public Context context;
    public List<InsuranceFileModule> data;
    public MediaOptionListener listener;
    /**
     * Applied to every row at bind time; changing it affects visible rows only after a rebind,
     * such as via setData.
     */
    public boolean isEdit = true;

    public InsuranceFileAdapter(Context context, MediaOptionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<InsuranceFileModule> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.insurce_item_insurance_file, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        InsuranceFileModule item = data.get(position);
        holder.itemsList.setName(item.getName());
        // The row position is handed to the view, so listener callbacks identify which document
        // group was touched.
        holder.itemsList.setPicItemListener(position, listener);
        // count serves twice: any value above zero marks the group as required and sets its
        // minimum file count. A count of 0 means optional with no minimum.
        holder.itemsList.setNecessary(item.getCount() > 0);
        holder.itemsList.setMinLimit(item.getCount());
        holder.itemsList.setDatas(item.getFiles());
        holder.itemsList.setEdit(isEdit);
    }


    @Override
    public int getItemCount() {
        // A null data list yields zero rows.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public MediaHolderView itemsList;

        public ViewHolder(View itemView) {
            super(itemView);
            itemsList = (MediaHolderView) itemView.findViewById(R.id.itemsList);
        }
    }
}
