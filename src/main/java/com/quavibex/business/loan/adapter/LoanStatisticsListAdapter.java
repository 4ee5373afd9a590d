/*
 * Binds each loan statistics entry to a row that shows the borrower, the amounts and terms, a
 * colored status badge and the loan date. The whole list is swapped in through setList, and a null
 * list shows no rows. Each field is read from the entry or from its nested order object on every
 * bind.
 */
package com.quavibex.business.loan.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.LoanStatisticsListBean;

import java.util.List;

public class LoanStatisticsListAdapter extends RecyclerView.Adapter<LoanStatisticsListAdapter.ViewHolder> {


    /**
     * Held by reference and null until setList is called; getItemCount reads null as an empty
     * list.
     */
    public List<LoanStatisticsListBean.DataBean> list;

    public LoanStatisticsListAdapter() {
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound and
     * there is no per-item diffing.
     */
    public void setList(List<LoanStatisticsListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LoanStatisticsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_statistics_list_layout, parent, false);

        return new LoanStatisticsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LoanStatisticsListAdapter.ViewHolder holder, final int position) {
        // Every field except the status text and the remaining amounts comes from
        // getFinanceXydOrder(), so each entry needs a non-null order object.
        LoanStatisticsListBean.DataBean loanInfo = list.get(position);
        holder.loanUserName.setText(StringUtils.preTreatString(loanInfo.getFinanceXydOrder().getLoanUserName()));
        holder.loanUserTelephone.setText(StringUtils.preTreatString(loanInfo.getFinanceXydOrder().getLoanUserTelephone()));
        holder.statusView.setText(loanInfo.getStatusView());

        // Money values use the two-argument preTreatString overload, the same one MachinesAdapter
        // uses for its loan amount.
        holder.loanMoney.setText(StringUtils.preTreatString(loanInfo.getFinanceXydOrder().getLoanMoney(),2));
        holder.loanInstallmentNumber.setText(StringUtils.preTreatString(loanInfo.getFinanceXydOrder().getLoanInstallmentNumber()));
        holder.surplusCapital.setText(StringUtils.preTreatString(loanInfo.getSurplusCapital(),2));
        holder.surplusTerm.setText(StringUtils.preTreatString(loanInfo.getSurplusTerm()));

        // Each branch sets both the background and the text color because holders are recycled.
        // Without that, a row would keep the badge style of the entry it showed before. Status 1
        // and 2 each get their own style, and any other value falls to the third.
        if(loanInfo.getStatusRepayment() == 1){
            holder.statusView.setBackgroundResource(R.drawable.bg_24ffaa01_10);
            holder.statusView.setTextColor(Color.parseColor("#ffaa01"));
        }else if(loanInfo.getStatusRepayment() == 2){
            holder.statusView.setBackgroundResource(R.drawable.bg_24fd6411_10);
            holder.statusView.setTextColor(Color.parseColor("#fd6411"));
        }else {
            holder.statusView.setBackgroundResource(R.drawable.bg_2407c160_10);
            holder.statusView.setTextColor(Color.parseColor("#07c160"));
        }
        // The plan time is formatted with the pattern yyyy-MM-dd and shown after a fixed label.
        holder.planTime.setText("借款时间:" + StringUtils.preTreatTime(loanInfo.getFinanceXydOrder().getPlanTime(),"yyyy-MM-dd"));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Looks up the row's views once per inflated item, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView loanUserName;
        public TextView loanUserTelephone;
        public TextView statusView;

        public TextView loanMoney;
        public TextView loanInstallmentNumber;
        public TextView surplusCapital;
        public TextView surplusTerm;
        public TextView planTime;

        public ViewHolder(View itemView) {
            super(itemView);
            loanUserName = itemView.findViewById(R.id.loanUserName);
            loanUserTelephone = itemView.findViewById(R.id.loanUserTelephone);
            statusView = itemView.findViewById(R.id.statusView);


            loanMoney = itemView.findViewById(R.id.loanMoney);
            loanInstallmentNumber = itemView.findViewById(R.id.loanInstallmentNumber);
            surplusCapital = itemView.findViewById(R.id.surplusCapital);
            surplusTerm = itemView.findViewById(R.id.surplusTerm);
            planTime = itemView.findViewById(R.id.planTime);
        }
    }
}
