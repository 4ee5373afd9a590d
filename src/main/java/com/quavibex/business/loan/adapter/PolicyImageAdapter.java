/*
 * Pages through a list of images, one zoomable, scrollable view per page. Each image is first
 * downloaded to a local file with Glide, and that file's URI is then handed to a
 * SubsamplingScaleImageView. Because getItemPosition always returns POSITION_NONE, each call to
 * setData rebuilds all live pages.
 */
package com.quavibex.business.loan.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quavibex.business.model.MediaBean;

import java.io.File;
import java.util.List;

public class PolicyImageAdapter extends PagerAdapter {


    /**
     * Null until setData; getCount reports zero pages in that case.
     */
    public List<MediaBean> images;


    public PolicyImageAdapter() {

    }

    /**
     * Together with POSITION_NONE, this makes the pager destroy and re-create every current page
     * with the new data.
     */
    public void setData(List<MediaBean> data) {
        this.images = data;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        MediaBean image = images.get(position);

        // A fresh image view is built for each page and never reused; the white background is what
        // shows until the file arrives.
        final SubsamplingScaleImageView photoView = new SubsamplingScaleImageView(container.getContext());
        photoView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        photoView.setMinimumScaleType(2);
        // downloadOnly gives a file rather than a decoded bitmap, because the scale view decodes
        // from a URI itself. The image is set later, in the callback, once the download is done.
        Glide.with(container.getContext())
                .load(image.getPath())
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        photoView.setImage(ImageSource.uri(Uri.fromFile(resource)));

                    }
                });

        NestedScrollView view = new NestedScrollView(container.getContext());
        view.addView(photoView);
        // The page is added to the container here, and the same view is returned as the page key.
        // isViewFromObject and destroyItem both rely on that.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returns the page view itself as the key.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged never keeps an old page.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
