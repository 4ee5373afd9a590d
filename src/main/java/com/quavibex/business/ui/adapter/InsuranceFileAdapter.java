/*
 * Lists groups of insurance attachments: each row shows a group name and a PicHolderView of its
 * files, with the add control shown only while editing. Every picture callback goes to one shared
 * MediaOptionListener, tagged with the row's position so the listener can tell which group it came
 * from. Data comes through setData, which refreshes the rows.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.List;

public class InsuranceFileAdapter extends RecyclerView.Adapter<InsuranceFileAdapter.ViewHolder> {
    public Context context;

    public List<InsuranceItemBean.DataBean.FileBean> data;
    public MediaOptionListener listener;
    public boolean isEdit = true;

    public InsuranceFileAdapter(Context context, MediaOptionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only stores the flag: rows already bound keep their add control until they are rebound, for
     * example after setData.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setData(List<InsuranceItemBean.DataBean.FileBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_insurance_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InsuranceItemBean.DataBean.FileBean bean = data.get(position);
        holder.fileName.setText(bean.getName());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The position is passed to the picture view on each bind, so a recycled view reports the
        // group it currently shows.
        holder.itemsList.setPicItemListener(position, listener);

        // The group's count becomes the minimum number of pictures, and the add control is hidden
        // when editing is off.
        holder.itemsList.setMinLimit(bean.getCount());
        holder.itemsList.setDatas(bean.getFiles());
        holder.itemsList.dismissAdd(isEdit ? false : true);

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView fileName;
        public PicHolderView itemsList;

        public ViewHolder(View itemView) {
            super(itemView);
            fileName = (TextView) itemView.findViewById(R.id.file_name);
            itemsList = (PicHolderView) itemView.findViewById(R.id.itemsList);
        }
    }
}
