/*
 * Drives a RecyclerView on the main fragment that shows one card per business section, with an
 * optional header view placed before the data rows. The header takes adapter position 0 and view
 * type 1. Data rows use type 0 and map back to list indices by subtracting one while a header is
 * set. Each card shows its title and either a grid of modules, built by a BusinessCellAdapter that
 * shares the listener passed in, or a no-business panel when there are no modules. Each card also
 * has a button that opens one of two activities, chosen by business type.
 */
package com.quavibex.business.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.MainInfoBean;
import com.quavibex.business.ui.activity.ad.LoanAdActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceCompanyActivity;
import com.quavibex.business.ui.fragment.MainFragment;

import java.util.List;

public class MainRecycleAdapter extends RecyclerView.Adapter<MainRecycleAdapter.ViewHolder> {

    private MainFragment context;
    private List<MainInfoBean.DataBean> list;
    private BusinessCellAdapter.OnItemListener listener;
    private View mHeaderView;

    public MainRecycleAdapter(MainFragment context, BusinessCellAdapter.OnItemListener listener) {
        this.listener = listener;
        this.context = context;
    }

    public void setList(List<MainInfoBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 occurs only while mHeaderView is set. The header holder wraps that view as it is,
        // and its row fields are never used because onBindViewHolder skips type 1.
        if (viewType == 1 && mHeaderView != null) {
            ViewHolder headerHolder = new ViewHolder(mHeaderView);
            return headerHolder;
        }
        // Inflated against the parent with attachToRoot false, so the row gets the parent's layout
        // params and the RecyclerView attaches it itself.
        View view = LayoutInflater.from(context.getContext()).inflate(R.layout.item_main_recycle_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (getItemViewType(position) == 1) {
            //头部 这里不做任何处理  也不需要用到数据来设置值
        } else {
            // With no list set yet, data holders keep their inflated content.
            if (list == null) {
                return;
            }
            // With a header, adapter position 3 maps to list index 2. Without a header it stays 3.
            int pos = getRealItemPosition(position);
            final MainInfoBean.DataBean bean = list.get(pos);
            holder.title_name.setText(bean.getBusinessTypeView());
            // A null or empty module list shows the no-business panel instead of the grid.
            if(bean.getFlowAppModules()!=null&&bean.getFlowAppModules().size()>0){
                holder.content_gridview.setVisibility(View.VISIBLE);
                holder.no_business.setVisibility(View.GONE);
            }else{
                holder.content_gridview.setVisibility(View.GONE);
                holder.no_business.setVisibility(View.VISIBLE);
            }
            if(bean.getBusinessType()==2){
                holder.left_btn.setText("申请合作");
            }else{
                holder.left_btn.setText("申请合作");
            }
            // Business type 2 opens InsuranceCompanyActivity and any other type opens
            // LoanAdActivity. Both are started through the fragment.
            holder.left_btn.setOnClickListener(view -> {
                if(bean.getBusinessType()==2) {
                    Intent intent = new Intent(context.getContext(), InsuranceCompanyActivity.class);
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context.getContext(), LoanAdActivity.class);
                    context.startActivity(intent);
                }
            });
            // A new grid adapter is built on every bind, so a recycled holder shows the current
            // bean's modules.
            holder.content_gridview.setAdapter(new BusinessCellAdapter(context, listener,bean.getFlowAppModules()));
        }

    }

    @Override
    public int getItemCount() {
        int count;
        if (list == null) {
            count = 0;
        } else {
            count = list.size();
        }
        // The header adds one row. For example, three sections plus a header give a count of 4.
        if (mHeaderView != null) {
            return count + 1;
        } else {
            return count;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title_name;
        private GridView content_gridview;
        private LinearLayout no_business;
        private TextView left_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            title_name = (TextView) itemView.findViewById(R.id.title_name);
            content_gridview = (GridView) itemView.findViewById(R.id.content_gridview);
            no_business = (LinearLayout) itemView.findViewById(R.id.no_business);
            left_btn = (TextView) itemView.findViewById(R.id.left_btn);
        }
    }

    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        // Reports an insertion at position 0 so the RecyclerView shifts the existing rows down by
        // one.
        notifyItemInserted(0);
    }

    /**
     * 获取Item角标
     */
    private int getRealItemPosition(int position) {
        return mHeaderView != null ? position - 1 : position;
    }
}
