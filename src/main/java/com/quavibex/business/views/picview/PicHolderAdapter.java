/*
 * Binds a list of MediaBean entries to horizontal image tiles and forwards taps to a
 * PicItemListener. An entry with an empty path is drawn as the take-picture tile. Other entries
 * show the image, or the thumbnail for paths ending in .mp4, plus a delete icon unless
 * dismissDelet is set. Callers fill datas through setDatas and set listener, extraFlag and
 * dismissDelet directly on the public fields. Each callback receives extraFlag unchanged.
 */
package com.quavibex.business.views.picview;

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

    public PicItemListener listener;

    /**
     * When true, filled tiles hide their delete icon. It is read only during binding, so a change
     * shows only once the adapter rebinds, for example after setDatas.
     */
    public boolean dismissDelet;

    public void setDatas(List<MediaBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Handed back unchanged in onItemTakePic and onItemDeletIcl; this adapter never reads it for
     * anything else.
     */
    public int extraFlag;

    public PicHolderAdapter(Context context) {
        this.context = context;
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
        // A tap on an empty-path tile asks for a new picture, and a tap on a filled tile opens a
        // preview of that bean. Filled .mp4 entries ignore the tap, and every tap is dropped while
        // listener is null.
        holder.imageView.setOnClickListener(v -> {
            if(TextUtils.isEmpty(path)) {
                if(listener != null)
                    listener.onItemTakePic(extraFlag);
            } else {
                if(listener == null) {
                    return;
                }
                if(!path.endsWith(".mp4")) {
                    listener.onItemShowPic(bean);
                }
            }
        });
        if(TextUtils.isEmpty(path)) {
            Glide.with(context).load(R.mipmap.paizhao_btn).into(holder.imageView);
            holder.delView.setVisibility(View.GONE);
            // Holders are recycled, so the delete handler left by an earlier filled binding is
            // cleared here.
            holder.delView.setOnClickListener(null);
        } else {
            if(path.endsWith(".mp4")) {
                DrawableRequestBuilder builder = Glide.with(context).load(bean.getThumbnail());
                // Glide 3 names this placeholder(int); the code had placeholder_2.
                builder.placeholder(R.mipmap.luxiang_btn);
                builder.into(holder.imageView);
            } else {
                Glide.with(context).load(path).into(holder.imageView);
            }
            if(dismissDelet) {
                holder.delView.setVisibility(View.GONE);
            } else {
                holder.delView.setVisibility(View.VISIBLE);
            }
            // The listener receives the position captured when this holder was bound.
            holder.delView.setOnClickListener(v -> {
                if(listener != null)
                    listener.onItemDeletIcl(extraFlag,position);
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
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.pic_img);
            delView = itemView.findViewById(R.id.pic_del_img);
        }
    }

    public interface PicItemListener {

        void onItemTakePic(int extraFlag);

        void onItemShowPic(MediaBean url);

        void onItemDeletIcl(int extraFlag,int position);
    }
}
