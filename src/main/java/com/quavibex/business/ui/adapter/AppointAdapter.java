/*
 * Shows a list of strings, given at construction, as rows of text whose background alternates
 * between two colors by position.
 */
package com.quavibex.business.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;

import java.util.List;

public class AppointAdapter extends RecyclerView.Adapter<AppointAdapter.ViewHolder> {
    public List<String> list;

    /**
     * The list is kept by reference and has no setter, so later changes to it appear only after
     * whoever holds the adapter calls a notify method.
     */
    public AppointAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appoint_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.appointItem.setText(list.get(position));
        // Even positions get one tint and odd positions the other, e.g. rows 0, 2 and 4 share a
        // color. Both branches set a color, so a reused row never keeps its old one.
        if (position % 2 == 0) {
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
        public ViewHolder(View itemView) {
            super(itemView);
            appointItem = (TextView) itemView.findViewById(R.id.appointItem);
        }

        public TextView appointItem;
    }
}
