/*
 * Shows an intro image loaded from a URL in a scale image view that cannot be zoomed, with a
 * bundled fallback picture if loading fails. onCreate inflates the layout and binds views, then
 * runs initData to start the image load and initView to link the title bar's opacity to the scroll
 * position. The title starts fully transparent and fades to opaque white text as the content
 * scrolls up across the header image height.
 */
package com.quavibex.business.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.TitleView;

public class CompensateIntroActivity extends BaseActivity{



    public SubsamplingScaleImageView imageView;
    public CaclScrollView caclScrollView;
    public TitleView titleView;
    /**
     * Scroll distance in pixels over which the title fades in: 200dp minus the status bar height,
     * set in initView before the scroll listener is attached.
     */
    public double titleImageHeightPx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compensate_intro);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initView() {
        //初始化判断条件,赔案须知广告图高度
        titleImageHeightPx = UiUtils.dp2px(this, 200) - getResources().getDimension(R.dimen.status_height);
        //滑动监听
        caclScrollView.setScrollListener(top -> {
            // Negative offsets count as zero. For example, with titleImageHeightPx at 500 and top
            // at 250, alpha is 0.5 and titleAlpha is 127; at top 600 the ratio 1.2 is capped to 1,
            // which gives 255.
            double alpha = (top < 0 ? 0 : top) / titleImageHeightPx;
            int titleAlpha = (int) (255 * Math.min(alpha, 1));
            titleView.setBgAlpha(titleAlpha);
            titleView.setTitleColor(Color.argb(titleAlpha, 255,255,255));

        });

        //初始化标题

        titleView.setBgAlpha(0);
        // The title begins invisible, which matches what the listener computes at scroll position
        // zero.
        titleView.setTitleColor(Color.argb(0, 255,255,255));
    }


    public void initData() {
         // Center-crop with zoom turned off makes the view fill its bounds like a fixed banner.
         imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
         imageView.setZoomEnabled(false);
        // The image URL comes from the "data" intent extra.
        String imageUrl = getIntent().getStringExtra("data");
        BitmapTypeRequest<String> stringBitmapTypeRequest = Glide.with(this).load(imageUrl).asBitmap();
        // Glide 3 names this error(); error_2 does not exist
        stringBitmapTypeRequest.error(R.mipmap.baoan_intro);
        // Loading a Bitmap into a SimpleTarget lets the result go to SubsamplingScaleImageView,
        // which takes an ImageSource rather than a drawable.
        stringBitmapTypeRequest.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                imageView.setImage(ImageSource.bitmap(resource));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // On failure the same bundled picture used as the error image is shown, so the
                // view still shows a picture.
                imageView.setImage(ImageSource.resource(R.mipmap.baoan_intro));
            }
        });
    }

    public void onViewClicked() {
        finish();
    }
}
