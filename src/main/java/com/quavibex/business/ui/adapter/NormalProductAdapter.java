/*
 * Shows insurable machine types in a RecyclerView as a round icon and a name, and opens
 * InsuranceProductListActivity for the tapped type. The tapped bean is serialized to JSON with
 * GsonUtil and passed as the machine_data extra, so the receiving screen rebuilds it from that
 * string. setData replaces the list and redraws all rows.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.ui.activity.insurance.InsuranceProductListActivity;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class NormalProductAdapter extends RecyclerView.Adapter<NormalProductAdapter.ViewHolder> {
    private Activity activity;
    private List<InsuranceMachineListBean.DataBean> data;
    public NormalProductAdapter(Activity activity){
        this.activity = activity;
    }

    public void setData(List<InsuranceMachineListBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_normal_product_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InsuranceMachineListBean.DataBean bean = data.get(position);
        // The bean's value is used as the image source for the icon.
        DrawableRequestBuilder drawableRequestBuilder = Glide.with(activity)
                .load(bean.getValue());
        // CropCircleTransformation crops the bitmap to a circle and reuses bitmaps from Glide's
        // shared pool. It is set on the builder before into starts the load.
        drawableRequestBuilder.bitmapTransform(new CropCircleTransformation(Glide.get(activity).getBitmapPool()));
        drawableRequestBuilder.into(holder.productIcon);
        holder.productName.setText(bean.getName());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, InsuranceProductListActivity.class);
            // The bean is serialized when the row is tapped, so the extra holds the bean's fields
            // at that moment.
            intent.putExtra("machine_data", GsonUtil.getInstance().toJson(bean));
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView productIcon;
        private TextView productName;
        private TextView buyProduct;
        public ViewHolder(View itemView) {
            super(itemView);
            productIcon = (ImageView) itemView.findViewById(R.id.product_icon);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            buyProduct = (TextView) itemView.findViewById(R.id.buy_product);
        }
    }
}
