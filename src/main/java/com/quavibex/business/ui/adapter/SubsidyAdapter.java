/*
 * Shows subsidy records in a RecyclerView, one row per record, and opens one of three screens for
 * a row's record when its links are tapped. setList replaces the backing list and redraws every
 * row. onCreateViewHolder inflates a row whose VH fields are filled through
 * SubsidyAdapter$VH_ViewBinding, and onBindViewHolder copies one record into it. Every tap passes
 * the record as a JSON string under the extra key "data", so the three receiving screens share
 * that format.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.SubsidyBean;
import com.quavibex.business.ui.activity.insurance.subsidy.ProductSubsidyActivity;
import com.quavibex.business.ui.activity.insurance.subsidy.SubsidyAddressActivity;
import com.quavibex.business.ui.activity.insurance.subsidy.YearChangeSusidyActivity;

import java.util.List;

public class SubsidyAdapter extends RecyclerView.Adapter<SubsidyAdapter.VH>{

    /**
     * Used both to inflate rows and as the context that starts the linked screens.
     */
    public Activity activity;
    public List<SubsidyBean.DataBean> list;

    /**
     * Stores the caller's list reference itself; a null list makes getItemCount report zero rows.
     */
    public void setList(List<SubsidyBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public SubsidyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_subsidy_data_layout,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        SubsidyBean.DataBean dataBean = list.get(position);
        holder.level.setText(dataBean.getLevel());
        holder.year.setText(dataBean.getYear());
        // A null amount shows "--"; otherwise the value is turned into text by string
        // concatenation.
        if (dataBean.getCentralSubsidy()==null){
            holder.centralSubsidy.setText("--");
        }else {
            holder.centralSubsidy.setText(dataBean.getCentralSubsidy()+"");
        }

        if (dataBean.getProvinceSubsidy()==null){
            holder.provinceSubsidy.setText("--");
        }else {
            holder.provinceSubsidy.setText(dataBean.getProvinceSubsidy()+"");
        }
        holder.config.setText(dataBean.getConfig());
        // This replaces the text set a few lines above with the year followed by the status label.
        holder.year.setText(dataBean.getYear()+dataBean.getStatusView());
        // Status 1 gets one background shape and every other status gets the other; both branches
        // set it because holders are recycled.
        if (dataBean.getStatus()==1)
        { holder.year.setBackground(activity.getResources().getDrawable(R.drawable.shape_4dd96a_half));}
        else
        {
            holder.year.setBackground(activity.getResources().getDrawable(R.drawable.shape_fdb219_half));
        }

        // Each bind installs fresh listeners that capture this position's record, so a recycled
        // row opens the record it is currently showing.
        holder.otherAddress.setOnClickListener(v->{
            Intent intent =new Intent(activity,SubsidyAddressActivity.class);
            intent.putExtra("data",GsonUtil.getInstance().toJson(dataBean));
            activity.startActivity(intent);
        });

        holder.watchProduct.setOnClickListener(v-> {
            Intent intent =new Intent(activity,ProductSubsidyActivity.class);
            intent.putExtra("data",GsonUtil.getInstance().toJson(dataBean));
            activity.startActivity(intent);
        });

        holder.yearsChange.setOnClickListener(v-> {
            Intent intent =new Intent(activity,YearChangeSusidyActivity.class);
            intent.putExtra("data",GsonUtil.getInstance().toJson(dataBean));
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through SubsidyAdapter$VH_ViewBinding, so they stay
     * null until the constructor has run.
     */
    public class VH extends RecyclerView.ViewHolder{

        public TextView level;
        public TextView year;
        public TextView centralSubsidy;
        public TextView provinceSubsidy;
        public TextView config;
        public TextView otherAddress;
        public TextView watchProduct;
        public TextView yearsChange;
        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
