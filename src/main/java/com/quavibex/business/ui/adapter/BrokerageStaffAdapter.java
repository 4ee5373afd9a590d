/*
 * Shows a staff list with at most one highlighted entry, the one whose dealer user id equals
 * choseDealerId. A row tap records that id and passes the staff bean to the ItemChosedListener.
 * Rows repaint to the new choice only when next bound, such as after setStaffList.
 */
package com.quavibex.business.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.StaffListBean;

import java.util.List;
import java.util.Objects;

public class BrokerageStaffAdapter extends RecyclerView.Adapter<BrokerageStaffAdapter.ViewHolder> {
    public List<StaffListBean.DataBean> staffList;
    /**
     * Null until a row is tapped or the field is set from outside; it is compared by value, not by
     * reference.
     */
    public Integer choseDealerId;
    public ItemChosedListener listener;

    public BrokerageStaffAdapter(ItemChosedListener listener) {
        this.listener = listener;
    }

    public void setStaffList(List<StaffListBean.DataBean> list) {
        staffList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brokerage_staff_list_layout, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StaffListBean.DataBean bean = staffList.get(position);
        // Objects.equals copes with null on both sides, so while choseDealerId is still null any
        // staff with a null dealer id shows as chosen.
        if (Objects.equals(bean.getDealerUserId(), choseDealerId)) {
            holder.choosed.setVisibility(View.VISIBLE);
            holder.staffName.setTextColor(Color.parseColor("#0099FF"));
        } else {
            // INVISIBLE instead of GONE keeps the mark's space, so names stay aligned whether or
            // not a row is chosen.
            holder.choosed.setVisibility(View.INVISIBLE);
            holder.staffName.setTextColor(Color.parseColor("#323F58"));
        }
        holder.staffName.setText(bean.getDealerUserName());
        holder.itemView.setOnClickListener((v) -> {
            choseDealerId = bean.getDealerUserId();
            listener.onItemChose(bean);
        });
    }

    @Override
    public int getItemCount() {
        return staffList == null ? 0 : staffList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView choosed;
        public TextView staffName;
        public ViewHolder(View view) {
            super(view);
            choosed = view.findViewById(R.id.choosed);
            staffName = view.findViewById(R.id.staffName);
        }
    }

    public interface ItemChosedListener {
        void onItemChose(StaffListBean.DataBean item);
    }
}
