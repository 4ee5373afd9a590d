/*
 * Shows a list of plain text entries, each in one TextView, with backgrounds alternating between
 * two colors. setList replaces the data and redraws all rows, and a null list shows nothing.
 */
package com.quavibex.business.insurance.shop.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;

import java.util.List;

public class ShowOrderAppointAdapter extends RecyclerView.Adapter<ShowOrderAppointAdapter.ViewHolder> {

    public List<String> list;

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_show_item_appoint_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.appointItem.setText(list.get(i));
        // Even positions take the first color and odd positions the second, so rows 0, 2 and 4
        // share one tint and rows 1, 3 and 5 the other. Because both branches set the color from
        // the position alone, a recycled view is always recolored on bind.
        if (i % 2 == 0) {
            holder.appointItem.setBackgroundColor(Color.parseColor("#19FC911E"));
        } else {
            holder.appointItem.setBackgroundColor(Color.parseColor("#190099FF"));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView appointItem;

        public ViewHolder(View itemView) {
            super(itemView);
            appointItem = itemView.findViewById(R.id.appointItem);
        }
    }
}
