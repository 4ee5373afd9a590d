/*
 * Shows one RecyclerView row per insured item, each with the item's type name and its insured
 * amount prefixed by 保额：. The list is taken once in the constructor and held by reference, so
 * callers that change it must notify the adapter themselves.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class InsuranceDetailAdapter extends RecyclerView.Adapter<InsuranceDetailAdapter.ViewHolder> {

    public Activity activity;
    public List<InsuranceItemBean.DataBean> insurances;

    public InsuranceDetailAdapter(Activity activity, List<InsuranceItemBean.DataBean> insurances) {
        this.activity = activity;
        this.insurances = insurances;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the RecyclerView handles attachment
        // and the row keeps its layout params.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.item_insurance_detail_items_layout, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InsuranceItemBean.DataBean bean = insurances.get(position);
        // Assumes each bean has a non-null insurance item, since its name is read without a check.
        holder.insuranceTypeName.setText(bean.getInsuranceItem().getItemNameWnong());
        if (TextUtils.isEmpty(bean.getInsuranceItem().getItemNameWnong())) {

        }
        // A missing amount shows as 0.00; otherwise NumberHelper.double2Money formats the value,
        // so both branches end as money text after the prefix.
        if (bean.getMoneyInsurance() == null) {
            holder.moneyInsurance.setText("保额：" + "0.00");
        } else {

            holder.moneyInsurance.setText("保额：" + NumberHelper.double2Money(bean.getMoneyInsurance()));
        }

    }

    @Override
    public int getItemCount() {
        return insurances == null ? 0 : insurances.size();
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
