/*
 * Shows debt query results as a vertical list of collapsible groups, one per
 * DebtResultBean.DataBean, each holding its own nested list of debts. onBindViewHolder fills the
 * group header, picks the expanded or collapsed state from the bean's check flag, and hands
 * bean.getDebts() to a DebtQueryResultAdapter inside the row. Tapping a header flips that flag on
 * the bean itself and redraws the whole list, so expansion state lives in the data rather than in
 * the views.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.DebtResultBean;

import java.util.List;

/**
 * 查询结果父类列表
 */
public class DebtQueryResultParentAdapter extends RecyclerView.Adapter<DebtQueryResultParentAdapter.ViewHolder> {

    public Activity activity;
    public List<DebtResultBean.DataBean> datas;

    public DebtQueryResultParentAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list by reference and redraws every row; null is allowed and shows as
     * zero items through getItemCount.
     */
    public void setDatas(List<DebtResultBean.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public DebtQueryResultParentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_debt_query_parent_result_layout, parent, false);
        return new DebtQueryResultParentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DebtQueryResultParentAdapter.ViewHolder holder, int position) {
        final DebtResultBean.DataBean bean = datas.get(position);
        holder.debtUserName.setText(bean.getDebtName());

        // Only debt type 1 shows the card text; the else branch clears it so a recycled row never
        // keeps an earlier group's value.
        if (bean.getDebtType() == 1){
            holder.debtCardView.setText(bean.getDebtCardView());
        }else{
            holder.debtCardView.setText("");
        }
        holder.debtsCount.setText("共"+bean.getCount()+"条");

        // A checked bean is the collapsed state, with the detail list gone and the down arrow
        // shown; unchecked expands the list and shows the up arrow.
        if (bean.isCheck()){
            holder.debtDetailList.setVisibility(View.GONE);
            holder.flagImg.setImageResource(R.mipmap.down);
        }else {
            holder.debtDetailList.setVisibility(View.VISIBLE);
            holder.flagImg.setImageResource(R.mipmap.up);
        }

        //详情列表
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        holder.debtDetailList.setLayoutManager(llm);
        // A new layout manager and child adapter are built on every bind, so the nested list
        // always reflects the bean now bound to this holder.
        DebtQueryResultAdapter adapter = new DebtQueryResultAdapter(activity);
        holder.debtDetailList.setAdapter(adapter);
        adapter.setList(bean.getDebts());

        // The listener captures this row's bean; notifyDataSetChanged rebinds all rows, which
        // reapplies the toggled visibility and arrow.
        holder.checkBtnLayout.setOnClickListener(v ->{
            bean.setCheck(!bean.isCheck());
            notifyDataSetChanged();

        });

    }

    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView debtUserName;
        public TextView debtsCount;
        public TextView debtCardView;
        public ImageView flagImg;
        public LinearLayout checkBtnLayout;
        //明细
        public RecyclerView debtDetailList;

        public ViewHolder(View itemView) {
            super(itemView);
            debtUserName = itemView.findViewById(R.id.debtUserName);
            debtsCount = itemView.findViewById(R.id.debtsCount);
            debtCardView = itemView.findViewById(R.id.debtCardView);
            flagImg = itemView.findViewById(R.id.flagImg);
            checkBtnLayout = itemView.findViewById(R.id.checkBtnLayout);
            debtDetailList = itemView.findViewById(R.id.debtDetailList);
        }
    }

}
