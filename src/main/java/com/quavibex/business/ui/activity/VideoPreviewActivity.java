/*
 * Plays one video full screen in a Jzvd player. The intent supplies the path, the title and an
 * optional thumbnail URL, playback starts at once, and every Jzvd player is released when the
 * screen is paused.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.video.jzvd.MyJzvdStd;

public class VideoPreviewActivity extends BaseActivity {

    public MyJzvdStd videoView;
    public String mVideoPath,mVideoThumb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview2);

        // initView must run first, because initData uses the videoView that it looks up.
        initView();
        initData();
    }

    public void initView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        videoView = findViewById(R.id.videoplayer);
        findViewById(R.id.back_page_img).setOnClickListener(v -> finish());
    }

    public void initData() {
        mVideoPath = getIntent().getStringExtra("path");
        mVideoThumb = getIntent().getStringExtra("thumb");
        String mVideoName = getIntent().getStringExtra("name");

        // The player's full-screen toggle is hidden; the window itself is already set full screen
        // in initView.
        videoView.fullscreenButton.setVisibility(View.GONE);

        videoView.setUp(mVideoPath, mVideoName);
        videoView.startVideo();

        // Glide loads the thumbnail only when the thumb extra is neither null nor empty.
        if (!TextUtils.isEmpty(mVideoThumb)) {
            Glide.with(this).load(mVideoThumb).into(videoView.thumbImageView);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen resets every Jzvd player so playback does not continue in the
        // background.
        // jiaozivideoplayer 7.0.5 names this releaseAllVideos (resetAllVideos is not in it)
        Jzvd.releaseAllVideos();
    }


    @Override
    public void onBackPressed() {
        // When the Jzvd player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
