/*
 * Renders per-company subsidy totals as RecyclerView rows with alternating backgrounds. setList
 * swaps the data and redraws. onBindViewHolder picks a display name, writes the sale count, scales
 * the two money amounts and then colours the row by its position.
 */
package com.quavibex.business.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.SubsidyListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class SubsidyListAdapter extends RecyclerView.Adapter<SubsidyListAdapter.ViewHolder> {

    public List<SubsidyListBean.DataBean> list;

    public void setList(List<SubsidyListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subsidy_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubsidyListBean.DataBean data = list.get(position);
        // Falls back to the dealer name when the factory name is null or empty.
        if (!TextUtils.isEmpty(data.getFactoryName())){
            holder.factoryName.setText(data.getFactoryName());
        }else {
            holder.factoryName.setText(data.getDealerName());
        }

        holder.saleCount.setText("" + data.getSaleCount());
        // Both amounts must be non-null BigDecimals. Each is divided by 10000 and rounded half-up
        // to a whole number, e.g. 125000 becomes 13 and 124999 becomes 12.
        holder.saleMoney.setText(data.getSaleMoney().divide(new BigDecimal(10000),0,RoundingMode.HALF_UP)+"");
        holder.subsidyMoney.setText(data.getSubsidyMoney().divide(new BigDecimal(10000),0,RoundingMode.HALF_UP)+"");

        // Even positions use white and odd ones the split-line colour; both branches set a colour
        // because holders are recycled.
        if (position%2==0){
            holder.subsidyLy.setBackgroundColor(holder.subsidyLy.getContext().getResources().getColor(R.color.white));
        }else {
            holder.subsidyLy.setBackgroundColor(holder.subsidyLy.getContext().getResources().getColor(R.color.split_line_color));
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView factoryName;
        public TextView saleCount;
        public TextView saleMoney;
        public TextView subsidyMoney;
        public LinearLayout subsidyLy;

        /**
         * Each child is looked up once here, so every later bind reuses these references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            factoryName = (TextView) itemView.findViewById(R.id.factoryName);
            saleCount = (TextView) itemView.findViewById(R.id.saleCount);
            saleMoney = (TextView) itemView.findViewById(R.id.saleMoney);
            subsidyMoney = (TextView) itemView.findViewById(R.id.subsidyMoney);
            subsidyLy = (LinearLayout) itemView.findViewById(R.id.subsidyLy);
        }
    }
}
