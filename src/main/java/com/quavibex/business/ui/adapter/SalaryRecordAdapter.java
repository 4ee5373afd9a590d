/*
 * Lists salary settlement applications, and two fields of each row drive what it shows. The bank
 * type picks the settlement label, the detail screen and whether the mail action exists. The
 * status picks the status color, the mailing block and the two action buttons. Button taps go to
 * an optional ModifyListener set through setListener, while a tap on the row itself starts a
 * detail activity with the application id. Every branch sets text, color and visibility explicitly
 * because holders are reused across rows.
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
import com.quavibex.business.model.SalaryRecordListBean;
import com.quavibex.business.ui.activity.salary.SalaryDetailCompanyActivity;
import com.quavibex.business.ui.activity.salary.SalaryDetailPersonActivity;
import com.quavibex.business.utils.NumberHelper;

import java.util.List;

public class SalaryRecordAdapter extends RecyclerView.Adapter<SalaryRecordAdapter.ViewHolder> {
    public Activity activity;
    public List<SalaryRecordListBean.DataBean> list;
    /**
     * Optional, and it may be set before or after the data, because the click handlers look it up
     * only when a tap happens.
     */
    public ModifyListener listener;

    public SalaryRecordAdapter(Activity activity) {
        this.activity = activity;
    }


    public void setList(List<SalaryRecordListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListener(ModifyListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_salary_record_layout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        SalaryRecordListBean.DataBean bean = list.get(i);

        // Bank type 1 is the company-account case; null or any other value counts as personal. The
        // null check comes first so that intValue is never called on null.
        if(bean.getBankType() != null && bean.getBankType().intValue() == 1){
            viewHolder.bankType.setText("公户结算");
            viewHolder.bankType.setTextColor(Color.parseColor("#07c160"));
            viewHolder.bankType.setBackgroundResource(R.drawable.shape_2607c160_2);
        }else{
            viewHolder.bankType.setText("个户结算");
            viewHolder.bankType.setTextColor(Color.parseColor("#ffa70f"));
            viewHolder.bankType.setBackgroundResource(R.drawable.shape_26ffa70f_2);
        }

        viewHolder.applyNo.setText(bean.getApplyNo());
        viewHolder.settleMoney.setText(NumberHelper.double2Money(bean.getSettleMoney()));
        viewHolder.applyTime.setText(StringUtils.transTime(bean.getApplyTime(), "yyyy/MM/dd HH:mm:ss"));
        // The status text comes ready-made from the bean, and only its color is chosen here:
        // statuses 5, 6 and 7 each have their own color, and every other status shares the
        // fallback.
        viewHolder.status.setText(bean.getStatusView());
        if (bean.getStatus() == 5) {
            viewHolder.status.setTextColor(Color.parseColor("#4DD96A"));
        } else if (bean.getStatus() == 6) {
            viewHolder.status.setTextColor(Color.parseColor("#FD6411"));
        } else if (bean.getStatus() == 7) {
            viewHolder.status.setTextColor(Color.parseColor("#B4C0CE"));
        } else {
            viewHolder.status.setTextColor(Color.parseColor("#FFD57B"));
        }



        // Only status 2 shows the mailing block with recipient, phone and address; every other
        // status hides it.
        if (bean.getStatus() == 2) {
            viewHolder.emsContainer.setVisibility(View.VISIBLE);
            viewHolder.mailWnongUserName.setText("接收人：" + bean.getMailWnongUserName());
            viewHolder.mailWnongUserTelephone.setText("电话：" + bean.getMailWnongUserTelephone());
            viewHolder.mailWnongAddress.setText("地址：" + bean.getMailWnongAddress());
        } else {
            viewHolder.emsContainer.setVisibility(View.GONE);
        }

        // Buttons by status: status 6 shows both buttons (give up and modify). Status 2 shows only
        // the right one, and only for company accounts, labelled for filling in mail info. Every
        // other case hides both. Labels are cleared when hidden, so a reused holder carries no
        // stale text.
        if (bean.getStatus() == 6) {
            viewHolder.leftBtn.setVisibility(View.VISIBLE);
            viewHolder.rightBtn.setVisibility(View.VISIBLE);
            viewHolder.leftBtn.setText("放弃结算");
            viewHolder.rightBtn.setText("立即修改");
        } else if (bean.getStatus() == 2) {
            if (bean.getBankType() != null && bean.getBankType().intValue() == 1) {//公户结算
                viewHolder.leftBtn.setVisibility(View.GONE);
                viewHolder.rightBtn.setVisibility(View.VISIBLE);
                viewHolder.leftBtn.setText("");
                viewHolder.rightBtn.setText("填写邮寄信息");
            } else {
                viewHolder.leftBtn.setVisibility(View.GONE);
                viewHolder.rightBtn.setVisibility(View.GONE);
                viewHolder.leftBtn.setText("");
                viewHolder.rightBtn.setText("");
            }
        } else {
            viewHolder.leftBtn.setVisibility(View.GONE);
            viewHolder.rightBtn.setVisibility(View.GONE);
            viewHolder.leftBtn.setText("");
            viewHolder.rightBtn.setText("");
        }

        // Both listeners are attached whatever the visibility; a GONE button receives no taps, so
        // for status 2 the right button's onModify call is the mail-info action.
        viewHolder.leftBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGiveUp(bean);
            }
        });

        viewHolder.rightBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onModify(bean);
            }
        });

        // Tapping the row opens the company or personal detail screen by the same bank-type rule,
        // passing the id as a string under "settleApplyId".
        viewHolder.itemView.setOnClickListener(v -> {
            Intent it = new Intent();
            if(bean.getBankType() != null && bean.getBankType().intValue() == 1){
                it.setClass(activity, SalaryDetailCompanyActivity.class);
            }else{
                it.setClass(activity, SalaryDetailPersonActivity.class);
            }
            it.putExtra("settleApplyId", bean.getId() + "");
            activity.startActivity(it);
        });

        viewHolder.applyUserName.setText(bean.getApplyUserName());
        viewHolder.itemView.setOnClickListener(v -> {
            Intent it = new Intent();
            if(bean.getBankType() != null && bean.getBankType().intValue() == 1){
                it.setClass(activity, SalaryDetailCompanyActivity.class);
            }else{
                it.setClass(activity, SalaryDetailPersonActivity.class);
            }
            it.putExtra("settleApplyId", bean.getId() + "");
            activity.startActivity(it);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bankType;//1公户结算，其他个户结算
        public TextView applyNo;//申请编号
        public TextView status;


        public TextView settleMoney;//结算金额
        public TextView applyUserName;//申请人
        public TextView applyTime;//申请时间
        public TextView leftBtn;
        public TextView rightBtn;


        public LinearLayout emsContainer;
        public TextView mailWnongUserName;
        public TextView mailWnongUserTelephone;
        public TextView mailWnongAddress;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            bankType = itemView.findViewById(R.id.bankType);
            applyNo = itemView.findViewById(R.id.applyNo);
            status = itemView.findViewById(R.id.status);


            settleMoney = itemView.findViewById(R.id.settleMoney);
            applyUserName = itemView.findViewById(R.id.applyUserName);
            applyTime = itemView.findViewById(R.id.applyTime);
            leftBtn = itemView.findViewById(R.id.leftBtn);
            rightBtn = itemView.findViewById(R.id.rightBtn);

            emsContainer = itemView.findViewById(R.id.emsContainer);
            mailWnongUserName = itemView.findViewById(R.id.mailWnongUserName);
            mailWnongUserTelephone = itemView.findViewById(R.id.mailWnongUserTelephone);
            mailWnongAddress = itemView.findViewById(R.id.mailWnongAddress);


        }
    }

    /**
     * Actions for the two row buttons: the left button always reports onGiveUp and the right one
     * always reports onModify, whatever label the status gave it.
     */
    public interface ModifyListener {
        void onModify(SalaryRecordListBean.DataBean b);

        void onGiveUp(SalaryRecordListBean.DataBean b);
    }
}
