/*
 * Shows a list of insurance products as cards, each with a fixed-size product image, a name and
 * intro text, and passes taps to an ItemClickListener given at construction. The owner supplies
 * data through setList, which also decides whether the calculate button is shown. getItemCount
 * reports zero until then, so binding never reads a null list. The image size is computed once in
 * the constructor from the activity's screen density and reused for every row.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceProductListBean;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    public Activity activity;
    public List<InsuranceProductListBean.DataBean> list;

    public ItemClickListener listener;
    /**
     * Image height in pixels, from 130 dp; imgW is derived from it, so every card image gets the
     * same box.
     */
    public int imgH;
    public int imgW;
    public boolean isNenewalTag;

    /**
     * listener may be null; every click handler checks it at tap time before calling it.
     */
    public ProductListAdapter(Activity activity, ItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        imgH = UiUtils.dp2px(activity, 130.0F);
        //图片高宽比 1.27
        double mm = imgH;
        // Dividing the height by 1.27 gives the narrower width; for example, if 130 dp comes to
        // 390 px, the width is 390 / 1.27 ≈ 307.09, which the int cast truncates to 307.
        mm = mm / 1.27;
        imgW = (int) mm;
    }


    /**
     * Replaces the whole list and the button mode together and redraws every row, so the flag
     * applies to all cards at once.
     */
    public void setList(List<InsuranceProductListBean.DataBean> list, boolean isNenewalTag) {
        this.list = list;
        this.isNenewalTag = isNenewalTag;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_product_list_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        InsuranceProductListBean.DataBean bean = list.get(i);
        ViewGroup.LayoutParams lp = viewHolder.productImg.getLayoutParams();
        lp.height = imgH;
        lp.width = imgW;


        // TextUtils.isEmpty is true for both null and "", so either case shows the "--"
        // placeholder instead of a blank line.
        if (TextUtils.isEmpty(bean.getIntro())) {
            viewHolder.intro.setText("--");
        } else {
            viewHolder.intro.setText(bean.getIntro());
        }
        // The layout params changed above take effect only here, which forces the image into the
        // fixed box even when a recycled view had a different size.
        viewHolder.productImg.setLayoutParams(lp);
        viewHolder.productImg.setMaxHeight(imgH);

        viewHolder.name.setText(bean.getName());
        // The same holder image is shown while loading and when the load fails, so a card never
        // shows an empty image slot.
        DrawableRequestBuilder builder = Glide.with(activity).load(bean.getPhotoListJson());
        builder.placeholder(R.mipmap.insured_list_item_holder);
        builder.error(R.mipmap.insured_list_item_holder);
        builder.into(viewHolder.productImg);

        // When the flag from setList is true, the calculate button is removed from the layout
        // entirely rather than left as blank space.
        viewHolder.calcMoney.setVisibility(isNenewalTag ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind, so a recycled holder calls back with the bean of
        // its current row rather than the one it showed before.
        viewHolder.calcMoney.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCalcClicked(bean);
            }
        });

        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked(bean);
            }
        });


        viewHolder.renewalInsurance.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRenewalClicked(bean);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public TextView name;
        public ImageView productImg;
        public TextView calcMoney;
        public TextView renewalInsurance;
        public TextView intro;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            name = (TextView) view.findViewById(R.id.name);
            productImg = (ImageView) view.findViewById(R.id.product_img);
            calcMoney = (TextView) view.findViewById(R.id.calcMoney);
            renewalInsurance = (TextView) view.findViewById(R.id.renewalInsurance);
            intro = (TextView) view.findViewById(R.id.intro);
        }
    }

    /**
     * Callbacks for the three tap targets of a card; each one receives the bean bound to that
     * card.
     */
    public interface ItemClickListener {
        void onItemClicked(InsuranceProductListBean.DataBean dataBean);

        void onCalcClicked(InsuranceProductListBean.DataBean dataBean);

        void onRenewalClicked(InsuranceProductListBean.DataBean dataBean);
    }
}
