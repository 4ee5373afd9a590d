/*
 * Lists received food shipments with a status icon, factory name, send date and count, and opens a
 * detail screen for the tapped shipment. The list comes in through setList and is redrawn in full.
 * A tap serializes that row's bean to JSON and passes it to ReceiveFoodsDetailActivity as the
 * "data" extra.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.ui.activity.factory.ReceiveFoodsDetailActivity;

import java.util.List;

public class ReceiveFoodsAdapter extends RecyclerView.Adapter<ReceiveFoodsAdapter.ViewHolder> {
    public Activity activity;
    public List<ErpFoodsListBean.DataBean> list;

    public ReceiveFoodsAdapter(Activity activity) {
        this.activity = activity;
    }


    public void setList(List<ErpFoodsListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_receive_food_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ErpFoodsListBean.DataBean bean = list.get(i);
        // Only status 3 gets the first icon; every other status value, including unexpected ones,
        // falls back to the second.
        if (bean.getStatus() == 3) {
            viewHolder.status.setImageResource(R.mipmap.yqr);
        } else {
            viewHolder.status.setImageResource(R.mipmap.dqr);
        }
        viewHolder.factoryName.setText(bean.getFactoryName());
        // Null fields are written as empty text rather than skipped, because a recycled holder
        // would otherwise keep the previous row's value.
        if (bean.getSendTime() != null) {
            viewHolder.sendTime.setText(StringUtils.transTime(bean.getSendTime(), "yyyy/MM/dd"));
        } else {
            viewHolder.sendTime.setText("");
        }
        if (bean.getCountSend() != null) {
            // Appending "" converts the non-null count to its string form for setText.
            viewHolder.countSend.setText(bean.getCountSend() + "");
        } else {
            viewHolder.countSend.setText("");
        }

        // The bean is captured on each bind, so the click always sends the row currently shown,
        // and the whole row travels as one JSON string rather than as separate extras.
        viewHolder.itemView.setOnClickListener(v -> {
            Intent it = new Intent(activity, ReceiveFoodsDetailActivity.class);
            it.putExtra("data", GsonUtil.getInstance().toJson(bean));
            activity.startActivity(it);
        });


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView status;
        public TextView factoryName;
        public TextView sendTime;
        public TextView countSend;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            status = (ImageView) itemView.findViewById(R.id.status);
            factoryName = (TextView) itemView.findViewById(R.id.factoryName);
            sendTime = (TextView) itemView.findViewById(R.id.sendTime);
            countSend = (TextView) itemView.findViewById(R.id.countSend);
        }
    }
}
