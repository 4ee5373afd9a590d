/*
 * Shows a list of product subsidy entries in a RecyclerView, one inflated row per entry. setList
 * swaps in a new list and redraws every row. onCreateViewHolder inflates a row, and its ViewHolder
 * binds the row's views. onBindViewHolder then fills them from the entry at that position. A null
 * list means the adapter reports no rows.
 */
package com.quavibex.business.ui.adapter.subsidy;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavibex.business.R;
import com.quavibex.business.model.ProductSubsidyBean;

import java.util.List;

public class ProductSubsidyAdapter extends RecyclerView.Adapter<ProductSubsidyAdapter.ViewHolder> {

    /**
     * The list is held by reference, so later changes to it by the caller show up only after a
     * notify call.
     */
    public List<ProductSubsidyBean.DataBean> list;

    public void setList(List<ProductSubsidyBean.DataBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_subsidy_layout, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row texts come from the factory name, the product name and the version, whatever the
        // view names suggest.
        ProductSubsidyBean.DataBean data = list.get(position);
        holder.zoneName.setText(data.getFactoryName());
        holder.centralSubsidy.setText(data.getProductName());
        holder.diff.setText(data.getVersion());
        // Both branches set a color because rows are recycled: position 0 gets #FFFFFF and
        // position 1 gets #6beeeeee, so a reused row never keeps its old stripe.
        if (position % 2 == 0)
            holder.contentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        else
            holder.contentView.setBackgroundColor(Color.parseColor("#6beeeeee"));
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps onBindViewHolder from running, so list.get is never
        // reached while the list is null.
        return null == list ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView zoneName;
        public TextView centralSubsidy;
        public TextView diff;
        public LinearLayout contentView;

        public ViewHolder(View view) {
            super(view);
            // Finds the ViewBinding class that matches this holder and fills its four view fields.
            ButterKnife.bind(this, view);
        }
    }

}
