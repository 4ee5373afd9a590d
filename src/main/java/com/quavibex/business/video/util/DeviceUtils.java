/*
 * Reads the device model and picks a camera recording size that fits a display area, in one pass
 * over the candidate sizes with no state kept between calls.
 */
package com.quavibex.business.video.util;

import android.hardware.Camera;
import android.os.Build;

import java.util.List;

/**
 * 设备信息与录像尺寸选择
 */
public class DeviceUtils {

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 选出既能录像又能预览的尺寸：宽高比最接近显示区域，其次短边最接近显示区域的短边。
     * 相机尺寸是横向的（宽大于高），竖屏时显示区域的宽高对调后比较。
     * videoSizes 为 null（录像与预览共用尺寸的设备）时从 previewSizes 中选。
     */
    public static Camera.Size getOptimalVideoSize(List<Camera.Size> videoSizes, List<Camera.Size> previewSizes,
                                                  int width, int height, boolean portrait) {
        List<Camera.Size> sizes = videoSizes != null ? videoSizes : previewSizes;
        // Example, portrait 1080x1920 area: targetRatio is 1920/1080, about 1.78, and targetHeight
        // is 1080, so 1920x1080 scores 0 on both counts, while 1280x720 ties on ratio but loses by
        // 360 on height.
        double targetRatio = portrait ? (double) height / width : (double) width / height;
        int targetHeight = portrait ? width : height;
        Camera.Size best = null;
        double bestRatioDiff = Double.MAX_VALUE;
        int bestHeightDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Sizes absent from previewSizes are skipped; Camera.Size matches on width and height.
            if (!previewSizes.contains(size)) {
                continue;
            }
            double ratioDiff = Math.abs((double) size.width / size.height - targetRatio);
            int heightDiff = Math.abs(size.height - targetHeight);
            // 宽高比相差 0.05 以内视为相同，再比较短边
            if (best == null || ratioDiff < bestRatioDiff - 0.05
                    || (Math.abs(ratioDiff - bestRatioDiff) <= 0.05 && heightDiff < bestHeightDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestHeightDiff = heightDiff;
            }
        }
        // When no size matched, the first preview size is returned; an empty previewSizes list
        // makes get(0) throw.
        return best != null ? best : previewSizes.get(0);
    }
}
