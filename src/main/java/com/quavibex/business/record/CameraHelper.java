/*
 * Opens the default camera onto a preview surface, sets its orientation, focus and preview size,
 * and exposes the camera and the chosen size for recording. initCamera must run before getCamera,
 * getVideoSize or unlockCamera return anything usable, and releaseCamera undoes it.
 */
package com.quavibex.business.record;

import android.content.res.Configuration;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.fenberex.base.baselibs.base.BaseConfig;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.video.util.DeviceUtils;

import java.io.IOException;

/**
 * 相机工具
 *
 */

public class CameraHelper {

    public Camera mCamera;

    public Camera.Size videoSize;

    public Camera.Size getVideoSize() {
        return videoSize;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void initCamera(SurfaceHolder surfaceHolder, int width, int height) {
        if (mCamera != null) {
            releaseCamera();
        }
        // Camera.open with no argument opens the first back-facing camera and returns null when
        // the device has none.
        mCamera = Camera.open();
        if (mCamera == null) {
            ToastUtil.showShortlToast("未能获取到相机");
            return;
        }
        try {
            mCamera.setPreviewDisplay(surfaceHolder);
            configCameraParams(width, height);
            mCamera.startPreview();
        } catch (IOException ioe) {
            LOG.e("Error starting camera preview: " + ioe.getMessage());
        }
    }

    public final void configCameraParams(int width, int height) {
        Camera.Parameters params = mCamera.getParameters();
        // Any orientation other than landscape, including undefined, counts as portrait and
        // rotates the preview by 90 degrees.
        boolean portrait = BaseConfig.getInstance()
                .getContext()
                .getResources()
                .getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE;
        if (portrait) {
            params.set("orientation", "portrait");
            mCamera.setDisplayOrientation(90);
        } else {
            params.set("orientation", "landscape");
            mCamera.setDisplayOrientation(0);
        }
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        params.setRecordingHint(true);
        if (params.isVideoStabilizationSupported()) {
            params.setVideoStabilization(true);
        }
        // The size is chosen from the supported video and preview lists and the surface size; it
        // sets the preview here and is later given to the recorder.
        videoSize = DeviceUtils.getOptimalVideoSize(params.getSupportedVideoSizes(), params.getSupportedPreviewSizes(),
                width, height, portrait);
        params.setPreviewSize(videoSize.width, videoSize.height);
        mCamera.setParameters(params);
    }

    public void releaseCamera() {
        if (mCamera != null) {
            // lock takes the camera back after unlockCamera gave it to MediaRecorder.
            mCamera.lock();
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void unlockCamera() {
        // mCamera must be non-null here, so initCamera must have succeeded first.
        mCamera.unlock();
    }
}
