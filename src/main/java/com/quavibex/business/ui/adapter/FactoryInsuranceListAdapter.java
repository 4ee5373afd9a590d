/*
 * Shows factory insurance pick records in a RecyclerView, one row per DataBean. setList replaces
 * the whole list and redraws every row. onBindViewHolder fills each row's text, showing "--" for
 * empty values, and wires four tap targets. Tapping the row or the policy text opens another
 * activity directly, with extras taken from the bean. The buy-more and renewal buttons pass the
 * bean to the RequestDataCallback given at construction, so the owning screen carries out those
 * requests.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.FactoryPickListBean;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.activity.insurance.order.FactoryInfoActivity;

import java.util.List;

public class FactoryInsuranceListAdapter extends RecyclerView.Adapter<FactoryInsuranceListAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start the detail and PDF activities.
     */
    public Activity activity;
    /**
     * Null until setList is called; getItemCount then reports zero, so no row is bound.
     */
    public List<FactoryPickListBean.DataBean> list;

    /**
     * May be null; the buy-more and renewal handlers check it and do nothing in that case.
     */
    public RequestDataCallback callback;

    /**
     * Keeps the caller's list reference rather than a copy. Later changes to that list show only
     * after another notify call.
     */
    public void setList(List<FactoryPickListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public FactoryInsuranceListAdapter(Activity activity, RequestDataCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_factory_insurance_list_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click lambdas below capture this row's bean. Holders are reused, so each
        // bind sets all listeners again and replaces those left by the previous bean.
        final FactoryPickListBean.DataBean bean = list.get(position);
        holder.factoryShortName.setText(TextUtils.isEmpty(bean.getFactoryShortName()) ? "--" : bean.getFactoryShortName());
        holder.productName.setText(TextUtils.isEmpty(bean.getProductName()) ? "--" : bean.getProductName());
        holder.machineCard.setText(TextUtils.isEmpty(bean.getMachineCard()) ? "--" : bean.getMachineCard());
        holder.pickUserName.setText(TextUtils.isEmpty(bean.getPickUserName()) ? "--" : bean.getPickUserName());
        // A null finish time shows a fixed status text instead of a date. Otherwise the timestamp
        // is formatted as year-month-day hour:minute with a two-digit year.
        if (bean.getFinishTime() == null) {
            holder.finishTime.setText("生成中");
        } else {
            holder.finishTime.setText(StringUtils.transTime(bean.getFinishTime(), "yy-MM-dd HH:mm"));
        }
        // Any non-zero tag value shows the badge; only zero hides it, and GONE means it takes no
        // space.
        holder.tagAddition.setVisibility(bean.getTagAddition() == 0 ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, FactoryInfoActivity.class);
            // Only the record id is passed to the detail screen, under the key data_id.
            intent.putExtra("data_id", bean.getId());
            activity.startActivity(intent);
        });

        //电子保单
        holder.cicpText.setOnClickListener(v -> {
            // The PDF viewer gets the policy URL, a title, a fixed file name and a display name
            // built from the owner's name.
            Intent cicpIntent = new Intent(activity, PdfRealActivity.class);
            cicpIntent.putExtra("path", bean.getCpicPdfUrl());
            cicpIntent.putExtra("titleName", "电子保单详情");
            cicpIntent.putExtra("name", "f_insurance_order.pdf");
            cicpIntent.putExtra("pdfName", bean.getPickUserName() + "的电子保单");
            activity.startActivity(cicpIntent);
        });

        //加一份保险
        holder.buyMore.setOnClickListener(v -> {
            if (callback != null) {
                callback.getAddtionProductInfo(bean);
            }
        });

        //续保
        holder.renewalInsure.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRenewalInsure(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up every row view once, when the holder is created, so each bind only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        public TextView factoryShortName;//品牌
        public TextView productName;//名称
        public TextView machineCard;//车架号
        public TextView pickUserName;//车主
        public TextView finishTime;
        public View splitLine;//分隔线
        public TextView cicpText;//电子保单文本框

        public TextView buyMore;//加一份保险
        public ImageView tagAddition;//订单标识图片
        public TextView renewalInsure;//续保按钮

        public ViewHolder(View itemView) {
            super(itemView);

            factoryShortName = (TextView) itemView.findViewById(R.id.factoryShortName);
            productName = (TextView) itemView.findViewById(R.id.productName);
            machineCard = (TextView) itemView.findViewById(R.id.machineCard);
            pickUserName = (TextView) itemView.findViewById(R.id.pickUserName);
            finishTime = (TextView) itemView.findViewById(R.id.finishTime);
            splitLine = itemView.findViewById(R.id.splitLine);
            cicpText = (TextView) itemView.findViewById(R.id.cicpText);

            buyMore = (TextView) itemView.findViewById(R.id.buyMore);
            tagAddition = (ImageView) itemView.findViewById(R.id.tagAddition);
            renewalInsure = (TextView) itemView.findViewById(R.id.renewalInsure);
        }
    }

    /**
     * Implemented by the hosting screen. Both methods receive the tapped row's bean and are called
     * from click handlers on the main thread.
     */
    public interface RequestDataCallback {
        void getAddtionProductInfo(FactoryPickListBean.DataBean bean);

        void onRenewalInsure(FactoryPickListBean.DataBean bean);
    }
}
