/*
 * Backs a ListView of a loan's devices, showing each device code with a button to view its
 * insurance order when one exists. It uses convertView recycling with a holder stored as the view
 * tag. Button taps are reported through OnItemOptionListener with the device bean.
 */
package com.quavibex.business.loan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.loan.model.CommitLoanInfoBean;

import java.util.List;

public class LoanInsuranceListAdapter extends BaseAdapter {

    public List<CommitLoanInfoBean.DataBean.DevicesBean> data;
    public Context context;
    public OnItemOptionListener listener;

    public LoanInsuranceListAdapter(Context context, OnItemOptionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<CommitLoanInfoBean.DataBean.DevicesBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface OnItemOptionListener{
        void onWatchInsuranceOrder(CommitLoanInfoBean.DataBean.DevicesBean deviceBean);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the device bean; callers that need the bean must read
        // data directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommitLoanInfoBean.DataBean.DevicesBean deviceBean = data.get(position);
        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is offered. Its holder is stored as the
        // tag so later calls reuse the looked-up views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_loan_insurance_order_layout,null);
            holder = new ViewHolder();
            holder.orderNo = convertView.findViewById(R.id.orderNo);
            holder.watchTv = convertView.findViewById(R.id.watchTv);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.orderNo.setText(deviceBean.getDeviceCode());
        // insuranceStatus 0 hides the view button; any other value, such as 1, shows it.
        if (deviceBean.getInsuranceStatus() == 0){
            holder.watchTv.setVisibility(View.GONE);
        }else {
            holder.watchTv.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every call because a recycled row must report the device
        // now at this position, not the one it first showed.
        holder.watchTv.setOnClickListener(v -> listener.onWatchInsuranceOrder(deviceBean));

        return convertView;
    }

    public class ViewHolder{
        public TextView orderNo;
        public TextView watchTv;
    }
}
