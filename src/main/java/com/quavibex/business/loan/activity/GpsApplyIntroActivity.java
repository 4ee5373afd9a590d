/*
 * Shows a single image full screen: it reads the path GPSManagerActivity passes under "img_path",
 * has Glide decode it into a Bitmap, and hands that Bitmap to a SubsamplingScaleImageView. Tapping
 * the title view closes the screen.
 */
package com.quavibex.business.loan.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;

public class GpsApplyIntroActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_apply_intro);
        initView();
    }

    public void initView() {
        // null if the caller set no extra; the path is passed straight to Glide with no check.
        String imgPath = getIntent().getStringExtra("img_path");
        findViewById(R.id.titleView).setOnClickListener(v -> finish());
        SubsamplingScaleImageView imageView = findViewById(R.id.image_view);
        // SimpleTarget is needed because SubsamplingScaleImageView takes an ImageSource and cannot
        // be a Glide target itself.
        Glide
                .with(this)
                .load(imgPath).asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        imageView.setImage(ImageSource.bitmap(resource));
                    }
                });
    }
}
