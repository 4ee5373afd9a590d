/*
 * Lists food detail rows, each showing a resource name and its count in one OptionItemView. The
 * list stays null until setList is called, and until then getItemCount reports zero so no row is
 * bound. Each later setList swaps the reference and redraws every row.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavibex.business.R;
import com.quavibex.business.model.FoodsDetailBean;
import com.quavibex.business.views.OptionItemView;

import java.util.List;

public class SendFoodAdapter extends RecyclerView.Adapter<SendFoodAdapter.ViewHolder> {
    public Activity activity;
    public List<FoodsDetailBean.DataBean.DetailsBean> list;

    public SendFoodAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<FoodsDetailBean.DataBean.DetailsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_food_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FoodsDetailBean.DataBean.DetailsBean bean = list.get(position);
        holder.foodListItem.setOptionNameText(bean.getResInfoName());
        // The count is turned into text by string concatenation, so a count of 12 shows as "12".
        holder.foodListItem.setOptionValuesText(bean.getResInfoCount()+"");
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
