/*
 * Shows the nodes opened so far as a horizontal strip, each entry labelled by its chosen child or
 * by a placeholder when none is chosen. chooseTopPos marks the entry whose children the lower list
 * shows. setData pushes a newly opened node onto the path, setDatas replaces the whole path, and
 * taps on an entry go to a TopCallback so the caller can list that entry's children.
 */
package com.quavibex.business.views.typepicker;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.SubsidyTypePathBean;

import java.util.ArrayList;
import java.util.List;

public class TopChooseAdapter extends RecyclerView.Adapter<TopChooseAdapter.ViewHolder> {
    public Context context;
    public List<SubsidyTypePathBean.DataBean> list;
    public int chooseTopPos;
    public TopCallback listener;

    public TopChooseAdapter(Context context){
        this.context = context;
    }

    /**
     * Replaces the path and points at its last entry; a null list leaves chooseTopPos as it was
     * and skips the refresh.
     */
    public void setDatas(List<SubsidyTypePathBean.DataBean> data){
        list = data;
        if(list == null){
            return;
        }
        chooseTopPos = list.size() - 1;
        notifyDataSetChanged();
    }

    /**
     * 手动选择数据，插入数据
     */
    public void setData(SubsidyTypePathBean.DataBean bean){
        // Starts an empty path on the first push.
        if(list == null){
            list = new ArrayList<SubsidyTypePathBean.DataBean>();
        }

        // If bean equals the entry just after the current one, the deeper path is kept and only
        // the position advances; e.g. path [A, B, C] at position 0 with bean B moves to 1 and
        // keeps C. Otherwise the path is cut after the current entry, so bean D gives [A, D].
        if(list.size() > (chooseTopPos + 1)){
            if(bean.equals(list.get(chooseTopPos + 1))){
                chooseTopPos++;
                // The listener must already be set on this path, since it is called without a null
                // check.
                listener.onItemChoosed(bean, chooseTopPos);
                notifyDataSetChanged();
                return;
            }else{
                list = new ArrayList<SubsidyTypePathBean.DataBean>(list.subList(0, chooseTopPos + 1));
            }
        }

        list.add(bean);
        chooseTopPos = list.size() - 1;
        // The new node's children lose their chosen flags, so its strip label starts as the
        // placeholder and none of its children shows checked.
        for(SubsidyTypePathBean.DataBean value : bean.getChildren()){
            value.setChose(false);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView valueName;

        public ViewHolder(View itemView) {
            super(itemView);
            valueName = (TextView) itemView.findViewById(R.id.choosed_name);
        }
    }

    @Override
    public TopChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_tree_picker_top_layout, parent, false);
        return new TopChooseAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final TopChooseAdapter.ViewHolder holder, final int position) {
        final SubsidyTypePathBean.DataBean bean = list.get(position);
        if (position == chooseTopPos){
            holder.valueName.setTextColor(Color.parseColor("#FF2094D2"));
            holder.valueName.setBackgroundResource(R.drawable.shape_botton_line_color_un_enable);
        } else {
            holder.valueName.setTextColor(Color.parseColor("#FF666666"));
            holder.valueName.setBackground(null);
        }

        SubsidyTypePathBean.DataBean optionBean = null;
        // The loop has no break, so if several children are flagged the last one gives the label.
        for(SubsidyTypePathBean.DataBean top : bean.getChildren()){
            if(top.isChose()){
                optionBean = top;
            }
        }
        if(optionBean == null){
            holder.valueName.setText("请选择");
        }else{
            holder.valueName.setText(optionBean.getData().getName());
        }

        // The entry is reported before it becomes the highlighted one.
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

    public void setListener(TopCallback listener){
        this.listener = listener;
    }

    public interface TopCallback{
        void onItemChoosed(SubsidyTypePathBean.DataBean bean, int pos);
    }
}
