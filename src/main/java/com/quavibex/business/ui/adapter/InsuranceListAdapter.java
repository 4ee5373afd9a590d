/*
 * Displays insurance orders as RecyclerView cards showing product, insured person, creation time,
 * thumbnail and a status badge. Pay, option and new-message controls are shown according to each
 * order's status fields. Taps on the card and its buttons are forwarded, with the bound order, to
 * one ItemOptionListener supplied at construction. setList swaps the data and refreshes, and
 * getItemCount treats a null list as empty.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.enums.InsuranceBuySelfStatusEnum;
import com.quavibex.business.model.InsuranceOrderListBean;

import java.util.List;

public class InsuranceListAdapter extends RecyclerView.Adapter<InsuranceListAdapter.ViewHolder> {

    /**
     * Activity of the hosting fragment, used for inflation and image loading.
     */
    public Activity context;
    public List<InsuranceOrderListBean.DataBean> list;

    public void setList(List<InsuranceOrderListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public Fragment fragment;
    public ItemOptionListener listener;

    /**
     * Takes the context from fragment.getActivity(), which is null while the fragment is not
     * attached, so construct this only after attachment.
     */
    public InsuranceListAdapter(Fragment fragment, ItemOptionListener listener) {
        this.context = fragment.getActivity();
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * Callbacks for the card's controls; each one receives the order bound to the row that was
     * tapped.
     */
    public interface ItemOptionListener {

        //点击支付按钮
        void onPayClicked(InsuranceOrderListBean.DataBean item);

        //点击已投保按钮
        void onPayedClicked(InsuranceOrderListBean.DataBean item);

        //点击重新投保按钮
        void onRenewalClicked(InsuranceOrderListBean.DataBean item);

        //点击查看pdf
        void onWatchPdf(InsuranceOrderListBean.DataBean item);

        //点击工单二维码
        void onQrClicked(InsuranceOrderListBean.DataBean item);

        //点击item
        void onItemClicked(InsuranceOrderListBean.DataBean item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_insurance_list_layout, parent, false);
        ViewHolder vh = new ViewHolder(contentView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final InsuranceOrderListBean.DataBean item = list.get(position);
        //商品名称
        holder.productName.setText(item.getProductName());
        //被保险人
        holder.insuredUserName.setText(item.getInsuredUserName());
        //投保日期
        holder.insuranceDate.setText(StringUtils.transTime(item.getCreateTime(), "yy-MM-dd HH:mm"));
        //显示操作的样式
        holder.status.setImageResource(InsuranceBuySelfStatusEnum.getInsuranceEnum(item.getStatusAppShow()).getResId());
        //图片请求
        DrawableRequestBuilder builder = Glide.with(context).load(item.getProductThumb());
        // A failed thumbnail load falls back to the order_defult image.
        builder.error(R.mipmap.order_defult).into(holder.photoListJson);


        //判断是否显示支付
        if (item.getStatusAppShow() == 3) {
            if (item.getStatusPay() == 1) {
                holder.status.setImageResource(InsuranceBuySelfStatusEnum.getInsuranceEnum(2).getResId());
            }else {
                holder.status.setImageResource(InsuranceBuySelfStatusEnum.getInsuranceEnum(item.getStatusAppShow()).getResId());
            }
            // Product type is compared as text, so a null type fails the match and falls to the
            // else branch.
            if (TextUtils.equals("2", item.getProductType())) {
                holder.payed_text.setVisibility(View.VISIBLE);
                holder.payText.setVisibility(View.VISIBLE);
                holder.payLayout.setVisibility(View.VISIBLE);
            } else {
                holder.payed_text.setVisibility(View.GONE);
                if (item.getStatusPay() == 1) {
                    holder.payText.setVisibility(View.GONE);
                    holder.payLayout.setVisibility(View.GONE);
                } else {
                    holder.payText.setVisibility(View.VISIBLE);
                    holder.payLayout.setVisibility(View.VISIBLE);
                }

            }
        } else {
            // Every other status hides all pay views; each branch sets visibility explicitly
            // because recycled holders keep the previous card's state.
            holder.payed_text.setVisibility(View.GONE);
            holder.payText.setVisibility(View.GONE);
            holder.payLayout.setVisibility(View.GONE);
        }

        // Status 5 reveals the option row, and within it the PDF link only when a policy PDF path
        // is present.
        if (item.getStatusAppShow() == 5) {
            holder.optionLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getPolicyUserPdf())) {
                holder.watchPdf.setVisibility(View.VISIBLE);
            } else {
                holder.watchPdf.setVisibility(View.GONE);
            }
        } else {
            holder.optionLayout.setVisibility(View.GONE);
        }

        // The null check comes first because statusTip is unboxed for the comparison, which would
        // throw on null.
        if (item.getStatusTip() != null && item.getStatusTip() == 1) {
            holder.new_msg.setVisibility(View.VISIBLE);
        } else {
            holder.new_msg.setVisibility(View.GONE);
        }


        //点击事件
        //点击已投保按钮
        holder.payed_text.setOnClickListener(v -> {
            // Listeners are reattached on every bind so that each lambda captures the order now
            // shown in this holder; a null listener makes taps do nothing.
            if (listener != null) listener.onPayedClicked(item);

        });
        //点击支付按钮
        holder.payText.setOnClickListener(v -> {
            if (listener != null) listener.onPayClicked(item);

        });
        //点击重新投保按钮
        holder.renewalInsure.setOnClickListener(v -> {
            if (listener != null) listener.onRenewalClicked(item);

        });
        //点击查看pdf
        holder.watchPdf.setOnClickListener(v -> {
            if (listener != null) listener.onWatchPdf(item);

        });
        //点击工单二维码
        holder.qr_code.setOnClickListener(v -> {
            if (listener != null) listener.onQrClicked(item);

        });
        //Item点击事件
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClicked(item);

        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds direct view references for one card, looked up once per inflated view so that binding
     * avoids repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView productName;

        public ImageView photoListJson;

        public TextView insuredUserName;

        public TextView insuranceDate;

        public ImageView status;

        public ImageView qr_code;

        public TextView payed_text;

        public TextView payText;

        public View new_msg;

        public LinearLayout payLayout;

        public LinearLayout optionLayout;

        public TextView renewalInsure;

        public TextView watchPdf;
        public ViewHolder(View itemView) {
            super(itemView);
            productName = (TextView) itemView.findViewById(R.id.productName);
            photoListJson = (ImageView) itemView.findViewById(R.id.photoListJson);
            insuredUserName = (TextView) itemView.findViewById(R.id.insuredUserName);
            insuranceDate = (TextView) itemView.findViewById(R.id.insuranceDate);
            status = (ImageView) itemView.findViewById(R.id.status);
            qr_code = (ImageView) itemView.findViewById(R.id.qr_code);
            payed_text = (TextView) itemView.findViewById(R.id.payed_text);
            payText = (TextView) itemView.findViewById(R.id.payText);
            new_msg = itemView.findViewById(R.id.new_msg);

            payLayout = (LinearLayout) itemView.findViewById(R.id.payLayout);
            optionLayout = (LinearLayout) itemView.findViewById(R.id.optionLayout);
            renewalInsure = (TextView) itemView.findViewById(R.id.renewalInsure);
            watchPdf = (TextView) itemView.findViewById(R.id.watchPdf);//查看附件
        }
    }
}
