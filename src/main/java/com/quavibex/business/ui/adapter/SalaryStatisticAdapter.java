/*
 * Shows salary statistics rows (name, insured amount, rebate amount) on alternating backgrounds,
 * optionally preceded by a header view supplied by the caller. When a header is set,
 * getItemViewType marks position 0 as type 2 and every other position as type 1.
 * onCreateViewHolder wraps the header itself for type 2, and onBindViewHolder skips it and shifts
 * positions back by one to index the list. The header counts toward getItemCount only when the
 * list has entries.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.ui.bean.SalaryStatisticListBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class SalaryStatisticAdapter extends RecyclerView.Adapter<SalaryStatisticAdapter.ViewHolder> {
    public Activity activity;
    public List<SalaryStatisticListBean.DataBean> list;
    /**
     * Null means there is no header row; while it is set, list index = adapter position - 1.
     */
    public View headerView;

    public void setList(List<SalaryStatisticListBean.DataBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Reports an insertion at position 0 when that adds the header row, so the header appears
     * without a full redraw; otherwise the whole list is refreshed.
     */
    public void setHeaderView(View headerView) {
        int oldCount = getItemCount();
        this.headerView = headerView;
        if (getItemCount() == oldCount + 1) {
            notifyItemInserted(0);
        } else {
            notifyDataSetChanged();
        }
    }

    public SalaryStatisticAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The header view is wrapped as it is instead of being inflated, so the caller's single
        // instance fills the one header position.
        if (i == 2) {
            return new HeaderViewHolder(headerView);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_salary_statistic_main_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 2) {
            return;
        }

        int i = position;
        if (headerView != null) {
            // With a header, adapter position 1 maps to list index 0, position 2 maps to index 1,
            // and so on.
            i--;
        }
        SalaryStatisticListBean.DataBean bean = list.get(i);
        // Stripes follow the list index rather than the adapter position, so the pattern is the
        // same with or without a header: index 0 gets the tinted grey and index 1 gets white.
        if (i % 2 == 1) {
            viewHolder.itemLy.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.itemLy.setBackgroundColor(Color.parseColor("#6bEEEEEE"));
        }

        viewHolder.name.setText(bean.getName());
        // A missing amount shows "-" instead of a number.
        if (bean.getInsuranceMoney() != null) {
            viewHolder.insuranceMoney.setText(NumberHelper.double2String(bean.getInsuranceMoney()));
        } else {
            viewHolder.insuranceMoney.setText("-");
        }
        if (bean.getRebateDealerMoney() != null) {
            viewHolder.rebateDealerMoney.setText(NumberHelper.double2String(bean.getRebateDealerMoney()));
        } else {
            viewHolder.rebateDealerMoney.setText("-");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return 1;
        } else {
            if (position == 0) {
                return 2;
            }
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        if (headerView != null) {
            // An empty or null list yields 0 even with a header, so the header disappears along
            // with the data; for 3 entries the count is 4.
            return list == null || list.size() <= 0 ? 0 : list.size() + 1;
        }
        return list == null ? 0 : list.size();

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView insuranceMoney;
        public TextView rebateDealerMoney;
        public LinearLayout itemLy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            insuranceMoney = itemView.findViewById(R.id.insuranceMoney);
            rebateDealerMoney = itemView.findViewById(R.id.rebateDealerMoney);
            itemLy = itemView.findViewById(R.id.itemLy);
        }
    }

    /**
     * Extends ViewHolder so the header fits the adapter's single holder type; onBindViewHolder
     * returns before it touches this holder's fields.
     */
    public class HeaderViewHolder extends ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
