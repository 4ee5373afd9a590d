/*
 * Lists ApplyThreeOfferListBean.DataBean items in a RecyclerView, showing each item's factory
 * name, dealer user name and service time. The host activity supplies data through setList.
 * Tapping a row serializes that row's bean to JSON with GsonUtil and passes it as the "data" extra
 * to CommitThreeOfferActivity.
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
import com.quavibex.business.model.ApplyThreeOfferListBean;
import com.quavibex.business.ui.activity.factory.CommitThreeOfferActivity;

import java.util.List;

public class ApplyThreeOfferListAdapter extends RecyclerView.Adapter<ApplyThreeOfferListAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to start CommitThreeOfferActivity; any Activity works, since only
     * base Activity methods are called on it.
     */
    public Activity activity;
    public List<ApplyThreeOfferListBean.DataBean> list;

    public ApplyThreeOfferListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the list by reference and redraws every row; a null list shows nothing, because
     * getItemCount returns zero.
     */
    public void setList(List<ApplyThreeOfferListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_offer_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApplyThreeOfferListBean.DataBean itemBean = list.get(position);
        // The listener is replaced on each bind so the captured itemBean is always the bean now at
        // this row. The whole bean travels as a JSON string in the Intent rather than as an object
        // reference.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, CommitThreeOfferActivity.class);
            intent.putExtra("data", GsonUtil.getInstance().toJson(itemBean));
            activity.startActivity(intent);
        });
        holder.factoryName.setText(itemBean.getFactoryName());
        holder.dealerUserName.setText(itemBean.getDealerUserName());

        // A null service time shows "--" instead of a date, so a reused row never keeps the
        // previous item's time; a set time is formatted by StringUtils.transTime with slashes
        // between the date parts.
        if (itemBean.getServiceTime() != null) {
            holder.serviceTime.setText(StringUtils.transTime(itemBean.getServiceTime(), "yyyy/MM/dd HH:mm:ss"));
        } else {
            holder.serviceTime.setText("--");
        }


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView factoryName;
        public TextView serviceTime;
        public TextView dealerUserName;

        public ViewHolder(View itemView) {
            super(itemView);
            factoryName = (TextView) itemView.findViewById(R.id.factoryName);
            serviceTime = (TextView) itemView.findViewById(R.id.serviceTime);
            dealerUserName = (TextView) itemView.findViewById(R.id.dealerUserName);
        }
    }
}
