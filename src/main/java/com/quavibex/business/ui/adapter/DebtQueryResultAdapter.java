/*
 * Shows the debts from a debt query as RecyclerView rows. Each row has the content, amount text, a
 * masked mobile number, the creditor type name, a memo and the reporter name. The mobile and memo
 * sections are hidden when their conditions fail. The reporter label depends on the entry's report
 * status and name. setList replaces the list and redraws all rows, and a null list counts as
 * empty.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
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
import com.quavibex.business.model.DebtResultBean;

import java.util.List;

public class DebtQueryResultAdapter extends RecyclerView.Adapter<DebtQueryResultAdapter.ViewHolder> {
    public List<DebtResultBean.DataBean.DebtsBean> list;
    public Activity activity;

    public DebtQueryResultAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<DebtResultBean.DataBean.DebtsBean> list) {
        this.list = list;
        // Keeps the caller's list reference and refreshes every row at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_debt_query_result_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only reached for positions under getItemCount, so the list is non-null here.
        DebtResultBean.DataBean.DebtsBean bean = list.get(position);
        holder.debtContent.setText(bean.getDebtContent());
        holder.debtMoney.setText(bean.getDebtMoneyView());
        // The mobile row shows only when the debt type is 1 and the mobile is non-empty. The check
        // uses getDebtMobile, while the shown text comes from getDebtMobileView.
        if (bean.getDebtType()==1 && !TextUtils.isEmpty(bean.getDebtMobile())){
            holder.debtMobileLy.setVisibility(View.VISIBLE);
        } else {
            holder.debtMobileLy.setVisibility(View.GONE);
        }
        // The text is set even when the row is hidden, so the view always holds this item's value.
        holder.debtMobile.setText(StringUtils.formatMissPhone(bean.getDebtMobileView()));
        // Converts the creditor type id into its display name through ReportEnumBean.getNameById.
        holder.creditorType.setText(ReportEnumBean.getNameById(bean.getCreditorType()));
        // Both branches set visibility so a recycled row does not keep the memo state of another
        // debt.
        if (TextUtils.isEmpty(bean.getDebtMemo())){
            holder.debtMemoLy.setVisibility(View.GONE);
        } else {
            holder.debtMemoLy.setVisibility(View.VISIBLE);
        }
        holder.debtMemo.setText(bean.getDebtMemo());
        // A false report status shows the anonymous label whatever the name is. A true status
        // shows the name, or "--" when the name is null or empty.
        if (bean.isReportStatus()){
            if (TextUtils.isEmpty(bean.getReportName())){
                holder.reportName.setText("--");
            } else {
                holder.reportName.setText(bean.getReportName());
            }
        } else {
            holder.reportName.setText("匿名");
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Finds each row view once per inflated row for reuse in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView debtContent, debtMoney, debtMobile, creditorType, debtMemo, reportName;
        public LinearLayout debtMobileLy, debtMemoLy;

        public ViewHolder(View itemView) {
            super(itemView);
            debtContent = itemView.findViewById(R.id.debtContent);
            debtMoney = itemView.findViewById(R.id.debtMoney);
            debtMobile = itemView.findViewById(R.id.debtMobile);
            debtMobileLy = itemView.findViewById(R.id.debtMobileLy);
            creditorType = itemView.findViewById(R.id.creditorType);
            debtMemo = itemView.findViewById(R.id.debtMemo);
            debtMemoLy = itemView.findViewById(R.id.debtMemoLy);
            reportName = itemView.findViewById(R.id.reportName);
        }
    }
}
