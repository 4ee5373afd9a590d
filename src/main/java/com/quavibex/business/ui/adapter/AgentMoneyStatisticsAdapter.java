/*
 * Renders an agent ranking in which each row shows a rank, agent name, order count, insurance
 * amount and rebate amount. setList swaps in a whole new list and redraws every row; with no list
 * there are no rows. The rank is purely the row position plus one, so the order of the list alone
 * decides who is ranked where. The first three rows show rank images; later rows show the number
 * as text.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.AgentMoneyStatisticsListBean;

import java.util.List;

public class AgentMoneyStatisticsAdapter extends RecyclerView.Adapter<AgentMoneyStatisticsAdapter.ViewHolder> {
    //数据
    public List<AgentMoneyStatisticsListBean.DataBean> list;

    public AgentMoneyStatisticsAdapter(){
    }

    /**
     * @description: 设置数据信息
     */
    public void setList(List<AgentMoneyStatisticsListBean.DataBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent_statistics_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AgentMoneyStatisticsListBean.DataBean bean = list.get(position);
        // Example: position 0 shows the statis_rank_1 image, and position 3 hides the icon and
        // shows the text "4". Every branch sets both visibilities because rows are recycled. A
        // holder that showed an icon at position 1 may be reused at position 7 and must hide it
        // there.
        switch (position){
            case 0:
                holder.numIcon.setVisibility(View.VISIBLE);
                holder.numText.setVisibility(View.GONE);
                holder.numIcon.setImageResource(R.mipmap.statis_rank_1);
                break;
            case 1:
                holder.numIcon.setVisibility(View.VISIBLE);
                holder.numText.setVisibility(View.GONE);
                holder.numIcon.setImageResource(R.mipmap.statis_rank_2);
                break;
            case 2:
                holder.numIcon.setVisibility(View.VISIBLE);
                holder.numText.setVisibility(View.GONE);
                holder.numIcon.setImageResource(R.mipmap.statis_rank_3);
                break;
            default:
                holder.numIcon.setVisibility(View.GONE);
                holder.numText.setVisibility(View.VISIBLE);
                holder.numText.setText((position+1)+"");
                break;
        }

        holder.agentName.setText(StringUtils.preTreatString(bean.getAgentName()));
        holder.orderCount.setText(StringUtils.preTreatString(bean.getOrderCount()));
        // The two money fields use the preTreatString overload with 2; name and order count use
        // the one-argument form.
        holder.insuranceMoney.setText(StringUtils.preTreatString(bean.getInsuranceMoney(),2));
        holder.rebateMoney.setText(StringUtils.preTreatString(bean.getRebateMoney(),2));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads the list before setList
        // has supplied one.
        if(list == null) return 0;
        return list.size();
    }

    /**
     * Looks up the six child views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //位置icon
        public ImageView numIcon;
        //名次
        public TextView numText;
        //代理商姓名
        public TextView agentName;
        //代理商订单数
        public TextView orderCount;
        //代理商计保费
        public TextView insuranceMoney;
        //代理商返利
        public TextView rebateMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            numIcon = itemView.findViewById(R.id.numIcon);
            numText = itemView.findViewById(R.id.numText);
            agentName = itemView.findViewById(R.id.agentName);
            orderCount = itemView.findViewById(R.id.orderCount);
            insuranceMoney = itemView.findViewById(R.id.insuranceMoney);
            rebateMoney = itemView.findViewById(R.id.rebateMoney);
        }
    }
}
