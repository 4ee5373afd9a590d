/*
 * Records a video while the record control is held down and hands the saved file path back to the
 * caller. The views are built only after camera, audio and storage permissions are granted. The
 * surface callback opens the camera through CameraHelper. A press starts RecordHelper and a
 * 60-step TimerUtils countdown, and releasing the press or the countdown ending both lead to
 * finishRecord.
 */
package com.quavibex.business.record;

import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ProgressBar;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.FileUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quavibex.business.R;
import com.quavibex.business.utils.TimerUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 视频录制
 *
 */

public class BinRecordActivity extends BaseActivity {

    public SurfaceView surfaceView;
    public SurfaceHolder mSurfaceHolder;
    public RecordView mRecordControl;
    public ProgressBar progress_bar;

    /**
     * Set to 1 only after startRecord succeeds, and back to 0 when a take is dropped or handed
     * back; onDown uses it to ignore a second press during a take.
     */
    public int mRecorderState = 0; // 0 初始 1 开始录制

    public String currentVideoFilePath;
    public CameraHelper cameraHelper;
    public RecordHelper recordHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set inside the permission result, so when any permission is refused no
        // view exists and initView never runs.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest
                .permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                setContentView(R.layout.activity_bin_record);
                initView();
            } else {
                ToastUtil.showShortlToast("请打开录制权限");
                finish();
            }
        });
    }

    public void initView() {
        cameraHelper = new CameraHelper();
        recordHelper = new RecordHelper();

        surfaceView = (SurfaceView) findViewById(R.id.record_surfaceView);
        mRecordControl = (RecordView) findViewById(R.id.record_control);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);

        mSurfaceHolder = surfaceView.getHolder();
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mSurfaceHolder.setKeepScreenOn(true);
        mSurfaceHolder.addCallback(mSurfaceCallBack);

        mRecordControl.setOnGestureListener(new RecordView.OnGestureListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onDown() {
                if (mRecorderState == 1) {
                    return;
                }
                try {
                    currentVideoFilePath = FileUtil.getVideoPath() + getVideoName();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // TextUtils.isEmpty also covers a null path.
                if (TextUtils.isEmpty(currentVideoFilePath)) {
                    ToastUtil.showShortlToast("未找到存储设备！");
                    return;
                }
                // If the recorder fails to start, mRecorderState stays 0, so the next press tries
                // again.
                if (!startRecord()) {
                    return;
                }
                mRecorderState = 1;
            }

            @Override
            public void onUp() {
                finishRecord();
            }

        });
    }

    public boolean startRecord() {
        // The camera must be unlocked before RecordHelper passes it to MediaRecorder.setCamera.
        cameraHelper.unlockCamera();
        recordHelper.configMediaRecorder(cameraHelper.getCamera(), OnErrorListener, infoListener,
                mSurfaceHolder, cameraHelper.getVideoSize(), currentVideoFilePath);
        if (recordHelper.startRecord()) {
            // The 60 steps line up with the 60000 ms maximum duration set on the recorder.
            TimerUtils.getInstance(timerCallback).startTime(60);
            return true;
        } else {
            TimerUtils.getInstance(timerCallback).stop();
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // A take still running when the screen goes away is stopped, so the shared timer no
        // longer calls finishRecord on this activity.
        if (mRecorderState == 1) {
            TimerUtils.getInstance(timerCallback).stop();
            recordHelper.stopRecord();
        }
        super.onDestroy();
    }

    public void finishRecord() {
        TimerUtils.getInstance(timerCallback).stop();
        recordHelper.stopRecord();
        // Progress only moves in onStep, so a press released before the first step leaves it at 0
        // and the take is dropped as too short; the camera stays open, so the user can record
        // again.
        if (progress_bar.getProgress() <= 0) {
            mRecorderState = 0;
            progress_bar.setProgress(0);
            ToastUtil.showShortlToast("视频录制时间太短");
        } else {
            mManager.showWaiteDialog("视频处理中...", false);
            cameraHelper.releaseCamera();
            mRecordControl.initState();
            // The waiting dialog stays up for 1000 ms before the result is set, and the extras of
            // the starting intent are copied in alongside video_path.
            new Handler().postDelayed(() -> {
                mRecorderState = 0;
                Intent intent = new Intent();
                intent.putExtra("video_path", currentVideoFilePath);
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                setResult(291, intent);
                mManager.cancelWaiteDialog();
                finish();
            }, 1000);
        }
    }

    public SurfaceHolder.Callback mSurfaceCallBack = new SurfaceHolder.Callback() {

        public void surfaceCreated(SurfaceHolder holder) {
            // The surface's pixel size is passed on so that CameraHelper can pick a video size
            // that fits it.
            cameraHelper.initCamera(holder, surfaceView.getWidth(), surfaceView.getHeight());
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (mSurfaceHolder.getSurface() == null) {
                return;
            }
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            cameraHelper.releaseCamera();
        }
    };

    public TimerUtils.TimerCallback timerCallback = new TimerUtils.TimerCallback() {

        @Override
        public void onStep(long time) {
            progress_bar.setMax(60);
            // With time at 45 the bar shows 15 of 60; with time at 60 it shows 0, which
            // finishRecord reads as too short.
            progress_bar.setProgress((int) (60 - time));
        }

        @Override
        public void doOnComplete() {
            finishRecord();
        }
    };

    public MediaRecorder.OnInfoListener infoListener = (mr, what, extra) -> Log.e("Video", what + "---" + extra);

    /**
     * Stops the countdown and resets the recorder; any exception from reset is only printed.
     */
    public MediaRecorder.OnErrorListener OnErrorListener = (mr, what, extra) -> {
        TimerUtils.getInstance(timerCallback).stop();
        try {
            if (mr != null) {
                mr.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    public final String getVideoName() {
        // Names carry the date and the time to the second in the default locale, following the
        // shape VID_yyyyMMdd_HHmmss.mp4.
        return "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4";
    }

}
