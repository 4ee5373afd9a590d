/*
 * Shows a horizontal strip of photo and video thumbnails for one group, identified by parentId,
 * that can end with a take-picture tile. The constructor copies the given list and, when addItem
 * is true, appends an empty MediaBean; its missing path is what marks it as the tile. Binding
 * chooses one of three looks from the path: an empty path gives the camera tile, which asks the
 * listener to capture for this group; a path ending in .mp4 loads its thumbnail with a video
 * placeholder; any other path loads the path itself. Rows that are not the tile show a delete
 * button, which reports the group and the row's position.
 */
package com.quavibex.business.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavibex.business.R;
import com.quavibex.business.model.MediaBean;

import java.util.ArrayList;
import java.util.List;

public class PicHorizontalAdapter extends
        RecyclerView.Adapter<PicHorizontalAdapter.ViewHolder> {
    private List<MediaBean> datas;
    private Context context;
    /**
     * Group id passed back in every listener call, so the host can tell which strip was tapped.
     */
    private int parentId;
    private TakePicAdapter.TakePicListener listener;


    public PicHorizontalAdapter(@NonNull Context context, List<MediaBean> datas, int
            parentId, boolean addItem, TakePicAdapter.TakePicListener listener) {
        this.context = context;
        this.parentId = parentId;
        this.listener = listener;
        dealData(datas, addItem);
    }

    /**
     * Copies into a new ArrayList, so the appended tile never changes the caller's list. For
     * example, two images with addItem true give three rows, and the third is the tile.
     */
    private void dealData(List<MediaBean> datas, boolean addItem) {
        this.datas = new ArrayList<>();
        this.datas.addAll(datas);
        if(addItem){
            this.datas.add(new MediaBean());
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_horizontal_layout,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MediaBean imagesBean = datas.get(position);

        String imgPath = imagesBean.getPath();

        // An empty or null path marks the appended tile, and TextUtils.isEmpty catches both cases.
        if(TextUtils.isEmpty(imgPath)){
            Glide.with(context).load(R.mipmap.paizhao_btn)
                    .into(holder.imageView);
            holder.imageView.setOnClickListener(
                    view->{
                        if(listener != null){
                            listener.onItemTakePic(parentId);
                        }
                    }
            );
            // Rows are recycled, so this branch clears the delete button left over from an image
            // row. Without it, a reused tile could still show a delete handler.
            holder.delView.setVisibility(View.GONE);
            holder.delView.setOnClickListener(null);
        } else {
            // Videos are recognised only by the exact ".mp4" suffix. Their preview comes from
            // getThumbnail, with the video icon shown until it loads.
            if(imgPath.endsWith(".mp4")){
                Glide.with(context)
                        .load(imagesBean.getThumbnail()).placeholder(R.mipmap.luxiang_btn)

                        .into(holder.imageView);
            }else {
                Glide.with(context)
                        .load(imgPath)

                        .into(holder.imageView);
            }
            // Clears the camera-tile click handler a recycled row may still hold, so tapping an
            // image does not start a capture.
            holder.imageView.setOnClickListener(null);
            holder.delView.setVisibility(View.VISIBLE);
            holder.delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        // Reports the position captured when this row was bound, together with the
                        // group id.
                        listener.onItemDeletIcl(parentId, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView delView;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.pic_img);
            delView= itemView.findViewById(R.id.pic_del_img);
        }
    }


}
