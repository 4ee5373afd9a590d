/*
 * Lists factory insurance orders. Each row shows the factory short name, product, machine card,
 * receiver and finish time, with "--" standing in for empty text. Tapping a row opens
 * FactoryInfoActivity, and the PDF link opens PdfRealActivity when a policy URL exists. The
 * buy-more and renewal buttons are forwarded to RequestDataCallback for the caller to handle.
 */
package com.quavibex.business.insurance.shop.adapter;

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
import com.quavibex.business.insurance.shop.bean.OrderFactoryListBean;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.activity.insurance.order.FactoryInfoActivity;

import java.util.List;

public class OrderFactoryListAdapter extends RecyclerView.Adapter<OrderFactoryListAdapter.ViewHolder> {
    public Activity activity;
    public List<OrderFactoryListBean.DataBean> list;
    public RequestDataCallback callback;

    public OrderFactoryListAdapter(Activity activity, RequestDataCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setList(List<OrderFactoryListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_factory_order_list_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderFactoryListBean.DataBean item = list.get(position);
        // TextUtils.isEmpty covers both null and "" values, so either shows "--".
        holder.factoryShortName.setText(TextUtils.isEmpty(item.getFactoryShortName()) ? "--" : item.getFactoryShortName());
        holder.productName.setText(TextUtils.isEmpty(item.getProductName()) ? "--" : item.getProductName());
        holder.machineCard.setText(TextUtils.isEmpty(item.getMachineCard()) ? "--" : item.getMachineCard());
        holder.pickUserName.setText(TextUtils.isEmpty(item.getPickUserName()) ? "--" : item.getPickUserName());
        // A null finish time shows the in-progress text "生成中" instead of a formatted date.
        if (item.getFinishTime() == null) {
            holder.finishTime.setText("生成中");
        } else {
            holder.finishTime.setText(StringUtils.transTime(item.getFinishTime(), "yy-MM-dd HH:mm"));
        }
        // tagAddition 0 hides the add-on tag; any other value shows it.
        holder.tagAddition.setVisibility(item.getTagAddition() == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // 进入详情
            Intent intent = new Intent(activity, FactoryInfoActivity.class);
            // The id is passed with whatever type getId returns, unlike FactoryListAdapter, which
            // converts it to a String.
            intent.putExtra("data_id", item.getId());
            activity.startActivity(intent);
        });

        // 显示pdf电子保单
        holder.cicpText.setVisibility(!TextUtils.isEmpty(item.getCpicPdfUrl()) ? View.VISIBLE : View.GONE);
        // The link is visible only when cpicPdfUrl is non-empty, so this handler only fires with a
        // URL present.
        holder.cicpText.setOnClickListener(v -> {
            // 跳转查看电子保单详情
            Intent intent = new Intent(activity, PdfRealActivity.class);
            // Passes the URL, screen title, local file name and display name that PdfRealActivity
            // reads.
            intent.putExtra("path", item.getCpicPdfUrl());
            intent.putExtra("titleName", "电子保单详情");
            intent.putExtra("name", "f_insurance_order.pdf");
            // Unlike the row text, the display name uses pickUserName without the "--" fallback.
            intent.putExtra("pdfName", (item.getPickUserName()) + "的电子保单");
            activity.startActivity(intent);
        });

        holder.buyMore.setOnClickListener(v -> {
            // The callback may be null; in that case buy-more taps do nothing.
            if (callback != null) {
                callback.getAddtionProductInfo(item);
            }
        });

        holder.renewalInsure.setOnClickListener(v -> {
            // Renewal taps are forwarded only when a callback was supplied.
            if (callback != null) {
                callback.onRenewalInsure(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the views found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView factoryShortName;
        public TextView productName;
        public TextView machineCard;
        public TextView pickUserName;
        public TextView finishTime;
        public View splitLine;
        public TextView cicpText;
        public TextView buyMore;
        public ImageView tagAddition; // 追加保险标签
        public TextView renewalInsure; // 续保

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
     * Lets the hosting screen handle add-on purchase and renewal for a row's order.
     */
    public interface RequestDataCallback {
        void getAddtionProductInfo(OrderFactoryListBean.DataBean item);
        void onRenewalInsure(OrderFactoryListBean.DataBean item);
    }
}
