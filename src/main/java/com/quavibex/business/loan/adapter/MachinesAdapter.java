/*
 * Shows the machines of a loan submission as cards. Each card shows a factory-device title, the
 * model, the count and the loan amount, and gets a shadow drawable on every bind. The list is
 * swapped in through setList, and a null list shows no cards.
 */
package com.quavibex.business.loan.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.loan.model.CommitLoanInfoBean;
import com.quavibex.business.views.ShadowDrawable;

import java.util.List;

/**
 * 展示信息的适配器
 */
public class MachinesAdapter extends RecyclerView.Adapter<MachinesAdapter.ViewHolder> {


    /**
     * Held by reference and null until setList; getItemCount turns null into zero items.
     */
    public List<CommitLoanInfoBean.DataBean.MachinesBean> list;


    public MachinesAdapter() {
    }

    /**
     * Swaps the list and redraws every row with notifyDataSetChanged.
     */
    public void setList(List<CommitLoanInfoBean.DataBean.MachinesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MachinesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_machine_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MachinesAdapter.ViewHolder holder, final int position) {
        CommitLoanInfoBean.DataBean.MachinesBean loanInfo = list.get(position);


        // Joins factory and device names with a dash only when the factory part is non-empty. For
        // example, "F" and "D" give "F-D", while "" and "D" give just "D".
        StringBuffer buffer = new StringBuffer();
        buffer.append(loanInfo.getMachineFactoryName());
        if (buffer.length() > 0) {
            buffer.append("-");
        }
        buffer.append(loanInfo.getMachineDeviceName());
        // The joined title goes through preTreatString like the other text fields.
        holder.machineFactoryName.setText(StringUtils.preTreatString(buffer.toString()));
        holder.machineModelName.setText(StringUtils.preTreatString(loanInfo.getMachineModelName()));

        holder.machineCount.setText(StringUtils.preTreatString(loanInfo.getMachineCount()));
        holder.loanMoney.setText(StringUtils.preTreatString(loanInfo.getLoanMoney(),2));


        // The card background is fully transparent, so only the shadow drawable gives the card its
        // look. Corner radius, shadow blur and offsets are given in dp and turned into pixels for
        // this card's context on each bind.
        int bgColor = Color.parseColor("#00000000");
        int shapeRadius = UiUtils.dp2px(holder.cardView.getContext(), 5);
        int shadowColor = Color.parseColor("#66000000");
        int shadowRadius = UiUtils.dp2px(holder.cardView.getContext(), 20);
        int shadowDx = UiUtils.dp2px(holder.cardView.getContext(), -5);//x轴偏移量
        int shadowDy = UiUtils.dp2px(holder.cardView.getContext(), 5);//y轴偏移量
        // Applied on every bind, so a recycled card always gets the same shadow whichever item it
        // shows.
        ShadowDrawable.setShadowDrawable(holder.cardView, bgColor,
                shapeRadius, shadowColor, shadowRadius, shadowDx, shadowDy);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * cardView is kept only as the target of the shadow drawable; the four text views get the
     * item's fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout cardView;

        public TextView machineFactoryName;
        public TextView machineModelName;
        public TextView machineCount;
        public TextView loanMoney;


        public ViewHolder(View itemView) {
            super(itemView);
            machineFactoryName = itemView.findViewById(R.id.machineFactoryName);
            machineModelName = itemView.findViewById(R.id.machineModelName);
            machineCount = itemView.findViewById(R.id.machineCount);
            loanMoney = itemView.findViewById(R.id.loanMoney);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }
}
