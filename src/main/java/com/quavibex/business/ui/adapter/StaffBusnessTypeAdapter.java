/*
 * Lets the user pick which business types a staff member covers and, for each type, a role stored
 * as isAdmin 3 (staff) or 2 (salesman). Every tap edits the bean in place and calls
 * notifyDataSetChanged. onBindViewHolder then redraws the icons from checked and isAdmin alone, so
 * the beans hold all the state and getList returns the user's choices. Two rules hold: choosing a
 * role also checks the type, and unchecking a type clears its role.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavibex.business.R;
import com.quavibex.business.model.StaffListModel;

import java.util.List;

public class StaffBusnessTypeAdapter extends RecyclerView.Adapter<StaffBusnessTypeAdapter.ViewHolder> {
    public List<StaffListModel.DataBean.BusinessesBean> list;
    public Activity activity;

    public StaffBusnessTypeAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<StaffListModel.DataBean.BusinessesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the same bean objects that the click handlers edit, so the result reflects the
     * current selections.
     */
    public List<StaffListModel.DataBean.BusinessesBean> getList() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staff_busness_type_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StaffListModel.DataBean.BusinessesBean bean = list.get(position);
        // The left icon of the type label shows whether this business type is selected.
        if (bean.isChecked()) {
            holder.busnessType.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.agree), null, null, null);
        } else {
            holder.busnessType.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.disagree), null, null, null);
        }
        // isAdmin is compared with null first, so the later == 2 and == 3 tests can unbox it.
        // Null, or any value other than 2 or 3, leaves both role icons unselected.
        if (bean.getIsAdmin() == null) {//都是不选
            //非组长
            holder.staff.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.block_un), null, null, null);
            //业务员
            holder.salesman.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.block_un), null, null, null);
        } else if (bean.getIsAdmin() == 2) {
            //组长
            holder.staff.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.block_un), null, null, null);
            //业务员
            holder.salesman.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.block), null, null, null);

        } else if (bean.getIsAdmin() == 3) {
            //组长
            holder.staff.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.block), null, null, null);
            //业务员
            holder.salesman.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.block_un), null, null, null);
        } else {
            //都是不选
            //非组长
            holder.staff.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.block_un), null, null, null);
            //业务员
            holder.salesman.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.block_un), null, null, null);
        }


        // Types 1, 2 and 6 get their own labels, and every other code, including 3, is labeled as
        // enterprise management.
        if (bean.getBusinessType() == 1) {
            holder.busnessType.setText("金融");
        } else if (bean.getBusinessType() == 2) {
            holder.busnessType.setText("保险");
        } else if (bean.getBusinessType() == 6) {
            holder.busnessType.setText("购机金融");
        } else {
            holder.busnessType.setText("企业管理");
        }
        // Unchecking also sets isAdmin to null, so a type that is turned off carries no role.
        // Checking it again starts with no role until staff or salesman is tapped.
        holder.busnessType.setOnClickListener(v -> {
            if (bean.isChecked()) {
                //当前是选中
                bean.setChecked(!bean.isChecked());
                bean.setIsAdmin(null);
            } else {
                //当前是未选中
                bean.setChecked(!bean.isChecked());
            }
            notifyDataSetChanged();
        });
        // Picking a role also marks the type checked. For example, tapping staff on an unchecked
        // row gives checked true and isAdmin 3, so both the tick and the staff icon light up.
        holder.staff.setOnClickListener(v -> {
            bean.setIsAdmin(3);
            bean.setChecked(true);
            notifyDataSetChanged();
        });
        holder.salesman.setOnClickListener(v -> {
            bean.setIsAdmin(2);
            bean.setChecked(true);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView busnessType;
        public TextView staff;
        public TextView salesman;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills busnessType, staff and salesman through
            // StaffBusnessTypeAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
