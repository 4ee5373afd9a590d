/*
 * Drives the horizontal strip of opened address nodes, from the root down, with the entry at
 * chooseTopPos highlighted as the current level. Each entry shows the name of its flagged child,
 * or a prompt to choose when no child is flagged. Tapping an entry reports it through TopCallback
 * so the bottom list can show its children. setData keeps the strip consistent when the user steps
 * back and then picks again.
 */
package com.quavibex.business.views.address;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.AddressListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址联动选择框
 */

public class TopChooseAdapter extends RecyclerView.Adapter<TopChooseAdapter.ViewHolder> {

    public List<AddressListBean.DataBean> list;
    public Context context;
    public TopCallback listener;
    /**
     * Index of the highlighted entry, whose children the bottom list is showing.
     */
    public int chooseTopPos;

    public TopChooseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets the whole path and highlights its last entry. With null, the method returns before
     * updating chooseTopPos or calling notifyDataSetChanged.
     */
    public void setDatas(List<AddressListBean.DataBean> list) {
        this.list = list;
        if(list==null){
            return;
        }
        chooseTopPos = list.size() - 1;
        notifyDataSetChanged();
    }

    /**
     * Opens bean one level below chooseTopPos. Example: with [root, A, B] and chooseTopPos 0,
     * choosing A again only moves to 1 and keeps B. Choosing C instead trims the list to [root]
     * and appends C, giving [root, C] at position 1.
     */
    public void setData(AddressListBean.DataBean bean) {

        if (list == null) {
            list = new ArrayList<>();
        }

        if (list.size() > chooseTopPos + 1) {
            if (bean.equals(list.get(chooseTopPos + 1))){
                chooseTopPos++;
                // A listener must be set here, because no entry is added and the bottom list has
                // to be reloaded with bean's children.
                listener.onItemChoosed(bean, chooseTopPos);
                notifyDataSetChanged();
                return;
            }
            list = new ArrayList<>(list.subList(0, chooseTopPos + 1));
        }

        list.add(bean);
        chooseTopPos = list.size() - 1;

        // A newly opened node starts with no flagged child, so its entry shows the choose prompt.
        for(AddressListBean.DataBean temp:bean.getChildren()){
            temp.setChoosed(false);
        }

        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_tree_picker_top_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        AddressListBean.DataBean bean = list.get(position);

        if (position == chooseTopPos) {
            holder.valueName.setTextColor(Color.parseColor("#FF2094D2"));
            holder.valueName.setBackgroundResource(R.drawable.shape_botton_line_color_un_enable);
        } else {
            holder.valueName.setTextColor(Color.parseColor("#FF666666"));
            holder.valueName.setBackground(null);
        }

        AddressListBean.DataBean choosedBean = null;

        // If several children are flagged, the last one found supplies the label.
        for(AddressListBean.DataBean temp:bean.getChildren()){
            if(temp.isChoosed()){
                choosedBean = temp;
            }
        }

        if (choosedBean == null) {
            holder.valueName.setText("请选择");
        } else {
            holder.valueName.setText(choosedBean.getData().getName());
        }

        // The tapped entry becomes current, but deeper entries are not removed; trimming waits for
        // the next setData.
        holder.valueName.setOnClickListener(v -> {
            // 返回点击对象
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

        public ViewHolder(View view) {
            super(view);
            valueName = (TextView) view.findViewById(R.id.choosed_name);
        }
    }

    public void setListener(TopCallback listener) {
        this.listener = listener;
    }

    public interface TopCallback {
        void onItemChoosed(AddressListBean.DataBean bean, int pos);
    }
}
