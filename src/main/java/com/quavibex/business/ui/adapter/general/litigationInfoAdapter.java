/*
 * Shows one row per litigation category bean, with its name, a "共N份" count and a nested vertical
 * list of that bean's detail records drawn by litigationDetailAdaper. setList swaps the data and
 * redraws every row. Each bind gives the nested list a new detail adapter, while its layout
 * manager and divider are set up once per holder.
 */
package com.quavibex.business.ui.adapter.general;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.CreditPresonInfo;
import com.quavibex.business.views.SimpleDividerDecoration;

import java.util.List;

public class litigationInfoAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<CreditPresonInfo.DataBean.LitigationInfoBean> list;

    public litigationInfoAdapter(Activity activity) {
        this.activity = activity;

    }

    /**
     * Replaces the reference and redraws every row; passing null empties the list, because
     * getItemCount treats null as zero.
     */
    public void setList(List<CreditPresonInfo.DataBean.LitigationInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the stored activity rather than from the parent, so rows take that
        // activity's theme.
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.item_litigetion_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // For example, a bean with count 3 shows "共3份". A fresh detail adapter on each bind makes
        // a recycled row show only this bean's details.
        CreditPresonInfo.DataBean.LitigationInfoBean info = list.get(position);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).name.setText(info.getName());
            ((ViewHolder) holder).count.setText("共" + info.getCount() + "份");
            ((ViewHolder) holder).details.setAdapter(new litigationDetailAdaper(info.getDetails()));
        }
    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView count;
        public RecyclerView details;

        public ViewHolder(final View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            details = itemView.findViewById(R.id.details);
            // The layout manager and divider are set in the constructor rather than in
            // onBindViewHolder. Adding the decoration on each bind would stack one more divider
            // every time a row is recycled.
            LinearLayoutManager verLayoutManager = new LinearLayoutManager(itemView.getContext());
            verLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            details.setLayoutManager(verLayoutManager);
            SimpleDividerDecoration simpleDividerDecoration = new SimpleDividerDecoration(itemView.getContext());
            simpleDividerDecoration.setStyle(15, Color.parseColor("#FFFFFF"));
            details.addItemDecoration(simpleDividerDecoration);
        }
    }


}
