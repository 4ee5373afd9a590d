/*
 * BaseAdapter for a repayment plan, one row per monthly entry. Rows show the term number, the due
 * date, the monthly amount, the principal and the interest. setList stores the list and refreshes.
 * With a null list, getCount reports 0, so the ListView asks for no rows.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.ReplyPlanBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

/**
 * 还款计划：每期一行（期数、还款日、月供、本金、利息）。setList(null) 清空。
 */
public class ApplyStep2Adapter extends BaseAdapter {
    public Context context;
    public List<ReplyPlanBean.DataBean.ProductMonthPlansBean> list;

    public ApplyStep2Adapter(Context context) {
        this.context = context;
    }

    public void setList(List<ReplyPlanBean.DataBean.ProductMonthPlansBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so before setList, or after setList(null), no rows are
        // shown.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions; they change when the list does, so ids are not stable
        // across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Standard view recycling: a new row is inflated and its ViewHolder stored as the tag. A
        // recycled row reuses the holder from its tag, so each row runs findViewById only once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_apply_step2_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReplyPlanBean.DataBean.ProductMonthPlansBean bean = list.get(position);
        // The term is converted with String.valueOf so setText receives text, not a resource id.
        holder.term.setText(String.valueOf(bean.getRepaymentTerm()));
        // The due date is rendered by StringUtils.transTime with the pattern yyyy-MM-dd.
        holder.date.setText(StringUtils.transTime(bean.getRepaymentDate(), "yyyy-MM-dd"));
        // The monthly amount goes through NumberHelper.double2String. Principal and interest are
        // passed to setText as the bean returns them.
        holder.amount.setText(NumberHelper.double2String(bean.getMonthAmount()));
        holder.principal.setText(bean.getMonthPrincipal());
        holder.interest.setText(bean.getMonthInterest());
        return convertView;
    }

    public static class ViewHolder {
        public TextView term;
        public TextView date;
        public TextView amount;
        public TextView principal;
        public TextView interest;

        public ViewHolder(View itemView) {
            term = (TextView) itemView.findViewById(R.id.plan_term);
            date = (TextView) itemView.findViewById(R.id.plan_date);
            amount = (TextView) itemView.findViewById(R.id.plan_amount);
            principal = (TextView) itemView.findViewById(R.id.plan_principal);
            interest = (TextView) itemView.findViewById(R.id.plan_interest);
        }
    }
}
