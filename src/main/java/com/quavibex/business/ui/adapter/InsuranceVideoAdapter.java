/*
 * Lists insurance videos as RecyclerView cards, each with a name over a rounded local cover image.
 * Tapping a card opens the video's page in WebViewActivity and then sends a watch log through
 * GeneralNetworkHandler. The activity passed to the constructor drives Glide loading, the corner
 * transform and the activity launch, while setList supplies the data and refreshes.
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

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.InsuranceVideoBean;
import com.quavibex.business.model.log.WatchVideoBean;
import com.quavibex.business.ui.activity.WebViewActivity;
import com.quavibex.business.views.CornerTransform;

import java.util.List;

public class InsuranceVideoAdapter extends RecyclerView.Adapter<InsuranceVideoAdapter.ViewHolder> {

    public Activity activity;
    public List<InsuranceVideoBean.DataBean> list;

    public void setList(List<InsuranceVideoBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public InsuranceVideoAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_video_layout, parent, false);
        ViewHolder vh = new ViewHolder(contentView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InsuranceVideoBean.DataBean bean = list.get(position);
        //名称
        holder.name.setText(bean.getName());
        //图片加载
        CornerTransform transform = new CornerTransform(activity, UiUtils.dp2px(activity, 5.0F));
        //设置哪个部分需要圆角
        transform.setExceptCorner(false, false, false, false);
        // Every card uses the same bundled insurance_video image, rounded with a 5 dp radius built
        // fresh on each bind. The memory cache is skipped, so the transformed bitmap is not taken
        // from Glide's memory cache between binds.
        BitmapRequestBuilder builder = Glide.with(activity)
                .load(Integer.valueOf(R.mipmap.insurance_video))
                .asBitmap();
        builder.skipMemoryCache(true)
                .transform(transform)
                .into(holder.bgImg);
        //点击事件
        holder.itemView.setOnClickListener(v -> {
            // The extras carry the bean's value as path, type 49, the id, a share title and the
            // page title 查看视频. The bean is captured per bind, so a recycled card opens the video
            // it currently shows.
            Intent intent = new Intent(activity, WebViewActivity.class);

            intent.putExtra("path", bean.getValue());
            intent.putExtra("type", 49);
            intent.putExtra("id", bean.getId());
            intent.putExtra("shareTitle", bean.getName());
            intent.putExtra("name", "查看视频");
            activity.startActivity(intent);

            // The log is sent after the launch is requested, with type 1 in the bean, 2 as
            // commonLog's first argument and the bean serialized to JSON.
            WatchVideoBean videoBean = new WatchVideoBean();
            videoBean.setMovieId(bean.getId());
            videoBean.setMovieName(bean.getName());
            videoBean.setType(1);
            GeneralNetworkHandler.commonLog(2, GsonUtil.getInstance().toJson(videoBean));
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView bgImg;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            bgImg = (ImageView) itemView.findViewById(R.id.bgImgView);
        }
    }
}
