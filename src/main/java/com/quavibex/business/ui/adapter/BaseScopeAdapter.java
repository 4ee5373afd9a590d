/*
 * RecyclerView adapter with one row per scope category, showing its name. Below the name, the
 * category's children appear in an ExpandGridView. Each bind creates a fresh ScopeItemAdapter over
 * that category's children, so the grid always reflects the bean currently at that position.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.views.ExpandGridView;

import java.util.List;

/**
 * 三包服务范围抽屉：每行一个范围大类，其下的小类以可点选的标签显示，选中状态记在节点上
 */
public class BaseScopeAdapter extends RecyclerView.Adapter<BaseScopeAdapter.ViewHolder> {

    public Activity activity;
    public List<TreeListBean.DataBean> list;

    public BaseScopeAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The caller's list is stored by reference; null is allowed and shows no rows.
     */
    public void setList(List<TreeListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_base_scope_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TreeListBean.DataBean bean = list.get(position);
        holder.scopeName.setText(bean.getName());
        // A new ScopeItemAdapter is built on every bind from the activity and bean.getChildren().
        // A recycled row therefore never keeps the grid of the category it showed before.
        holder.scopeItems.setAdapter(new ScopeItemAdapter(activity, bean.getChildren()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps onBindViewHolder from being called before
        // setList.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView scopeName;
        public ExpandGridView scopeItems;

        public ViewHolder(View itemView) {
            super(itemView);
            scopeName = (TextView) itemView.findViewById(R.id.scopeName);
            scopeItems = (ExpandGridView) itemView.findViewById(R.id.scopeItems);
        }
    }
}
