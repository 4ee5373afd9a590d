/*
 * Binds credit report entries into RecyclerView rows and opens a detail screen when a row is
 * tapped. Each row shows the creation date, the name, the card number and a status badge. setList
 * swaps in a new list and redraws every row, and getItemCount treats a null list as empty, so the
 * adapter can be attached before any data arrives. The tap handler picks one of two activities
 * from the entry's person type and data type. It passes the person type and the raw result JSON as
 * string extras.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.CreditReportListBean;
import com.quavibex.business.ui.activity.general.CreditInfoShowActivity;
import com.quavibex.business.ui.activity.general.PersonCreditInfoActivity;

import java.util.List;

public class CreditListAdapter extends RecyclerView.Adapter<CreditListAdapter.CreditListViewHolder> {
    /**
     * Serves as the resource source for the badge drawable and as the context for starting the
     * detail activities.
     */
    public Activity activity;
    public List<CreditReportListBean.DataBean> list;

    public CreditListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list reference and redraws all rows; there is no per-item change
     * tracking.
     */
    public void setList(List<CreditReportListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CreditListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_list_layout, parent, false);
        return new CreditListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreditListAdapter.CreditListViewHolder holder, int position) {
        // Only called for positions below getItemCount, so the list is non-null here.
        CreditReportListBean.DataBean dataBean = list.get(position);
        holder.createTime.setText(StringUtils.transTime(dataBean.getCreateTime(),"yyyy-MM-dd"));
        holder.name.setText(dataBean.getName());
        holder.cardNo.setText(dataBean.getCardNo());

        // Person type 2 hides the card number row and any other value shows it. Both branches are
        // needed because recycled holders keep the visibility of the last row they showed.
        if (dataBean.getPersonType() == 2) {
            holder.cardNoLy.setVisibility(View.GONE);
        } else {
            holder.cardNoLy.setVisibility(View.VISIBLE);
        }

        // The else branch clears the background, so a recycled row that was flagged before does
        // not keep the highlighted drawable.
        if (dataBean.isHasValue()) {
            holder.hasValue.setText("异常");
            holder.hasValue.setTextColor(Color.parseColor("#FD6411"));
            holder.hasValue.setBackground(activity.getResources().getDrawable(R.drawable.shape_66fd6411_r_5));
        } else {
            holder.hasValue.setText("无异常");
            holder.hasValue.setTextColor(Color.parseColor("#B4C0CE"));
            holder.hasValue.setBackground(null);
        }
        holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                // Only person type 1 with data type 2 opens PersonCreditInfoActivity. For example,
                // person type 1 with data type 1, or person type 2 with data type 2, opens
                // CreditInfoShowActivity.
                if (dataBean.getPersonType()  == 1&& dataBean.getDataType()  == 2) {
                    //个人信用报告
                    intent.setClass(activity, PersonCreditInfoActivity.class);
                } else {
                    intent.setClass(activity,CreditInfoShowActivity.class);
                }
                // The int is sent as a string, so 2 becomes "2".
                intent.putExtra("person_type",dataBean.getPersonType()+"");
                intent.putExtra("data",dataBean.getResultJson());
                activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the row views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class CreditListViewHolder extends RecyclerView.ViewHolder {
        public TextView createTime,name,cardNo,hasValue;
        public LinearLayout cardNoLy;

        public CreditListViewHolder(View itemView) {
            super(itemView);
            createTime = itemView.findViewById(R.id.createTime);
            name = itemView.findViewById(R.id.name);
            cardNo = itemView.findViewById(R.id.cardNo);
            hasValue = itemView.findViewById(R.id.hasValue);
            cardNoLy = itemView.findViewById(R.id.cardNoLy);
        }
    }
}
