/*
 * Adapter behind the horizontal media row: it binds each MediaBean to an image cell and routes
 * taps to a MediaOptionListener. An empty path shows an add or placeholder icon, and a tap on it
 * requests new media. A path ending in .mp4 or .3gp shows a video icon and opens the video
 * preview; any other non-empty path loads the picture and opens the picture preview. dismissDelet
 * hides the delete buttons and also decides which list the picture preview receives.
 */
package com.quavibex.business.views.FormView.media;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.utils.LOG;
import com.quavibex.business.R;
import com.quavibex.business.model.MediaBean;

import java.util.List;

/**
 * 横向媒体列表适配器
 */
public class PicHolderAdapter extends RecyclerView.Adapter<PicHolderAdapter.ViewHolder> {

    public MediaOptionListener listener;
    /**
     * The owning views set it to true outside edit mode through onEditChanged.
     */
    public boolean dismissDelet;
    public Context context;
    public List<MediaBean> datas;
    /**
     * Passed back unchanged in every listener call, so one listener can tell several rows apart.
     */
    public int extraFlag ;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView,shadow_img;
        public ImageView delView;

        public ViewHolder(View view) {
            super(view);
            imageView=view.findViewById(R.id.pic_img);
            delView = view.findViewById(R.id.pic_del_img);
            shadow_img = view.findViewById(R.id.shadow_img);

        }
    }

    public void setDismissDelet(boolean dismissDelet) {
        this.dismissDelet=dismissDelet;
        // Rebinds every cell so the delete buttons follow the new flag.
        notifyDataSetChanged();
    }


    public PicHolderAdapter(Context mContext) {
        context=mContext;
        // A no-op default, so taps made before setListener still reach a listener; the previews
        // keep the base class behaviour.
        listener = new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {

            }

            @Override
            public void onItemDelet(int extraFlag, int position) {

            }
        };
    }

    public void setDatas(List<MediaBean> picPathsList) {
        // Keeps the caller's list rather than a copy, so the owning view and the adapter see the
        // same items.
        datas = picPathsList;
        notifyDataSetChanged();
    }

    public void setListener(int extraFlag,MediaOptionListener l) {
        this.extraFlag = extraFlag;
        this.listener = l;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cplug_item_meida_horizontal_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The click handler below captures bean, path and position from this bind.
        final MediaBean bean = datas.get(position);
        final String path = bean.getPath();
        // 设置图片加载路径
        View.OnClickListener onClickListener = v -> {
            if (TextUtils.isEmpty(path)) {
                if (listener != null) {
                    listener.onItemTakeMedia(extraFlag, position);
                }
            } else {
                if (listener != null) {
                    if (path.endsWith(".mp4") || path.endsWith(".3gp")) {
                        listener.onItemShowVideo(context,bean);
                    }else{
                        if (dismissDelet){
                            listener.onItemShowPics(context,datas,position);
                        }else{
                            // In edit mode a trailing item with an empty path, such as the add
                            // item, is cut off before previewing. Positions stay valid because
                            // that item is last: with three pictures and an add item, tapping
                            // index 1 previews a three-item sublist at index 1.
                            if (TextUtils.isEmpty(datas.get(datas.size() - 1).getPath())){
                                listener.onItemShowPics(context,datas.subList(0, datas.size() - 1),position);
                            }else{
                                listener.onItemShowPics(context,datas,position);
                            }
                        }
                    }
                }
            }
        };
        holder.imageView.setOnClickListener(onClickListener);
        // Cells with an empty path get no delete button and no video shadow. The add item shows
        // the camera icon, and other empty slots show the upload placeholder.
        if (TextUtils.isEmpty(path)) {
            if (bean.isAddBean()){
                Glide.with(context).load(R.mipmap.paizhao_btn).into(holder.imageView);
            }else{
                Glide.with(context).load(R.mipmap.upload_placeholder).into(holder.imageView);
            }
            holder.delView.setVisibility(View.GONE);
            holder.delView.setOnClickListener(null);
            holder.shadow_img.setVisibility(View.GONE);
        } else {
            if (path.endsWith(".mp4") || path.endsWith(".3gp")) {
                DrawableRequestBuilder drawableRequestBuilder = Glide.with(context).load(R.mipmap.cplug_video_img);
                drawableRequestBuilder.placeholder(R.drawable.cplug_media_placeholder);
                drawableRequestBuilder.into(holder.imageView);

                holder.shadow_img.setVisibility(View.VISIBLE);
            } else {// 图片路径
                // A path that already has a query string gets the "&style=wh_100" parameter
                // appended and is loaded as given. Plain paths load in full, with a 0.2 size
                // thumbnail shown first.
                if (path.contains("?")){
                    LOG.e("加载了缩略图-位置："+position);
                    DrawableRequestBuilder drawableRequestBuilder = Glide.with(context).load(path+"&style=wh_100");
                    drawableRequestBuilder.placeholder(R.drawable.cplug_media_placeholder);
                    drawableRequestBuilder.into(holder.imageView);
                }else{
                    DrawableRequestBuilder drawableRequestBuilder = Glide.with(context).load(path);
                    drawableRequestBuilder.thumbnail(0.2f);
                    drawableRequestBuilder.placeholder(R.drawable.cplug_media_placeholder);
                    drawableRequestBuilder.into(holder.imageView);
                }
                holder.shadow_img.setVisibility(View.GONE);
            }
            if (dismissDelet) {
                holder.delView.setVisibility(View.GONE);
            } else {
                holder.delView.setVisibility(View.VISIBLE);
            }
            // Set on every bound cell that has a path, even when the button is hidden.
            holder.delView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemDelet(extraFlag, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before the first setDatas, shows no items.
        return datas == null ? 0 : datas.size();
    }
}
