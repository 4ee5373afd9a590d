/*
 * Binds each DebtsBean.DataBean to one debt card, showing content, amount, contact phone, creditor
 * type, memo and reporter. Optional rows are hidden by toggling their wrapping LinearLayout rather
 * than the text view, and each text is set again on every bind so recycled holders don't show
 * values from earlier items.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.enums.ReportEnumBean;
import com.quavibex.business.model.DebtsBean;

import java.util.List;

public class DebtsAdapter extends RecyclerView.Adapter<DebtsAdapter.ViewHolder> {

    public Activity activity;
    public List<DebtsBean.DataBean> debts;

    public DebtsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the list by reference and refreshes all rows; null is allowed and counts as zero
     * items.
     */
    public void setList(List<DebtsBean.DataBean> debts) {
        this.debts = debts;
        notifyDataSetChanged();
    }

    @Override
    public DebtsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_debts_layout, parent, false);
        return new DebtsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DebtsAdapter.ViewHolder holder, int position) {

        DebtsBean.DataBean bean = debts.get(position);
        holder.debtContent.setText(bean.getDebtContent());

        // The amount row is hidden when the amount text is null or empty; the text is still set
        // afterwards, so a hidden row is also cleared.
        if (TextUtils.isEmpty(bean.getDebtMoneyView())){
            holder.debtMoneyLy.setVisibility(View.GONE);
        }else{
            holder.debtMoneyLy.setVisibility(View.VISIBLE);
        }
        holder.debtMoney.setText(bean.getDebtMoneyView());

        // The phone row appears only for debt type 1 with a non-empty phone; any other type hides
        // it even when a phone is present.
        if (bean.getDebtType() == 1 && !TextUtils.isEmpty(bean.getDebtMobileView())){
            holder.debtMobileLy.setVisibility(View.VISIBLE);
        }else {
            holder.debtMobileLy.setVisibility(View.GONE);
        }

        // Non-empty numbers go through StringUtils.formatMissPhone before display; empty ones
        // clear the field so a recycled row stays blank.
        if (TextUtils.isEmpty(bean.getDebtMobileView())){
            holder.debtMobileView.setText("");
        }else {
            holder.debtMobileView.setText(StringUtils.formatMissPhone(bean.getDebtMobileView()));
        }

        // The numeric creditor type is turned into display text by ReportEnumBean.getNameById.
        holder.creditorType.setText(ReportEnumBean.getNameById(bean.getCreditorType()));
        if (TextUtils.isEmpty(bean.getDebtMemo())){
            holder.debtMemoLy.setVisibility(View.GONE);
        }else{
            holder.debtMemoLy.setVisibility(View.VISIBLE);
        }
        holder.debtMemo.setText(bean.getDebtMemo());
        // reportStatus is a Boolean that may be null; the null test runs first so unboxing in the
        // second test cannot throw. Null or false shows the anonymous label, true shows the
        // reporter name, or "--" when that name is empty.
        if (bean.isReportStatus() ==null || !bean.isReportStatus()){
            holder.reportName.setText("匿名");
        }else {
            if (TextUtils.isEmpty(bean.getReportName())){
                holder.reportName.setText("--");
            }else{
                holder.reportName.setText(bean.getReportName());
            }
        }
    }

    @Override
    public int getItemCount() {
        return debts == null ? 0 : debts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView debtContent;
        public TextView debtMoney;
        public LinearLayout debtMoneyLy;
        public LinearLayout debtMobileLy;
        public TextView creditorType;
        public TextView debtMemo;
        public LinearLayout debtMemoLy;
        public TextView reportName;
        public TextView debtMobileView;

        public ViewHolder(View itemView) {
            super(itemView);
            debtContent = itemView.findViewById(R.id.debtContent);
            debtMoney = itemView.findViewById(R.id.debtMoney);
            debtMoneyLy = itemView.findViewById(R.id.debtMoneyLy);
            debtMobileLy = itemView.findViewById(R.id.debtMobileLy);
            creditorType = itemView.findViewById(R.id.creditorType);
            debtMemo = itemView.findViewById(R.id.debtMemo);
            debtMemoLy = itemView.findViewById(R.id.debtMemoLy);
            reportName = itemView.findViewById(R.id.reportName);
            debtMobileView = itemView.findViewById(R.id.debtMobileView);
        }
    }

}
