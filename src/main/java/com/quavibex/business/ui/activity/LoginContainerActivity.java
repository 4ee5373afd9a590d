/*
 * Hosts the login flow, with a looping background video behind a container that starts with
 * NumFragment. Playback is stopped in onStop and set up again in onRestart, so the video plays
 * only while the screen is visible.
 */
package com.quavibex.business.ui.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.ui.fragment.login.NumFragment;
import com.quavibex.business.views.CustomVideoView;

public class LoginContainerActivity extends BaseActivity {
    @BindView(R.id.videoview)
    public CustomVideoView videoview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_longin_container);
        ButterKnife.bind(this);
        initVideo();
        initView();
    }

    /**
     * replace swaps out any fragment already in the container. Nothing is added to the back stack,
     * so Back leaves the activity instead of removing this fragment.
     */
    public void initView(){
        NumFragment fragment = new NumFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.login_contanier, fragment);
        transaction.commit();
    }

    public final void initVideo(){
        // Plays a packaged resource addressed by package name and numeric id through an
        // android.resource URI.
        videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131558400"));
        videoview.start();
        // Restarting on completion makes the clip loop with no end.
        videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoview.start();
            }
        });
    }

    @Override
    public void onRestart(){
        // onStop released the video with stopPlayback, so the source has to be set and started
        // again here.
        initVideo();
        super.onRestart();

    }

    @Override
    public void onStop(){
        videoview.stopPlayback();
        super.onStop();
    }
}
