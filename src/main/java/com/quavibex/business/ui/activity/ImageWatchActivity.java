/*
 * Displays one image in a zoomable PhotoView. onCreate inflates the layout, binds its views
 * through ButterKnife, then loads the "image_path" intent extra with Glide. Tapping the back image
 * closes the screen.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;

public class ImageWatchActivity extends BaseActivity {


    public PhotoView photoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_watch);
        // This must run after setContentView, because binding looks up photoView and the back
        // image in the inflated layout.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {

    }

    public void initData() {
        String img_path = getIntent().getStringExtra("image_path");
        Glide.with(this)
                .load(img_path)
                .into(photoView);
    }


    public void onViewClicked() {
        finish();
    }
}
