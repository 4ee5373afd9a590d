/*
 * Renders a dealer's insurance orders with product name, insured person, creation time, thumbnail
 * and a status image chosen by statusAppShow through InsuranceBuySelfStatusEnum. Bind-time rules
 * decide which controls a row shows. Payment controls appear only for status 3, the operations bar
 * only for status 5, and the new-message dot only when statusTip is 1 and status is neither 1 nor
 * 5. Every button passes the row's bean to ItemOptionListener; the adapter itself starts no
 * screens.
 */
package com.quavibex.business.insurance.shop.adapter;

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
import com.quavibex.business.insurance.shop.bean.OrderDealerListBean;

import java.util.List;

public class OrderDealerListAdapter extends RecyclerView.Adapter<OrderDealerListAdapter.ViewHolder> {
    public Activity context;
    public Fragment fragment;
    public List<OrderDealerListBean.DataBean> list;
    public ItemOptionListener listener;

    /**
     * The activity is read from the fragment once here, so the adapter must be built while the
     * fragment is attached.
     */
    public OrderDealerListAdapter(Fragment fragment, ItemOptionListener listener) {
        this.context = fragment.getActivity();
        this.fragment = fragment;
        this.listener = listener;
    }

    public void setList(List<OrderDealerListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_insurance_list_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDealerListBean.DataBean item = list.get(position);
        holder.productName.setText(item.getProductName());
        holder.insuredUserName.setText(item.getInsuredUserName());
        // The creation time is shown in "yy-MM-dd HH:mm" form.
        holder.insuranceDate.setText(StringUtils.transTime(item.getCreateTime(), "yy-MM-dd HH:mm"));
        // Sets the default status image for every row; status 3 rows overwrite it below.
        holder.status.setImageResource(InsuranceBuySelfStatusEnum.getInsuranceEnum(item.getStatusAppShow()).getResId());
        DrawableRequestBuilder builder = Glide.with(context).load(item.getProductThumb());
        builder.error(R.mipmap.order_defult);
        builder.into(holder.photoListJson);

        // For status 3, a paid order (statusPay 1) shows the status-2 image instead of its own.
        if(item.getStatusAppShow() == 3) {
            // 待支付
            if(item.getStatusPay() == 1){
                // 已经支付了
                holder.status.setImageResource(InsuranceBuySelfStatusEnum.getInsuranceEnum(2).getResId());
            } else {
                // Unpaid status-3 orders keep their own status image.
                holder.status.setImageResource(InsuranceBuySelfStatusEnum.getInsuranceEnum(item.getStatusAppShow()).getResId());
            }
            // Product type 2 shows the extra-fee text and the pay button regardless of statusPay.
            // Other types show the pay button only while unpaid; for example, type 1 with
            // statusPay 1 hides all three views.
            if (2 == item.getProductType()) {
                // 二次手续费
                holder.payed_text.setVisibility(View.VISIBLE);
                holder.payText.setVisibility(View.VISIBLE);
                holder.payLayout.setVisibility(View.VISIBLE);
            } else {
                holder.payed_text.setVisibility(View.GONE);
                if(item.getStatusPay() == 1){
                    // 已经支付，不要去支付的标志
                    holder.payText.setVisibility(View.GONE);
                    holder.payLayout.setVisibility(View.GONE);
                } else {
                    // 需要支付显示按钮
                    holder.payText.setVisibility(View.VISIBLE);
                    holder.payLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // 其他状态的 全部隐藏
            holder.payed_text.setVisibility(View.GONE);
            // Every view is hidden explicitly so recycled holders never carry pay controls over
            // from another row.
            holder.payText.setVisibility(View.GONE);
            holder.payLayout.setVisibility(View.GONE);
        }

        // 保险成功状态显示操作栏
        if(item.getStatusAppShow() == 5) {
            // The PDF link inside the bar appears only when cpicPdfUrl is non-empty.
            holder.optionLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getCpicPdfUrl())) {
                holder.watchPdf.setVisibility(View.VISIBLE);
            } else {
                holder.watchPdf.setVisibility(View.GONE);
            }
        } else {
            // Hidden for any status other than 5.
            holder.optionLayout.setVisibility(View.GONE);
        }

        // 有新消息 并且不为已完成和已拒绝 则显示消息
        if(item.getStatusTip() ==1 && item.getStatusAppShow() != 1 && item.getStatusAppShow()!=5) {
            // Both branches set visibility explicitly because holders are reused across rows.
            holder.new_msg.setVisibility(View.VISIBLE);
        } else {
            holder.new_msg.setVisibility(View.GONE);
        }

        // 支付
        holder.payed_text.setOnClickListener(v -> {
            // Each handler checks the listener, since the constructor accepts null.
            if(listener!=null) {
                listener.onPayedClicked(item);
            }
        });
        holder.payText.setOnClickListener(v -> {
            if(listener!=null) {
                listener.onPayClicked(item);
            }
        });

        // 续保
        holder.renewalInsure.setOnClickListener(v -> {
            if(listener!=null) {
                listener.onRenewalClicked(item);
            }
        });

        // 查看保单
        holder.watchPdf.setOnClickListener(v -> {
            if(listener!=null) {
                listener.onWatchPdf(item);
            }
        });

        // Forwards QR taps for the row.
        holder.qr_code.setOnClickListener(v -> {
            if(listener!=null) {
                listener.onQrClicked(item);
            }
        });

        // 点击条目
        holder.itemView.setOnClickListener(v -> {
            // The whole row forwards to onItemClicked, separately from the buttons inside it.
            if(listener!=null) {
                listener.onItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView productName;
        public TextView payed_text; // 二次手续费
        public TextView insuredUserName;
        public TextView insuranceDate;
        public ImageView photoListJson;
        public ImageView status; // 保险成功，保险中 状态
        public TextView payText;
        public LinearLayout payLayout;
        public LinearLayout optionLayout; // 操作按钮栏
        public TextView renewalInsure; // 续保
        public TextView watchPdf; // 查看保单
        public ImageView qr_code;// 二维码
        public View new_msg; // 新消息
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
            // Kept as a plain View because only its visibility is changed.
            new_msg = itemView.findViewById(R.id.new_msg);
            payLayout = (LinearLayout) itemView.findViewById(R.id.payLayout);
            optionLayout = (LinearLayout) itemView.findViewById(R.id.optionLayout);
            renewalInsure = (TextView) itemView.findViewById(R.id.renewalInsure);
            watchPdf = (TextView) itemView.findViewById(R.id.watchPdf);
        }
    }


    /**
     * Every callback receives the bound row's bean. The bean is captured at bind time, so it
     * reflects the list passed to the last setList.
     */
    public interface ItemOptionListener {
        void onItemClicked(OrderDealerListBean.DataBean item);
        void onQrClicked(OrderDealerListBean.DataBean item);
        void onWatchPdf(OrderDealerListBean.DataBean item);
        void onPayedClicked(OrderDealerListBean.DataBean item); // 查看二次手续费
        void onPayClicked(OrderDealerListBean.DataBean item); // 前往支付
        void onRenewalClicked(OrderDealerListBean.DataBean item);
    }
}
