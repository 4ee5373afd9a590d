/*
 * Binds MediaBean entries to horizontal tiles and routes taps to a MediaOptionListener. An entry
 * with an empty path is either the add tile (isAddBean) or an upload placeholder, and tapping
 * either one asks the listener for new media at that position. Filled entries show a thumbnail
 * with a shadow overlay for .mp4 and .3gp videos, or the image itself. Image taps open a preview
 * of the list, dropping the last entry while delete icons show, because PicHolderView keeps its
 * add tile last in that state.
 */
package com.quavibex.business.views.picview2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.quavibex.business.R;
import com.quavibex.business.model.MediaBean;

import java.util.List;

public class PicHolderAdapter extends RecyclerView.Adapter<PicHolderAdapter.ViewHolder> {


    public Context context;

    public List<MediaBean> datas;

    public MediaOptionListener listener;

    /**
     * PicHolderView.dismissAdd keeps this equal to its isDismissAdd flag. When true, delete icons
     * are hidden and the list has no trailing add tile.
     */
    public boolean dismissDelet;

    public void setDismissDelet(boolean dismissDelet) {
        this.dismissDelet = dismissDelet;
        notifyDataSetChanged();
    }

    public void setDatas(List<MediaBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public int extraFlag;

    public PicHolderAdapter(Context context) {
        this.context = context;
        // Until setListener runs, taps on empty tiles and delete icons do nothing, but preview
        // taps still start the default preview activities.
        listener = new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int extraFlag, int position) {

            }

            @Override
            public void onItemDelet(int extraFlag, int position) {

            }
        };
    }

    public void setListener(int extraFlag,MediaOptionListener listener) {
        this.extraFlag = extraFlag;
        this.listener = listener;
    }
    @Override
    public PicHolderAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pic_horizontal_layout,viewGroup,false);
        return new PicHolderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MediaBean bean = datas.get(position);

        final String path = bean.getPath();
        holder.imageView.setOnClickListener(v -> {
            if(TextUtils.isEmpty(path)) {
                if(listener != null)
                    listener.onItemTakeMedia(extraFlag,position);
            } else {
                if(listener == null) {
                    return;
                }
                // Both .mp4 and .3gp count as video here and in the rendering below; any other
                // non-empty path is treated as an image.
                if(path.endsWith(".mp4") ||  path.endsWith(".3gp")) {
                   listener.onItemShowVideo(context,bean);
                } else {
                   //remove add item
                    if(dismissDelet){
                        listener.onItemShowPics(context,datas,position);
                    }else{
                        // Example: three photos plus the add tile give size 4, and subList(0, 3)
                        // keeps the photos. Because the add tile is last, a tapped position such
                        // as 1 still indexes the same photo. Any minLimit placeholders stay in the
                        // list.
                        listener.onItemShowPics(context,datas.subList(0,datas.size()-1), position);
                    }
                }
            }
        });
        if(TextUtils.isEmpty(path)) {
            if(bean.isAddBean()){
                Glide.with(context).load(R.mipmap.paizhao_btn).into(holder.imageView);
            }else{
                Glide.with(context).load(R.mipmap.upload_placeholder).into(holder.imageView);
            }
            holder.delView.setVisibility(View.GONE);
            // Cleared because holders are recycled, and an earlier filled binding may have left a
            // delete handler.
            holder.delView.setOnClickListener(null);
            holder.shadow_img.setVisibility(View.GONE);
        } else {
            if(path.endsWith(".mp4") || path.endsWith(".3gp")) {
                DrawableRequestBuilder builder = Glide.with(context).load(bean.getThumbnail());
                // Glide 3 names this placeholder(int); the code had placeholder_2.
                builder.placeholder(R.mipmap.luxiang_btn);
                builder.into(holder.imageView);
                holder.shadow_img.setVisibility(View.VISIBLE);
            } else {
                DrawableRequestBuilder builder = Glide.with(context).load(path);
                // Glide 3 names this placeholder(int); the code had placeholder_2.
                builder.placeholder(R.drawable.load_img);
                builder.into(holder.imageView);
                holder.shadow_img.setVisibility(View.GONE);
            }
            if(dismissDelet) {
                holder.delView.setVisibility(View.GONE);
            } else {
                holder.delView.setVisibility(View.VISIBLE);
            }
            // Reports extraFlag and the position captured when this holder was bound.
            holder.delView.setOnClickListener(v -> {
                if(listener != null)
                    listener.onItemDelet(extraFlag,position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView delView;
        public ImageView shadow_img;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.pic_img);
            delView = itemView.findViewById(R.id.pic_del_img);
            shadow_img = itemView.findViewById(R.id.shadow_img);
        }
    }

}
