/*
 * Shows a ranking of per-zone subsidy figures in a RecyclerView. setData swaps in a new list and
 * redraws all rows. Each bound row shows the zone name and the central subsidy, an up or down icon
 * with the size of the change, and a highlight color when the entry is marked as self. A null list
 * gives zero rows.
 */
package com.quavibex.business.ui.adapter.subsidy;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavibex.business.R;
import com.quavibex.business.model.AddressSubsidysBean;

import java.util.List;

public class SubsidyAddressAdapter extends RecyclerView.Adapter<SubsidyAddressAdapter.ViewHolder> {

    public List<AddressSubsidysBean.DataBean> data;

    public void setData(List<AddressSubsidysBean.DataBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subsidy_address_rank_layout, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressSubsidysBean.DataBean bean = data.get(position);
        // Both branches set a color so a recycled row never keeps the stripe from its earlier
        // position: even positions get #FFFFFF and odd ones get #6beeeeee.
        if (position % 2 == 0)
            holder.contentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        else
            holder.contentView.setBackgroundColor(Color.parseColor("#6beeeeee"));

        holder.zoneName.setText(bean.getZoneName());
        // Appending an empty string turns the value into text before it is shown.
        holder.centralSubsidy.setText(bean.getCentralSubsidy() + "");
        // The sign of the change picks the icon. A change of zero clears the icon, so a recycled
        // row does not keep a stale arrow.
        if (bean.getDiff() > 0)
            holder.diffImg.setImageResource(R.mipmap.grow);
        else if (bean.getDiff() < 0)
            holder.diffImg.setImageResource(R.mipmap.less);
        else
            holder.diffImg.setImageDrawable(null);

        // Only the magnitude is shown, because the icon carries the direction. A change of -3
        // shows the less icon with "3", and a change of 0 shows no icon and "--".
        if (bean.getDiff() == 0) {
            holder.diff.setText("--");
        } else {
            holder.diff.setText(Math.abs(bean.getDiff()) + "");
        }

        // Both text colors are reset in each branch, for the same recycling reason as the
        // background.
        if (bean.getIsSelf() == 1) {
            holder.zoneName.setTextColor(Color.parseColor("#FD6411"));
            holder.centralSubsidy.setTextColor(Color.parseColor("#FD6411"));
        } else {
            holder.zoneName.setTextColor(Color.parseColor("#7383A2"));
            holder.centralSubsidy.setTextColor(Color.parseColor("#7383A2"));
        }

    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. Its ViewBinding fills the
     * five view fields when ButterKnife.bind runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView zoneName;
        public TextView centralSubsidy;
        public ImageView diffImg;
        public TextView diff;
        public LinearLayout contentView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
