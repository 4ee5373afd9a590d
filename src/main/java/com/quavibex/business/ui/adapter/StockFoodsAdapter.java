/*
 * Lists stock shipment orders, each showing its code, factory, creation date, unit count and a
 * colored status badge. setList replaces the list and redraws, and until it is called getItemCount
 * is zero. Tapping a row opens ErpFoodTrolleyActivity with the bean as JSON and a "type" flag that
 * is true only for status 1, the not-yet-shipped state.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.ui.activity.factory.ErpFoodTrolleyActivity;

import java.util.List;

public class StockFoodsAdapter extends RecyclerView.Adapter<StockFoodsAdapter.ViewHolder> {
    public Activity activity;
    public List<ErpFoodsListBean.DataBean> list;

    public StockFoodsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setList(List<ErpFoodsListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_stock_foods_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ErpFoodsListBean.DataBean bean = list.get(position);
        holder.sendCode.setText(bean.getSendCode());
        holder.factoryName.setText(bean.getFactoryName());
        // A null time or count is written as empty text, so a recycled row does not keep the
        // previous order's values.
        if (bean.getCreateTime() != null) {
            // StringUtils.transTime formats the time with the pattern given, here year-month-day.
            holder.createTime.setText(StringUtils.transTime(bean.getCreateTime(), "yyyy-MM-dd"));
        } else {
            holder.createTime.setText("");
        }

        if (bean.getCountApply() != null) {
            // The count gets a unit suffix, so 5 shows as "5台".
            holder.countApply.setText(bean.getCountApply() + "台");
        } else {
            holder.countApply.setText("");
        }
        // Status 1, 2 and 3 map to not shipped, shipped and received, each with its own badge. Any
        // other value reads as unclear and reuses the status 3 background.
        if (bean.getStatus() == 1) {
            holder.status.setText("未发货");
            holder.status.setBackground(activity.getResources().getDrawable(R.drawable.corner_change_fc911e_fdd786));
        } else if (bean.getStatus() == 2) {
            holder.status.setText("已发货");
            holder.status.setBackground(activity.getResources().getDrawable(R.drawable.corner_change_0396ff_abdcff));
        } else if (bean.getStatus() == 3) {
            holder.status.setText("已收货");
            holder.status.setBackground(activity.getResources().getDrawable(R.drawable.corner_change_fa999c_ff4a50));
        } else {
            holder.status.setText("状态不明确");
            holder.status.setBackground(activity.getResources().getDrawable(R.drawable.corner_change_fa999c_ff4a50));
        }

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ErpFoodTrolleyActivity.class);
            intent.putExtra("data", GsonUtil.getInstance().toJson(bean));
            // Only status 1 sends type true; shipped, received and unknown orders all send false.
            if (bean.getStatus() == 1) {
                //未发货
                intent.putExtra("type", true);
            } else {
                intent.putExtra("type", false);
            }
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView status;
        public TextView sendCode;
        public TextView factoryName;
        public TextView createTime;
        public TextView countApply;

        public ViewHolder(View view) {
            super(view);
            status = view.findViewById(R.id.status);
            sendCode = view.findViewById(R.id.sendCode);
            factoryName = view.findViewById(R.id.factoryName);
            createTime = view.findViewById(R.id.createTime);
            countApply = view.findViewById(R.id.countApply);
        }
    }
}
