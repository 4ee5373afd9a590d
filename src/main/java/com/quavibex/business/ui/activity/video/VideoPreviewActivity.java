/*
 * Plays one video full screen in a MyJzvdStd player: onCreate inflates the layout, binds views
 * with ButterKnife, then sets up the window and player from the launching intent. The intent's
 * "path" extra is the video source and "mVideoThumb" an optional thumbnail loaded with Glide.
 * Playback is released in onPause, and the back key goes to the player first, closing the activity
 * only if the player does not consume it.
 */
package com.quavibex.business.ui.activity.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.video.jzvd.MyJzvdStd;

public class VideoPreviewActivity extends BaseActivity {
    public MyJzvdStd videoView;
    public String mVideoPath;
    public String mVideoThumb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        // Must come after setContentView and before initView, because initView uses videoView,
        // which the binding assigns.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Null if the extra is absent; it is passed to setUp unchanged.
        mVideoPath=getIntent().getStringExtra("path");
        // callers put the thumbnail under "mVideoThumb" (was read as "thumb", never found)
        mVideoThumb=getIntent().getStringExtra("mVideoThumb");
        // The second argument is the player's title, left empty here.
        videoView.setUp(mVideoPath, "");
        // Skipped when the extra is missing or empty, so no thumbnail load is attempted.
        if (!TextUtils.isEmpty(mVideoThumb)){
            Glide.with(this).load(mVideoThumb).into(videoView.thumbImageView);
        }
    }



    public void initData() {

    }


    /**
     * Bound to back_page_img by the generated binder; any other id falls through and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_page_img:
                finish();
                break;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops all playback when the screen leaves the foreground.
        // jiaozivideoplayer 7.0.5 names this releaseAllVideos (resetAllVideos is not in it)
        Jzvd.releaseAllVideos();
    }
    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the key, in which case the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
