/*
 * Shows factories as a list of banner images, each sized to a fixed 5:1 width-to-height ratio. A
 * row's pictureUrl holds a JSON array of PicBean; the first entry's path is loaded with Glide, and
 * a placeholder is shown otherwise. Tapping a row opens InputCodeActivity with the factory id as a
 * string extra.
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

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceFactoryListBean;
import com.quavibex.business.model.LocalTakePicBean;
import com.quavibex.business.ui.activity.insurance.InputCodeActivity;

import java.util.List;

public class FactoryListAdapter extends RecyclerView.Adapter<FactoryListAdapter.ViewHolder> {
    public Activity activity;
    public List<InsuranceFactoryListBean.DataBean> list;

    /**
     * Width-to-height ratio of each banner image.
     */
    public double imgRate = 5.0;
    public double imgHight;

    public FactoryListAdapter(Activity activity) {
        this.activity = activity;
        // Computed once from the screen width minus 24dp of margins. For example, a 1080px screen
        // at 3x density gives (1080 - 72) / 5 = 201.6, which the cast at bind truncates to 201px.
        imgHight = (UiUtils.getScreenW(activity) - UiUtils.dp2px(activity, 24)) / imgRate;
    }

    public void setList(List<InsuranceFactoryListBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_factory_list_layout, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InsuranceFactoryListBean.DataBean item = list.get(position);
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // The height is reset on every bind because recycled holders reuse their layout params.
        layoutParams.height = (int) imgHight;
        holder.imageView.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            // This local list shadows the adapter's field; it holds only the parsed pictures of
            // this one row.
            List<LocalTakePicBean.PicBean> list = GsonUtil.getInstance().fromJson(item.getPictureUrl(), new TypeToken<List<LocalTakePicBean.PicBean>>() {
            }.getType());
            if (null != list && list.size() > 0) {
                DrawableRequestBuilder builder = Glide.with(activity).load(list.get(0).getPath());
                builder.placeholder(R.mipmap.place_holder);
                builder.error(R.mipmap.place_holder);
                builder.into(holder.imageView);
            } else {
                // An empty load still passes through Glide with the placeholder, replacing any
                // image a recycled row was showing.
                DrawableRequestBuilder builder = Glide.with(activity).load("");
                builder.placeholder(R.mipmap.place_holder);
                builder.error(R.mipmap.place_holder);
                builder.into(holder.imageView);
            }
        } else {
            DrawableRequestBuilder builder = Glide.with(activity).load("");
            builder.placeholder(R.mipmap.place_holder);
            builder.error(R.mipmap.place_holder);
            builder.into(holder.imageView);
        }


        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, InputCodeActivity.class);
            // Concatenating with "" sends the id as a String; for example, 42 becomes "42".
            intent.putExtra("factoryId", item.getId() + "");
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows until setList is called.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }
}
