/*
 * RecyclerView adapter showing one label per accident type, using each entry's accident type name.
 * The list is fixed at construction; there is no setter. A null list shows nothing.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.ClaimReportListBean;

import java.util.List;

/**
 * 出险类型标签（横向），每个类型一个
 */
public class CaseTypeAdapter extends RecyclerView.Adapter<CaseTypeAdapter.ViewHolder> {

    public List<ClaimReportListBean.DataBean.AccidentsBean> list;

    /**
     * The list is set only here, so showing different data requires a new adapter.
     */
    public CaseTypeAdapter(List<ClaimReportListBean.DataBean.AccidentsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so no activity reference is needed.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_type_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the type name is shown; the rest of the accident bean is unused here.
        holder.accidentTypeName.setText(list.get(position).getAccidentTypeName());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView accidentTypeName;

        public ViewHolder(View itemView) {
            super(itemView);
            accidentTypeName = itemView.findViewById(R.id.accidentTypeName);
        }
    }
}
