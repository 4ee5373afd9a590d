/*
 * Shows the picker's breadcrumb path as a horizontal row, labelling each crumb with the name of
 * its chosen child or a placeholder and highlighting the crumb at chooseTopPos. setData pushes a
 * node onto the path, cutting off everything past the active crumb unless the node equals the next
 * crumb already there; setDatas replaces the whole path. The listener must be set before setData
 * or any crumb click, since both call it without a null check.
 */
package com.quavibex.business.views.treepicker;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.TreeListBean;

import java.util.ArrayList;
import java.util.List;

public class TopChooseAdapter extends RecyclerView.Adapter<TopChooseAdapter.ViewHolder> {

    public Context context;
    public List<TreeListBean.DataBean> list;
    /**
     * Index of the highlighted crumb in list.
     */
    public int chooseTopPos;

    public TopChooseAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<TreeListBean.DataBean> datas) {
        list = datas;
        // A null list returns early without refreshing the view or resetting chooseTopPos.
        if (datas == null) return;
        chooseTopPos = list.size() - 1;

        notifyDataSetChanged();
    }

    public void setData(TreeListBean.DataBean bean) {
        if (list == null) list = new ArrayList<>();

        // With path [root, a, b] and root active, pushing a again just makes a active and keeps b;
        // pushing c instead cuts the path to [root] and appends c, giving [root, c].
        if (list.size() > chooseTopPos + 1) {
            if (bean.equals(list.get(chooseTopPos + 1))) {
                chooseTopPos = chooseTopPos + 1;
                listener.onItemChoosed(bean, chooseTopPos);
                notifyDataSetChanged();
                return;
            }

            list = new ArrayList<>(list.subList(0, chooseTopPos + 1));
        }

        list.add(bean);
        chooseTopPos = list.size() - 1;

        List<TreeListBean.DataBean> childs = bean.getChildren();
        // A newly pushed node starts with none of its children chosen, so its crumb shows the
        // placeholder.
        for (TreeListBean.DataBean childBean : childs) {
            childBean.setChoosed(false);
        }

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tree_picker_top_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TreeListBean.DataBean bean = list.get(position);

        if (position == chooseTopPos) {
            holder.valueName.setTextColor(Color.parseColor("#FF2094D2"));
            holder.valueName.setBackgroundResource(R.drawable.shape_botton_line_color_un_enable);
        } else {
            holder.valueName.setTextColor(Color.parseColor("#FF666666"));
            holder.valueName.setBackground(null);
        }

        List<TreeListBean.DataBean> childs = bean.getChildren();
        TreeListBean.DataBean choosedChild = null;
        // The last chosen child wins if several are flagged.
        for (TreeListBean.DataBean child : childs) {
            if (child.isChoosed()) choosedChild = child;
        }
        if (choosedChild == null) holder.valueName.setText("请选择");
        else holder.valueName.setText(choosedChild.getName());

        // Calls the listener before moving the highlight, using the position bound here.
        holder.valueName.setOnClickListener(view -> {
            listener.onItemChoosed(bean, position);
            chooseTopPos = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView valueName;

        public ViewHolder(View itemView) {
            super(itemView);
            valueName = itemView.findViewById(R.id.choosed_name);
        }
    }

    public void setListener(TopCallback listener) {
        this.listener = listener;
    }

    public TopCallback listener;

    public interface TopCallback {
        void onItemChoosed(TreeListBean.DataBean bean, int position);
    }
}
