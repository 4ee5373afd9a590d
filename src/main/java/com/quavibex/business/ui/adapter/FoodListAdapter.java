/*
 * Shows the names from a read-only list of resource items in a RecyclerView, one OptionItemView
 * per row. The caller hands over the whole list through setList, which redraws every row. Until
 * that happens the list is null and the adapter reports no rows.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavibex.business.R;
import com.quavibex.business.model.ResourceBean;
import com.quavibex.business.views.OptionItemView;

import java.util.List;

/**
 * 申请单中申请的物料清单，只读
 */
public class FoodListAdapter extends RecyclerView.Adapter<FoodListAdapter.ViewHolder> {
    public Context context;
    public List<ResourceBean.DataBean> list;

    public FoodListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference without copying it and redraws all rows; passing null empties
     * the view.
     */
    public void setList(List<ResourceBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_food_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so the list is non-null whenever
        // this runs.
        ResourceBean.DataBean bean = list.get(position);
        holder.foodListItem.setOptionNameText(bean.getName());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public OptionItemView foodListItem;

        public ViewHolder(View itemView) {
            super(itemView);
            foodListItem = itemView.findViewById(R.id.foodListItem);
        }
    }
}
