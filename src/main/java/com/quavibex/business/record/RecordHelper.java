/*
 * Builds, starts and tears down one MediaRecorder per take, writing camera video and microphone
 * audio to a given file. configMediaRecorder must come before startRecord, and stopRecord frees
 * the recorder, so the next take builds a new one.
 */
package com.quavibex.business.record;

import android.content.res.Configuration;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;

import com.fenberex.base.baselibs.base.BaseConfig;

import java.io.IOException;

/**
 * 视频录制工具
 *
 */

public class RecordHelper {

    public MediaRecorder mediaRecorder;

    public void configMediaRecorder(Camera mCamera, MediaRecorder.OnErrorListener OnErrorListener, MediaRecorder
            .OnInfoListener infoListener, SurfaceHolder mSurfaceHolder, Camera.Size videoSize, String currentVideoFilePath) {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.reset();
        mediaRecorder.setCamera(mCamera);
        mediaRecorder.setOnErrorListener(OnErrorListener);
        mediaRecorder.setOnInfoListener(infoListener);
        // MediaRecorder needs the sources set before the output format, and the format before the
        // encoders, the size and the output file; reordering these calls makes them throw
        // IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setMaxDuration(60000);

        // The 480P profile supplies only the frame rate; the bitrates below are fixed at 44100
        // bit/s for audio and 2 * 1024 * 1024 = 2,097,152 bit/s for video.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);

        mediaRecorder.setAudioEncodingBitRate(44100);
        mediaRecorder.setVideoEncodingBitRate(2 * 1024 * 1024);
        mediaRecorder.setVideoFrameRate(profile.videoFrameRate);

        // Uses the same landscape test as CameraHelper, so the file's rotation of 0 or 90 matches
        // the preview's.
        mediaRecorder.setOrientationHint(BaseConfig.getInstance().getContext().getResources().getConfiguration()
                .orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 90);
        mediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());

        // With no size given, the recorder keeps its own default size.
        if (videoSize != null) {
            mediaRecorder.setVideoSize(videoSize.width, videoSize.height);
        }

        mediaRecorder.setOutputFile(currentVideoFilePath);
    }

    public boolean startRecord() {
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void stopRecord() {
        if (mediaRecorder == null)
            return;
        mediaRecorder.setOnErrorListener(null);
        mediaRecorder.setPreviewDisplay(null);
        mediaRecorder.setOnInfoListener(null);
        try {
            // stop throws when no valid data has been recorded yet, for example on a very short
            // take; the exception is swallowed so that reset and release still run.
            mediaRecorder.stop();
        } catch (Exception e) {
        }
        mediaRecorder.reset();
        mediaRecorder.release();
        // Clearing the field makes a second stopRecord call return at once.
        mediaRecorder = null;
    }
}
