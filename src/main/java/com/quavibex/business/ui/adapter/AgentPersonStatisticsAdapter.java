/*
 * Lists agents with their name, creation time formatted as "yyyy-MM-dd HH:mm", and an origin label
 * whose colour depends on the origin type code. setList replaces the whole list and redraws every
 * row. A null list gives zero rows.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.AgentPersonStatisticsBean;

import java.util.List;

public class AgentPersonStatisticsAdapter extends RecyclerView.Adapter<AgentPersonStatisticsAdapter.ViewHolder> {
    //数据
    public List<AgentPersonStatisticsBean.DataBean> list;

    public AgentPersonStatisticsAdapter(){
    }

    /**
     * @description: 设置数据信息
     */
    public void setList(List<AgentPersonStatisticsBean.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_person_statistics_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AgentPersonStatisticsBean.DataBean bean = list.get(position);
        holder.agentName.setText(bean.getName());
        holder.createTime.setText(StringUtils.transTime(bean.getCreateTime(),"yyyy-MM-dd HH:mm"));
        holder.originTypeView.setText(bean.getOriginTypeView());
        // Origin type 4 gets the success colour, and every other value gets the warn colour. Both
        // branches set a colour because recycled holders would otherwise keep the previous row's
        // colour.
        if(bean.getOriginType() == 4){
            holder.originTypeView.setTextColor(holder.originTypeView.getResources().getColor(R.color.base_fun_success));
        }else{
            holder.originTypeView.setTextColor(holder.originTypeView.getResources().getColor(R.color.base_fun_warn));
        }
    }

    @Override
    public int getItemCount() {
        // With no list yet there are no rows, so binding never touches a null list.
        if(list == null) return 0;
        return list.size();
    }

    /**
     * Holds the three text views found once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //名称
        public TextView agentName;
        //类型
        public TextView originTypeView;
        //添加时间
        public TextView createTime;

        public ViewHolder(View itemView) {
            super(itemView);
            agentName = itemView.findViewById(R.id.agentName);
            originTypeView = itemView.findViewById(R.id.originTypeView);
            createTime = itemView.findViewById(R.id.createTime);
        }
    }
}
