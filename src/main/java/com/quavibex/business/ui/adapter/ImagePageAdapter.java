/*
 * Feeds a ViewPager with zoomable images: each page is a new PhotoView that Glide fills from a
 * MediaBean path, and that view is itself the page key, so adding, removing and matching pages all
 * act on the same view object.
 */
package com.quavibex.business.ui.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.util.Utils;
import com.quavibex.business.R;
import com.quavibex.business.model.MediaBean;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImagePageAdapter extends PagerAdapter {

    public Activity mActivity;

    public List<MediaBean> images = new ArrayList<>();

    public int screenWidth, screenHeight;

    public ImagePageAdapter(Activity act, List<MediaBean> images) {
        mActivity = act;
        // Replaces the default empty list with the caller's list; a null list is tolerated by
        // getCount, which then reports zero pages.
        this.images = images;
        DisplayMetrics dm = Utils.getScreenPix(act);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mActivity);
        // Allows pinch-zoom up to six times the fitted size; the same default drawable shows while
        // loading and if the load fails.
        photoView.setMaximumScale(6.0F);
        MediaBean media = images.get(position);
        DrawableRequestBuilder builder = Glide.with(mActivity).load(media.getPath());
        builder.error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .into(photoView);
        container.addView(photoView);
        return photoView;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop each current page and rebuild it on
        // notifyDataSetChanged, so a changed list is redrawn instead of keeping old views.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
