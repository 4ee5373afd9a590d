/*
 * Shows a list of Bitmaps in a RecyclerView, with one SubsamplingScaleImageView per row.
 * setBitmapsList replaces the list and redraws it. Each bind wraps the bitmap at that position
 * with ImageSource.bitmap and hands it to the row's view.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quavibex.business.R;

import java.util.ArrayList;

public class BigImageAdapter extends RecyclerView.Adapter<BigImageAdapter.ViewHolder> {
    public Activity activity;
    /**
     * Kept by reference; it is null until setBitmapsList is called, and getItemCount counts null
     * as zero rows.
     */
    public ArrayList<Bitmap> bitmapsList;

    public BigImageAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setBitmapsList(ArrayList<Bitmap> bitmapsList) {
        this.bitmapsList = bitmapsList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving it to the RecyclerView to add the row.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_img_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image is set again on every bind, so a recycled view switches to the bitmap at its
        // new position instead of keeping the old one.
        holder.imageView.setImage(ImageSource.bitmap(bitmapsList.get(position)));
    }

    @Override
    public int getItemCount() {
        return bitmapsList == null ? 0 : bitmapsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SubsamplingScaleImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (SubsamplingScaleImageView) itemView.findViewById(R.id.imageView);
        }
    }
}
