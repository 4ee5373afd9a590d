/*
 * Lays out groups of tree items, one outer row per inner list, with each row holding its own
 * nested RecyclerView whose items wrap left to right. Binding a row builds a fresh
 * ProductCollectTreeChildAdapter over that group and hands it the current child listener, so a
 * listener set after rows are bound only reaches rows bound later. Taps on children are reported
 * only through that listener, and this adapter keeps no selection state of its own.
 */
package com.quavibex.business.insurance.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.bean.ProductCollectTreeBean;

import java.util.List;

public class ProductCollectTreeAdapter extends RecyclerView.Adapter<ProductCollectTreeAdapter.ViewHolder> {


    public List<List<ProductCollectTreeBean.DataBean>> list;
    public ProductCollectTreeChildAdapter.ChildCheckedListener childCheckedListener;

    public void setChildCheckedListener(ProductCollectTreeChildAdapter.ChildCheckedListener childCheckedListener) {
        this.childCheckedListener = childCheckedListener;
    }

    /**
     * Replaces the whole data set and rebinds every row, which also rebuilds each nested adapter.
     */
    public void setList(List<List<ProductCollectTreeBean.DataBean>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<List<ProductCollectTreeBean.DataBean>> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.insured_item_product_collect_tree_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        List<ProductCollectTreeBean.DataBean> dataBeans = list.get(i);
        // A new child adapter on each bind keeps a recycled row from showing a previous group's
        // items.
        ProductCollectTreeChildAdapter childAdapter = new ProductCollectTreeChildAdapter(dataBeans, childCheckedListener);
        viewHolder.childRv.setAdapter(childAdapter);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView childRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            childRv = itemView.findViewById(R.id.childRv);
            // Children flow in rows and wrap when the width runs out. Vertical scrolling is turned
            // off so the nested list does not scroll inside the outer one.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(childRv.getContext(), FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            childRv.setLayoutManager(flexboxLayoutManager);
        }
    }
}
