/*
 * Shows claim report cases in a RecyclerView. Each row has the accident time, user name, machine
 * type, a business status label, the paid amount once payment is complete, and a nested horizontal
 * list of accident types. A tap on either the detail text or the whole row opens
 * ClaimReportDetailActivity with the case id under the extra key "caseId". Status codes 2, 3 and 4
 * each have their own label and colour, and any other value shows a grey error label.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.ClaimReportListBean;
import com.quavibex.business.ui.activity.insurance.ClaimReportDetailActivity;

import java.util.List;

/**
 * 理赔报案列表适配器
 */
public class ClaimReportListAdapter extends RecyclerView.Adapter<ClaimReportListAdapter.ViewHolder> {

    public List<ClaimReportListBean.DataBean> list;
    public Context context;

    public ClaimReportListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ClaimReportListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from the parent's context, while clicks start activities from the
        // context passed to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_claim_report_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClaimReportListBean.DataBean data = list.get(position);
        // Formats the accident time with the pattern yyyy-MM-dd HH:mm through
        // StringUtils.transTime.
        holder.accidentTime.setText(StringUtils.transTime(data.getAccidentTime(), "yyyy-MM-dd HH:mm"));
        holder.accidentUserName.setText(data.getAccidentUserName());
        holder.machineTypeName.setText(data.getMachineTypeName());
        // The paid amount is cast to int, which drops any fraction, so 1234.9 shows as 1234. It is
        // wrapped in red, enlarged HTML and followed by the currency unit text.
        String temp = "<font color='#FF0000'><big>" + (int) data.getMoneyPay() + "</big></font> 元";
        Spanned resultStr = Html.fromHtml(temp);
        holder.moneyPay.setText(resultStr);
        // The amount is visible only for status 4, when payment is complete, and is hidden in
        // every other state.
        if (data.getStatusBusiness() == 4) {
            holder.moneyPay.setVisibility(View.VISIBLE);
        } else {
            holder.moneyPay.setVisibility(View.GONE);
        }
        // Status 2 and 3 share the amber colour, status 4 is green, and every other code falls
        // through to the grey error label.
        if(data.getStatusBusiness() == 2){
            holder.statusBusiness.setText("报案材料收集中");
            holder.statusBusiness.setTextColor(Color.parseColor("#FFD57B"));
        }else if(data.getStatusBusiness() == 3){
            holder.statusBusiness.setText("理赔材料收集中");
            holder.statusBusiness.setTextColor(Color.parseColor("#FFD57B"));
        }else if(data.getStatusBusiness() == 4){
            holder.statusBusiness.setText("完成赔付");
            holder.statusBusiness.setTextColor(Color.parseColor("#4DD96A"));
        }else{
            holder.statusBusiness.setText("错误状态");
            holder.statusBusiness.setTextColor(Color.parseColor("#CCCCCC"));
        }
        // A new horizontal layout manager and CaseTypeAdapter are built on every bind, so a
        // recycled row's nested list is replaced with this case's accidents.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(holder.itemView.getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.accidents.setLayoutManager(mLayoutManager);
        CaseTypeAdapter typeAdapter = new CaseTypeAdapter(data.getAccidents());
        holder.accidents.setAdapter(typeAdapter);
        // The detail text and the whole row start the same activity with the same case id.
        holder.detailText.setOnClickListener(view -> {
            Intent intent = new Intent(context, ClaimReportDetailActivity.class);
            intent.putExtra("caseId", data.getCaseId());
            context.startActivity(intent);
        });
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ClaimReportDetailActivity.class);
            intent.putExtra("caseId", data.getCaseId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setList has supplied a list.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView accidentTime;
        public TextView statusBusiness;
        public TextView accidentUserName;
        public TextView machineTypeName;
        public RecyclerView accidents;
        public TextView detailText;
        public TextView moneyPay;

        public ViewHolder(View itemView) {
            super(itemView);
            accidentTime = (TextView) itemView.findViewById(R.id.accidentTime);
            statusBusiness = (TextView) itemView.findViewById(R.id.statusBusiness);
            accidentUserName = (TextView) itemView.findViewById(R.id.accidentUserName);
            machineTypeName = (TextView) itemView.findViewById(R.id.machineTypeName);
            accidents = (RecyclerView) itemView.findViewById(R.id.accidents);
            detailText = (TextView) itemView.findViewById(R.id.detailText);
            moneyPay = (TextView) itemView.findViewById(R.id.moneyPay);
        }
    }
}
