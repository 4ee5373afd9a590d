/*
 * Shows one group of tree items as selectable tags and reports taps on unselected tags to a
 * ChildCheckedListener. Each tag's look comes only from the item's isChose flag at bind time. The
 * adapter never changes that flag itself, so a tag's look changes only after the data is updated
 * and the tag is bound again.
 */
package com.quavibex.business.insurance.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.bean.ProductCollectTreeBean;

import java.util.List;

public class ProductCollectTreeChildAdapter extends RecyclerView.Adapter<ProductCollectTreeChildAdapter.ViewHolder> {

    
    public List<ProductCollectTreeBean.DataBean> dataBeans;
    public ChildCheckedListener listener;

    public ProductCollectTreeChildAdapter(List<ProductCollectTreeBean.DataBean> dataBeans, ChildCheckedListener listener) {
        this.dataBeans = dataBeans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.insurance_item_product_collect_tree_child_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        ProductCollectTreeBean.DataBean dataBean = dataBeans.get(i);
        holder.name.setText(dataBean.getName());
        // Chosen tags get the checked background and the main text color; all others get the
        // unchecked background and a plain text color.
        if (dataBean.isChose()) {
            holder.name.setBackground(holder.name.getResources().getDrawable(R.drawable.insured_checked));
            holder.name.setTextColor(holder.name.getResources().getColor(R.color.base_fun_main));
        } else {
            holder.name.setBackground(holder.name.getResources().getDrawable(R.drawable.insured_checked_un));
            holder.name.setTextColor(holder.name.getResources().getColor(R.color.base_t6));
        }
        holder.name.setOnClickListener((v) -> {
            // A tap on a tag that is already chosen is ignored, so the listener only hears about
            // items that are not yet chosen.
            if (dataBean.isChose()) return;
            if (listener != null) {
                listener.onChildChecked(dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null group counts as empty.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Called with the tapped item when a tag that is not chosen is pressed.
     */
    public interface ChildCheckedListener {
        void onChildChecked(ProductCollectTreeBean.DataBean dataBean);
    }
}
