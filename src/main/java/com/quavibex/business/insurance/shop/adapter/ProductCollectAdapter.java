/*
 * Shows a list of collected products as rows with a thumbnail, name and intro text, and passes
 * taps to an ItemClickListener. The constructor sizes the thumbnail once from the screen width.
 * setList swaps in the data together with the canCalc flag and redraws every row, and
 * onBindViewHolder applies both to each row. One canCalc flag governs every row, so the list shows
 * either only the calculate button or only the renewal button.
 */
package com.quavibex.business.insurance.shop.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.bean.ProductCollectListBean;

import java.util.List;

public class ProductCollectAdapter extends RecyclerView.Adapter<ProductCollectAdapter.ViewHolder> {

    public Activity activity;
    public List<ProductCollectListBean.DataBean> list;
    public ItemClickListener listener;
    public int imgW;
    public int imgH;
    public boolean canCalc;

    public ProductCollectAdapter(Activity activity, ItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The thumbnail is a third of the screen wide, and its height keeps a 16:23 ratio using
        // integer division. For example, a 1080 px screen gives a width of 360 and a height of
        // 360*16/23 = 250.
        imgW = UiUtils.getScreenW(activity) / 3;
        imgH = imgW * 16 / 23;
    }

    /**
     * Passing null is allowed and empties the list, since getItemCount treats null as zero.
     */
    public void setList(List<ProductCollectListBean.DataBean> list,boolean canCalc) {
        this.list = list;
        this.canCalc = canCalc;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_product_collect_list_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final ProductCollectListBean.DataBean bean = list.get(i);
        // The params object is changed in place and set again below, so recycled rows also take
        // the computed size.
        ViewGroup.LayoutParams layoutParams = viewHolder.productImg.getLayoutParams();
        layoutParams.height = imgH;
        layoutParams.width = imgW;
        viewHolder.intro.setText(StringUtils.preTreatString(bean.getIntroText()));
        viewHolder.productImg.setLayoutParams(layoutParams);
        viewHolder.productImg.setMaxHeight(imgH);
        viewHolder.name.setText(bean.getName());
        // The same shaped drawable fills the image while it loads and when loading fails.
        Glide.with(activity).load(bean.getThumbnail())
                .placeholder(R.drawable.corner_shape_eaebee_5)
                .error(R.drawable.corner_shape_eaebee_5)
                .into(viewHolder.productImg);
        // Exactly one of the two buttons is visible in each row: canCalc true shows calculate, and
        // false shows renewal.
        viewHolder.calcInsurance.setVisibility(canCalc ? View.VISIBLE : View.GONE);
        viewHolder.renewalInsurance.setVisibility(canCalc ? View.GONE : View.VISIBLE);
        // Each listener captures this row's bean and is replaced on every bind, so a recycled view
        // never reports a previous item. A null listener makes taps do nothing.
        viewHolder.itemView.setOnClickListener((v) -> {
            if (this.listener != null) this.listener.onItemClicked(bean);
        });
        viewHolder.calcInsurance.setOnClickListener((v) -> {
            if (this.listener != null) this.listener.onCalcClicked(bean);
        });
        viewHolder.renewalInsurance.setOnClickListener((v) -> {
            if (this.listener != null) this.listener.onRenewalClicked(bean);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView name;
        public TextView calcInsurance;
        public TextView renewalInsurance;
        public TextView intro;
        public ImageView productImg;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            this.name = view.findViewById(R.id.name);
            this.productImg = view.findViewById(R.id.product_img);
            this.calcInsurance = view.findViewById(R.id.calcInsurance);
            this.renewalInsurance = view.findViewById(R.id.renewalInsurance);
            this.intro = view.findViewById(R.id.intro);

        }
    }

    /**
     * Callbacks for a tap on the whole row, on the calculate button and on the renewal button,
     * each given the bound item.
     */
    public interface ItemClickListener {
        void onItemClicked(ProductCollectListBean.DataBean bean);
        void onCalcClicked(ProductCollectListBean.DataBean bean);
        void onRenewalClicked(ProductCollectListBean.DataBean bean);
    }
}
