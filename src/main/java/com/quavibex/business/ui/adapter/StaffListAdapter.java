/*
 * Lists staff members with their name, phone and one tag for each business type they belong to.
 * Data enters only through setList, which swaps the list and redraws. onBindViewHolder hides every
 * tag first and then shows the ones named in the bean's businesses. The edit icon opens
 * AddStaffActivity with the whole bean as JSON plus its id, and it is offered on every row except
 * the logged-in user's own.
 */
package com.quavibex.business.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.StaffListModel;
import com.quavibex.business.ui.activity.AddStaffActivity;
import com.quavibex.business.ui.activity.StaffManagerActivity;
import com.quavibex.business.utils.SPHelper;

import java.util.List;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {
    public List<StaffListModel.DataBean> list;
    public StaffManagerActivity activity;

    public void setList(List<StaffListModel.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public StaffListAdapter(StaffManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_staff_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffListModel.DataBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.telephone.setText(bean.getTelephone());
        // All four tags start hidden on each bind, because a recycled holder would otherwise keep
        // tags from the member it showed before.
        holder.businessTypeCompany.setVisibility(View.GONE);
        holder.businessTypeFinancial.setVisibility(View.GONE);
        holder.businessTypeInsurance.setVisibility(View.GONE);
        holder.businessTypeXyd.setVisibility(View.GONE);
        // The edit icon is hidden on the row whose phone matches the stored login.
        // TextUtils.equals also counts two null phones as a match.
        LoginBean loginBean = SPHelper.getLoginBean();
        if (loginBean != null && TextUtils.equals(loginBean.getData().getTelephone(), bean.getTelephone())) {
            holder.editText.setVisibility(View.GONE);
        } else {
            holder.editText.setVisibility(View.VISIBLE);
        }
        // Each business entry shows one tag and sets its suffix. isAdmin 3 gives the manager form,
        // and anything else, including null or 2, gives the salesman form. For example, entries
        // {type 2, isAdmin 3} and {type 1, isAdmin null} show "保险(管)" and "金融(业)", while the
        // enterprise and machine-purchase tags stay hidden. Types other than 1, 2, 3 and 6 show
        // nothing, and if a type appears twice the later entry's text wins.
        for (StaffListModel.DataBean.BusinessesBean businessesBean : bean.getBusinesses()) {
            if (businessesBean.getBusinessType() == 1) {//金融
                holder.businessTypeFinancial.setVisibility(View.VISIBLE);
                // The null test guards the unboxing in the == 3 comparison.
                if (businessesBean.getIsAdmin() != null && businessesBean.getIsAdmin() == 3) {
                    //管理者
                    holder.businessTypeFinancial.setText("金融(管)");
                } else {
                    holder.businessTypeFinancial.setText("金融(业)");
                }
            }
            if (businessesBean.getBusinessType() == 2) {//保险
                holder.businessTypeInsurance.setVisibility(View.VISIBLE);
                if (businessesBean.getIsAdmin() != null && businessesBean.getIsAdmin() == 3) {
                    //管理者
                    holder.businessTypeInsurance.setText("保险(管)");
                } else {
                    holder.businessTypeInsurance.setText("保险(业)");
                }
            }
            if (businessesBean.getBusinessType() == 3) {//企业管理
                holder.businessTypeCompany.setVisibility(View.VISIBLE);
                if (businessesBean.getIsAdmin() != null && businessesBean.getIsAdmin() == 3) {
                    //管理者
                    holder.businessTypeCompany.setText("企业管理(管)");
                } else {
                    holder.businessTypeCompany.setText("企业管理(业)");
                }
            }
            if (businessesBean.getBusinessType() == 6) {//购机金融
                holder.businessTypeXyd.setVisibility(View.VISIBLE);
                if (businessesBean.getIsAdmin() != null && businessesBean.getIsAdmin() == 3) {
                    //管理者
                    holder.businessTypeXyd.setText("购机金融(管)");
                } else {
                    holder.businessTypeXyd.setText("购机金融(业)");
                }
            }
        }

        // The edit screen receives the bean as JSON under "data" and its id separately under
        // "userId".
        holder.editText.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AddStaffActivity.class);
            intent.putExtra("data", GsonUtil.getInstance().toJson(bean));
            intent.putExtra("userId", bean.getId());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public TextView telephone;
        public TextView businessTypeInsurance;
        public TextView businessTypeFinancial;
        public TextView businessTypeCompany;
        public TextView businessTypeXyd;
        public ImageView editText;

        public ViewHolder(View view) {
            super(view);
            // Fills the seven view fields through StaffListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}
