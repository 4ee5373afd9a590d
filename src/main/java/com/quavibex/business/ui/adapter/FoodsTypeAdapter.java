/*
 * Shows a column of category rows. One selected row is highlighted, and each row has a badge
 * counting how many items under it are chosen. chooseItem holds the highlighted position; a tap
 * moves it, reports the bean to ItemChooseListener and redraws. getChooseCount produces the badge
 * count by walking the bean and its children recursively, so every redraw reflects choosed flags
 * set elsewhere.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.ResourceBean;

import java.util.List;

public class FoodsTypeAdapter extends RecyclerView.Adapter<FoodsTypeAdapter.ViewHolder> {

    public Activity activity;
    public List<ResourceBean.DataBean> list;
    /**
     * Position of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap, and setList does not reset it.
     */
    public int chooseItem;
    public ItemChooseListener listener;

    public FoodsTypeAdapter(Activity activity, ItemChooseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setList(List<ResourceBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_foods_type_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ResourceBean.DataBean bean = list.get(position);
        holder.foodType.setText(bean.getName());
        // Colors are set in both branches so a recycled holder drops any earlier highlight.
        if (chooseItem == position) {
            holder.item.setBackgroundColor(activity.getResources().getColor(R.color.bg_color));
            holder.foodType.setTextColor(activity.getResources().getColor(R.color.main_color));
        } else {
            holder.item.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.foodType.setTextColor(activity.getResources().getColor(R.color.title_color));
        }

        // Recounted on every bind, so the cost grows with the size of the bean's subtree.
        int chooseCount = getChooseCount(bean);
        if (chooseCount > 0) {
            holder.count.setVisibility(View.VISIBLE);
            // The empty-string concatenation turns the int into text; setText with a bare int
            // would be read as a string resource id.
            holder.count.setText(chooseCount + "");
        } else {
            holder.count.setVisibility(View.GONE);
            holder.count.setText(chooseCount + "");
        }

        holder.itemView.setOnClickListener(v -> {
            // position is the value captured at bind time. The notify call rebinds every row, so
            // both the old and the new highlight are repainted.
            this.chooseItem = position;
            listener.onItemChoosed(bean);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView foodType;
        public RelativeLayout item;
        public TextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            foodType = (TextView) itemView.findViewById(R.id.foodType);
            item = (RelativeLayout) itemView.findViewById(R.id.item);
            count = (TextView) itemView.findViewById(R.id.count);
        }
    }

    /**
     * Counts the bean itself if chosen, plus every chosen descendant through recursion. Example:
     * an unchosen parent has child A (chosen) and child B (unchosen, with one chosen child),
     * giving 0 + 1 + (0 + 1) = 2. A null bean counts 0, and null children end that branch.
     */
    public final int getChooseCount(ResourceBean.DataBean bean) {
        if (bean == null) {
            return 0;
        }

        int count = 0;
        if(bean.isChoosed()){
            count ++;
        }

        if(bean.getChildren() == null){
            return count;
        }
        List<ResourceBean.DataBean> children = bean.getChildren();
        for (ResourceBean.DataBean b : children) {
            count += getChooseCount(b);
        }
        return count;
    }

    public interface ItemChooseListener {
        void onItemChoosed(ResourceBean.DataBean bean);
    }
}
