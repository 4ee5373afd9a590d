/*
 * Displays insurance products as image tiles in a RecyclerView and opens ProductIntroActivity for
 * the tapped product. setData replaces the list and redraws. Each bind loads the product's home
 * photo with Glide and attaches a click handler that carries that product.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.ui.activity.insurance.ProductIntroActivity;

import java.util.List;

public class SuperProductAdapter extends RecyclerView.Adapter<SuperProductAdapter.ViewHolder>{

    public List<InsuranceProductListBean.DataBean> data;
    public Activity activity;

    public void setData(List<InsuranceProductListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public SuperProductAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_super_product_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final InsuranceProductListBean.DataBean dataBean =data.get(position);
        // The same rounded shape serves as placeholder and as error image, so a recycled tile
        // shows it rather than its previous picture while loading or after a failed load.
        Glide.with(activity)
                .load(dataBean.getPhotoHomeJson())
                .placeholder(R.drawable.corner_shape_eaebee_5)
                .error(R.drawable.corner_shape_eaebee_5)
                .into(holder.product_img);

        holder.product_img.setOnClickListener(v->{
            // The screen receives the product as JSON under "data", its H5 URL under "url_path"
            // and a type of 1.
            Intent intent =new Intent(activity,ProductIntroActivity.class);
            intent.putExtra("data",GsonUtil.getInstance().toJson(dataBean));
            intent.putExtra("url_path",dataBean.getH5Url());
            intent.putExtra("type",1);
            activity.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {

        // A null list reports zero items.
        return data==null?0:data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView product_img;

        public ViewHolder(View itemView) {
            super(itemView);
            product_img = (ImageView) itemView.findViewById(R.id.product_img);
        }
    }
}
