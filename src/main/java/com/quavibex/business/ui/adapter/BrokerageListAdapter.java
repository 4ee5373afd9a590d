/*
 * Fills rows of insurance brokerage records: update date, insured and seller names, product,
 * insurance amount and dealer rebate. setData replaces the list and redraws all rows, and the
 * count stays zero until data is set. Each bind writes every view it touches in both branches, so
 * recycled rows carry nothing over from their previous record.
 */
package com.quavibex.business.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceBrokeageListBean;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class BrokerageListAdapter extends RecyclerView.Adapter<BrokerageListAdapter.ViewHolder> {
    public List<InsuranceBrokeageListBean.DataBean> data;

    public void setData(List<InsuranceBrokeageListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brokerage_list_layout, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InsuranceBrokeageListBean.DataBean dataBean = data.get(position);

        // The update time, not a creation time, fills the createTime view, formatted as
        // year/month/day with slashes.
        holder.createTime.setText(StringUtils.preTreatTime(dataBean.getUpdateTime(), "yyyy/MM/dd"));
        // The labels are prefixed here in code, so only the names come from the record.
        holder.customerUserName.setText("被保险人：" + StringUtils.preTreatString(dataBean.getInsuredUserName()));
        holder.dealerUserName.setText("销售人：" + StringUtils.preTreatString(dataBean.getDealerUserName()));
        holder.productName.setText(StringUtils.preTreatString(dataBean.getProductName()));
        holder.productRebateInsurance.setText(NumberHelper.double2String(dataBean.getInsuranceMoney()));
        // isRetreat 0 shows the sale icon and the rebate as is; any other value shows the void
        // icon and puts a minus sign before the formatted rebate, so a rebate that formats as
        // 120.5 shows as -120.5.
        if (dataBean.getIsRetreat() == 0) {
            // 保险销售
            holder.isRetreat.setImageResource(R.mipmap.bxxs);
            holder.rebateDealerTotalMoney.setText(NumberHelper.double2String(dataBean.getRebateDealerTotalMoney()));
        } else {
            // 保单作废
            holder.isRetreat.setImageResource(R.mipmap.bdzf);
            holder.rebateDealerTotalMoney.setText("-" + NumberHelper.double2String(dataBean.getRebateDealerTotalMoney()));
        }
        // Any isLower value other than 0 shows the agent tag; GONE removes it from the layout so
        // the row closes up.
        if (dataBean.getIsLower() == 0) {
            holder.isAgent.setVisibility(View.GONE);
        } else {
            // 代理人
            holder.isAgent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView createTime, productName, productRebateInsurance,
                rebateDealerTotalMoney, customerUserName, dealerUserName, isAgent;
        public ImageView isRetreat;

        public ViewHolder(View view) {
            super(view);
            createTime = view.findViewById(R.id.createTime);
            productName = view.findViewById(R.id.productName);
            productRebateInsurance = view.findViewById(R.id.productRebateInsurance);
            rebateDealerTotalMoney = view.findViewById(R.id.rebateDealerTotalMoney);
            customerUserName = view.findViewById(R.id.customerUserName);
            dealerUserName = view.findViewById(R.id.dealerUserName);
            isRetreat = view.findViewById(R.id.isRetreat);
            isAgent = view.findViewById(R.id.isAgent);
        }
    }
}
