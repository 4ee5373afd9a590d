/*
 * Lists per-dealer rebate statistics, showing the dealer name, the insured amount and the rebate
 * amount as money text. Each amount also gets a progress bar scaled to a fixed ceiling. Data
 * arrives through setData, which redraws all rows; until then getItemCount is zero.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.RebateStatisticsBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class RebatesAdapter extends RecyclerView.Adapter<RebatesAdapter.ViewHolder> {

    public Activity activity;
    public List<RebateStatisticsBean.DataBean.UserRebatesBean> data;

    public RebatesAdapter(Activity activity) {
        this.activity = activity;
    }


    /**
     * The list is kept as given rather than copied, and every row is rebound after the swap.
     */
    public void setData(List<RebateStatisticsBean.DataBean.UserRebatesBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_rebates_statistics, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        RebateStatisticsBean.DataBean.UserRebatesBean bean = data.get(i);
        viewHolder.dealerUserName.setText(bean.getDealerUserName());
        viewHolder.insuranceMoney.setText(NumberHelper.double2Money(bean.getInsuranceMoney()));
        viewHolder.rebateMoney.setText(NumberHelper.double2Money(bean.getRebateDealerMoney()));

        // A zero amount leaves the bar empty. Any other amount is scaled so that 10000 fills the
        // bar, then clamped to 1..100, so a small nonzero amount still shows a sliver and a large
        // one never goes past full. For example, 20000 gives 200, which is clamped to 100, while
        // 50 gives at most 0.5, which the cast truncates to 0 and the clamp raises to 1.
        if (bean.getInsuranceMoney() == 0) {
            viewHolder.insuranceMoneyProgress.setProgress(0);
        } else {
            double temp = bean.getInsuranceMoney() / 10000;
            int value = (int) (temp * 100);
            viewHolder.insuranceMoneyProgress.setProgress(Math.min(Math.max(value, 1), 100));
        }

        // Same scaling as the insured amount, but 1500 is the full-bar value; for example, 3000
        // gives 200, which is clamped to 100.
        if (bean.getRebateDealerMoney() == 0) {
            viewHolder.rebateMoneyProgress.setProgress(0);
        } else {
            double temp = bean.getRebateDealerMoney() / 1500;
            int value = (int) (temp * 100);
            viewHolder.rebateMoneyProgress.setProgress(Math.min(Math.max(value, 1), 100));
        }


    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView dealerUserName;
        public ProgressBar insuranceMoneyProgress;
        public TextView insuranceMoney;
        public ProgressBar rebateMoneyProgress;
        public TextView rebateMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            dealerUserName = itemView.findViewById(R.id.dealerUserName);
            insuranceMoneyProgress = itemView.findViewById(R.id.insuranceMoneyProgress);
            insuranceMoney = itemView.findViewById(R.id.insuranceMoney);
            rebateMoneyProgress = itemView.findViewById(R.id.rebateMoneyProgress);
            rebateMoney = itemView.findViewById(R.id.rebateMoney);
        }
    }
}
