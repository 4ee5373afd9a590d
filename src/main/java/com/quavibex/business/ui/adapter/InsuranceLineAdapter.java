/*
 * Lists insurance items as rows of a type name and an insured amount prefixed with "保额：". The name
 * comes from the nested insurance item when there is one and from the bean's own display text
 * otherwise. A missing amount is shown as zero. The list is set as a whole through setList and
 * starts out null, which counts as no rows.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

/**
 * 险种一行：名称与保额（旧的激活查询页）
 */
public class InsuranceLineAdapter extends RecyclerView.Adapter<InsuranceLineAdapter.ViewHolder> {

    public Activity activity;
    public List<InsuranceItemBean.DataBean> list;

    public InsuranceLineAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<InsuranceItemBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_insurance_detail_items_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InsuranceItemBean.DataBean bean = list.get(position);
        // Prefers the nested item's name; a bean whose getInsuranceItem() is null uses
        // getInsuranceTypeShow() instead.
        holder.insuranceTypeName.setText(bean.getInsuranceItem() == null ? bean.getInsuranceTypeShow() : bean.getInsuranceItem().getItemNameWnong());
        // A null amount becomes 0d before formatting, so double2Money never receives null and the
        // row shows "保额：" followed by the formatted zero.
        holder.moneyInsurance.setText("保额：" + NumberHelper.double2Money(bean.getMoneyInsurance() == null ? 0d : bean.getMoneyInsurance()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView insuranceTypeName;
        public TextView moneyInsurance;

        public ViewHolder(View itemView) {
            super(itemView);
            insuranceTypeName = (TextView) itemView.findViewById(R.id.insuranceTypeName);
            moneyInsurance = (TextView) itemView.findViewById(R.id.moneyInsurance);
        }
    }
}
