/*
 * Shows products as a list of image tiles, loading each image from the item's photo field and
 * opening ProductIntroActivity when the image is tapped. The adapter reads the list field directly
 * and has no setter here, so callers assign it and then notify the adapter. The context comes from
 * the parent in onCreateViewHolder, which RecyclerView calls before any bind that uses it.
 */
package com.quavibex.business.insurance.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.ui.activity.insurance.ProductIntroActivity;

import java.util.List;

public class SaleInsuredProductAdapter extends RecyclerView.Adapter<SaleInsuredProductAdapter.ViewHolder> {
    public List<ProductBean.DataBean> list;
    public Context context;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept so that binding and click handling can load images and start the activity with the
        // same context.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount_product_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductBean.DataBean bean = list.get(position);

        Glide.with(context).load(bean.getPhotoHomeJson())
                .placeholder(R.drawable.corner_shape_eaebee_5)
                .error(R.drawable.corner_shape_eaebee_5)
                .into(holder.product_img);
        // The intro screen receives the whole item serialized to JSON under "data", its page
        // address under "url_path" and a type flag of 1.
        holder.product_img.setOnClickListener((v) -> {
            Intent intent = new Intent(context, ProductIntroActivity.class);
            intent.putExtra("data", GsonUtil.getInstance().toJson(bean));
            intent.putExtra("url_path", bean.getH5Url());
            intent.putExtra("type",1);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing.
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView product_img;

        public ViewHolder(View itemView) {
            super(itemView);
            product_img = itemView.findViewById(R.id.product_img);
        }
    }

}
