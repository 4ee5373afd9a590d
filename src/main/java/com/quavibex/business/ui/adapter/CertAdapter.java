/*
 * Shows certificate records in a RecyclerView, one card per CertListBean.DataBean. Each bind picks
 * the confirmed or unconfirmed look from statusConfirm, then fills in the model and category, the
 * factory, and the customer with the purchase date. A tap on the card calls jump2Detail on the
 * hosting CertActivity with the record id. The activity passed to the constructor must therefore
 * be a CertActivity, or the cast in the tap handler fails.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.ui.activity.factory.CertActivity;
import com.quavibex.business.ui.bean.CertListBean;

import java.util.List;

/**
 * 证件认证
 */
public class CertAdapter extends RecyclerView.Adapter<CertAdapter.ViewHolder> {

    /**
     * Stored as a plain Activity and cast to CertActivity only when a card is tapped.
     */
    public Activity context;
    public List<CertListBean.DataBean> list;

    public void setList(List<CertListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public CertAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cert_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CertListBean.DataBean data = list.get(position);
        // Only status 1 counts as confirmed. Any other value, including 0, gets the unconfirmed
        // icon, label and background, so a recycled card never keeps the previous record's look.
        if (data.getStatusConfirm() == 1) {
            //已确认
            holder.status_bg.setImageDrawable(context.getResources().getDrawable(R.mipmap.sanbao_sure));
            holder.statusConfirm.setText("已确认");
            holder.statusConfirm.setBackgroundResource(R.drawable.corner_change_0396ff_abdcff);
        } else {
            holder.status_bg.setImageDrawable(context.getResources().getDrawable(R.mipmap.sanbao_unsure));
            holder.statusConfirm.setText("未确认");
            holder.statusConfirm.setBackgroundResource(R.drawable.corner_change_fc911e_fdd786);
        }
        // Model name and category name are separated by two spaces.
        holder.machineModelName.setText(data.getMachineModelName() + "  " + data.getMachineCategoryName());
        holder.factoryName.setText(data.getFactoryName());
        // Shows the customer name followed by the buy time in parentheses, formatted by
        // StringUtils.transTime with the pattern yyyy/MM/dd.
        holder.customerName.setText(data.getCustomerName() + "(" + StringUtils.transTime(data.getBuyTime(), "yyyy/MM/dd") + ")");
        // The id becomes a string by concatenation with "", and the second argument is always 0
        // from this list.
        holder.itemView.setOnClickListener(v -> ((CertActivity) context).jump2Detail(data.getId() + "", 0));
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setList has supplied a list.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView status_bg;
        public TextView machineModelName;
        public TextView factoryName;
        public TextView customerName;
        public TextView statusConfirm;

        public ViewHolder(View itemView) {
            super(itemView);
            status_bg = (ImageView) itemView.findViewById(R.id.status_bg);
            machineModelName = (TextView) itemView.findViewById(R.id.machineModelName);
            factoryName = (TextView) itemView.findViewById(R.id.factoryName);
            customerName = (TextView) itemView.findViewById(R.id.customerName);
            statusConfirm = (TextView) itemView.findViewById(R.id.statusConfirm);
        }
    }
}
