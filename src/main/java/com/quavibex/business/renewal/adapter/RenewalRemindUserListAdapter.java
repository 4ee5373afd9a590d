/*
 * Feeds a RecyclerView with renewal applicants. Each row shows the insured user, telephone,
 * creation time, dealer and tracker names, plus a status icon, a handle button and a history
 * button. Status 1 shows the handle button and hides the tracker block; any other status does the
 * reverse. The host sets data via setList, which replaces the list and redraws all rows, and it
 * receives button taps through ItemClickListener together with the bound bean.
 */
package com.quavibex.business.renewal.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.renewal.RenewalUserApplyBean;

import java.util.List;

public class RenewalRemindUserListAdapter extends RecyclerView.Adapter<RenewalRemindUserListAdapter.ViewHolder> {

    public List<RenewalUserApplyBean.DataBean> list;
    public ItemClickListener listener;

    public RenewalRemindUserListAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<RenewalUserApplyBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_renewal_remind_user, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RenewalUserApplyBean.DataBean bean = list.get(position);

        // Each branch sets all three views, so a recycled holder never keeps the visibility or
        // icon of its previous row. For example, status 1 gives handle VISIBLE, tracker GONE and
        // renewal_wgj, while status 0 or 2 gives handle GONE, tracker VISIBLE and renewal_ygj.
        if (bean.getStatus() == 1) {
            holder.handleBtn.setVisibility(View.VISIBLE);
            holder.trackUserInfoLy.setVisibility(View.GONE);
            holder.status.setImageResource(R.mipmap.renewal_wgj);
        } else {
            holder.handleBtn.setVisibility(View.GONE);
            holder.trackUserInfoLy.setVisibility(View.VISIBLE);
            holder.status.setImageResource(R.mipmap.renewal_ygj);
        }

        holder.insuredUserName.setText(StringUtils.preTreatString(bean.getInsuredUserName()));
        holder.insuredUserTelephone.setText(StringUtils.preTreatString(bean.getInsuredUserTelephone()));
        // A null time shows "--"; the other text fields go through StringUtils.preTreatString
        // before display.
        if (bean.getCreateTime() == null) {
            holder.createTime.setText("--");
        } else {
            holder.createTime.setText(StringUtils.transTime(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        holder.dealerUserName.setText(StringUtils.preTreatString(bean.getDealerUserName()));
        holder.trackUserName.setText(StringUtils.preTreatString(bean.getTrackUserName()));

        // Both listeners are reattached on every bind so taps report the bean at this position.
        // The handle listener is set even when its button is hidden, but a GONE view cannot be
        // tapped.
        holder.handleBtn.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHandleClicked(bean);
            }
        });
        holder.historyBtn.setOnClickListener(view -> {
            if (listener != null) {
                listener.onHistoryClicked(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, which also keeps onBindViewHolder from reading it.
        return list == null ? 0 : list.size();
    }

    /**
     * Implemented by the host; both callbacks receive the bean the row was last bound with.
     */
    public interface ItemClickListener {
        void onHistoryClicked(RenewalUserApplyBean.DataBean item);

        void onHandleClicked(RenewalUserApplyBean.DataBean item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView historyBtn;
        public TextView handleBtn;
        public TextView insuredUserName;
        public TextView insuredUserTelephone;
        public TextView createTime;
        public TextView dealerUserName;
        public TextView trackUserName;
        public LinearLayout trackUserInfoLy;

        public ImageView status;

        /**
         * Views are looked up once per holder; findViewById returns null if the inflated layout
         * lacks an id, and that null would then fail at bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.historyBtn = (TextView) itemView.findViewById(R.id.historyBtn);
            this.handleBtn = (TextView) itemView.findViewById(R.id.handleBtn);
            this.insuredUserName = (TextView) itemView.findViewById(R.id.insuredUserName);
            this.insuredUserTelephone = (TextView) itemView.findViewById(R.id.insuredUserTelephone);
            this.createTime = (TextView) itemView.findViewById(R.id.createTime);
            this.dealerUserName = (TextView) itemView.findViewById(R.id.dealerUserName);
            this.trackUserName = (TextView) itemView.findViewById(R.id.trackUserName);
            this.trackUserInfoLy = (LinearLayout) itemView.findViewById(R.id.trackUserInfoLy);
            this.status = (ImageView) itemView.findViewById(R.id.status);
        }

    }
}
