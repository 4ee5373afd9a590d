/*
 * Lists insurance manufacturers as full-width image banners whose height follows the screen width
 * through a fixed ratio. Each row's picture comes from a JSON list held in the bean's picture URL
 * field, and only its first entry is shown. Tapping a row opens InputCodeActivity for that
 * manufacturer.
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

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceFactoryListBean;
import com.quavibex.business.model.LocalTakePicBean;
import com.quavibex.business.ui.activity.insurance.InputCodeActivity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 厂商列表
 */
public class FactoryAdapter extends RecyclerView.Adapter<FactoryAdapter.ViewHolder> {

    public Activity activity;
    public List<InsuranceFactoryListBean.DataBean> list;
    public double imgRate = 4.618421052631579;
    /**
     * Worked out once in the constructor from the screen width and imgRate, then applied to every
     * row as a whole number of pixels.
     */
    public double imgHight = 0;

    public FactoryAdapter(Activity activity) {
        this.activity = activity;
        // Width is the screen width less UiUtils.dp2px(activity, 24); if that is 72 on a 1080px
        // screen, iw is 1008, and 1008 / 4.6184 is about 218.26, which binding later truncates to
        // 218.
        double iw = UiUtils.getScreenW(activity) - UiUtils.dp2px(activity,24.0F);
        imgHight = iw / imgRate;
    }

    public void setList(List<InsuranceFactoryListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public FactoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_insurance_factory_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FactoryAdapter.ViewHolder holder, int position) {
        final InsuranceFactoryListBean.DataBean bean = list.get(position);

        // The height is forced on every bind so new and recycled rows share the same banner size.
        ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
        params.height = (int) imgHight;
        holder.imageView.setLayoutParams(params);
        if (!TextUtils.isEmpty(bean.getPictureUrl())) {
            // The field holds a JSON array parsed into PicBean objects; the TypeToken keeps the
            // generic element type for Gson.
            Type userListType = new TypeToken<List<LocalTakePicBean.PicBean>>() {
            }.getType();
            List<LocalTakePicBean.PicBean> picBeans = GsonUtil.getInstance().fromJson(bean.getPictureUrl(), userListType);
            if (picBeans != null && picBeans.size()>0) {
                Glide.with(activity).load(picBeans.get(0).getPath()).placeholder(R.mipmap.place_holder).error(R.mipmap.place_holder).into(holder.imageView);
            } else {
                // Both fallbacks load an empty string, so Glide replaces any image left by a
                // recycled row with the place_holder drawable.
                Glide.with(activity).load("").placeholder(R.mipmap.place_holder).error(R.mipmap.place_holder).into(holder.imageView);
            }
        } else {
            Glide.with(activity).load("").placeholder(R.mipmap.place_holder).error(R.mipmap.place_holder).into(holder.imageView);
        }

        holder.itemView.setOnClickListener(v -> {
            //录入保单号
            Intent intent = new Intent(activity,InputCodeActivity.class);
            intent.putExtra("factoryId",bean.getId()+"");
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

}
