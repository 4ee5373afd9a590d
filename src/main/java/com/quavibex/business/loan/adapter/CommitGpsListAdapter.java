/*
 * Shows a list of loan records as rows with borrower name, loan amount, installment count and
 * phone, plus a status badge and an optional action button picked from the record's status code.
 * The host fills the list through setList and receives action-button taps through
 * ItemOptionListener. A tap anywhere else on a row opens WriteLoanInfoActivity in view mode for
 * that record's id. Rows are recycled, so every bind sets text, visibility and image again.
 */
package com.quavibex.business.loan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.loan.activity.WriteLoanInfoActivity;
import com.quavibex.business.loan.model.CommitLoanInfoBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class CommitGpsListAdapter extends RecyclerView.Adapter<CommitGpsListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; null is allowed and counts as zero rows.
     */
    public List<CommitLoanInfoBean.DataBean> list;
    public Context context;
    public ItemOptionListener listener;

    /**
     * Replaces the whole list and redraws every row with no per-item diff, so call it after each
     * data load.
     */
    public void setList(List<CommitLoanInfoBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface ItemOptionListener {
        void onItemBtnClicked(CommitLoanInfoBean.DataBean itemBean);
    }

    public CommitGpsListAdapter(Context context, ItemOptionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself; the
        // parent is still passed so the layout params take effect.
        View view = LayoutInflater.from(context).inflate(R.layout.item_commit_gps_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommitLoanInfoBean.DataBean itemBean = list.get(position);
        holder.loanUserName.setText(itemBean.getLoanUserName());
        // A missing value shows as two dashes. Amounts are formatted by NumberHelper.double2Money,
        // and installments get a month suffix, so 12 shows as 12个月.
        if (itemBean.getLoanMoney() == null)
            holder.planMoney.setText("--");
        else
            holder.planMoney.setText(NumberHelper.double2Money(itemBean.getLoanMoney().doubleValue()));

        if (itemBean.getLoanInstallmentNumber() == null)
            holder.planInstallmentNumber.setText("--");
        else
            holder.planInstallmentNumber.setText(itemBean.getLoanInstallmentNumber() + "个月");

        if (TextUtils.isEmpty(itemBean.getLoanUserTelephone()))
            holder.loanUserTelephone.setText("--");
        else
            holder.loanUserTelephone.setText(itemBean.getLoanUserTelephone());

        //status: 2待提交(提交信息)，3已放款（查看保单信息），5合同待审核, 6合同已退回 ，7交验中 8已拒贷
        if (itemBean.getStatus() == 2) {
            holder.handleTv.setVisibility(View.VISIBLE);
            holder.handleTv.setText("提交信息");
            holder.statusDelaerView.setImageResource(R.mipmap.loan_daitijiao);
            holder.statusDelaerView.setVisibility(View.VISIBLE);
        } else if (itemBean.getStatus() == 3) {
            holder.handleTv.setVisibility(View.VISIBLE);
            holder.handleTv.setText("查看保单信息");
            holder.statusDelaerView.setImageResource(R.mipmap.loan_yifangkuan);
            holder.statusDelaerView.setVisibility(View.VISIBLE);
        } else if (itemBean.getStatus() == 5) {
            // For status 5 the action depends on statusUserConfirm. A value of 0 shows the
            // user-confirm button and its badge; any other value hides the button and shows the
            // pending-review badge.
            if (itemBean.getStatusUserConfirm() == 0) {
                holder.handleTv.setVisibility(View.VISIBLE);
                holder.handleTv.setText("用户确认");
                holder.statusDelaerView.setImageResource(R.mipmap.loan_yhdqr);
            } else {
                holder.handleTv.setVisibility(View.GONE);
                holder.statusDelaerView.setImageResource(R.mipmap.loan_daishenhe);
            }
            holder.statusDelaerView.setVisibility(View.VISIBLE);
        } else if (itemBean.getStatus() == 6) {
            holder.handleTv.setVisibility(View.VISIBLE);
            holder.handleTv.setText("提交信息");
            holder.statusDelaerView.setImageResource(R.mipmap.loan_yituihui);
            holder.statusDelaerView.setVisibility(View.VISIBLE);
        } else if (itemBean.getStatus() == 7) {
            holder.handleTv.setVisibility(View.GONE);
            holder.statusDelaerView.setVisibility(View.VISIBLE);
            holder.statusDelaerView.setImageResource(R.mipmap.loan_jiaoyanzhong);
        } else if (itemBean.getStatus() == 8) {
            holder.handleTv.setVisibility(View.GONE);
            holder.statusDelaerView.setVisibility(View.VISIBLE);
            holder.statusDelaerView.setImageResource(R.mipmap.loan_yijudai);
        } else {
            // Any status not listed above, such as 1 or 4, hides both the button and the badge, so
            // a recycled row keeps nothing from its previous item.
            holder.handleTv.setVisibility(View.GONE);
            holder.statusDelaerView.setVisibility(View.GONE);
        }

        // One listener receives taps for statuses 2, 3, 5 and 6, and statuses 2 and 6 share a
        // label, so the callee has to read itemBean.getStatus() to tell which action was meant.
        holder.handleTv.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemBtnClicked(itemBean);
            }
        });

        // Only the record id is passed, under the key data, not the bean; edit=false selects view
        // mode in WriteLoanInfoActivity.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WriteLoanInfoActivity.class);
            intent.putExtra("data", itemBean.getId());
            intent.putExtra("edit", false);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Keeps the adapter usable before setList is first called.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row's child views once per inflated row so each bind skips findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView loanUserName;
        public TextView planMoney;
        public TextView planInstallmentNumber;
        public TextView loanUserTelephone;
        public TextView handleTv;
        public ImageView statusDelaerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            loanUserName = itemView.findViewById(R.id.loanUserName);
            planMoney = itemView.findViewById(R.id.planMoney);
            planInstallmentNumber = itemView.findViewById(R.id.planInstallmentNumber);
            loanUserTelephone = itemView.findViewById(R.id.loanUserTelephone);
            handleTv = itemView.findViewById(R.id.handleTv);
            statusDelaerView = itemView.findViewById(R.id.statusDelaerView);
        }
    }
}
