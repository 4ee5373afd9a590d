/*
 * Launches the OCR camera screen from a fragment to capture the front or back of an ID card, and
 * checks read permission for storage. Both scan methods build the same intent extras: the output
 * file path, the native license token and manual capture enabled. They differ only in contentType.
 * The result returns to the fragment's onActivityResult under the caller's requestCode.
 */
package com.quavibex.business.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.fenberex.base.baselibs.utils.FileUtil;

public class ScanCamerHelper {
    public static ScanCamerHelper mInstance;

    public static ScanCamerHelper getInstanche() {
        if (mInstance == null) {
            mInstance = new ScanCamerHelper();
        }
        return mInstance;
    }

    /**
     * 动态读sd卡权限
     * @return
     */
    public boolean checkGalleryPermission(Fragment fragment) {
        // When permission is missing, it fires a request with code 1000 and returns false, so the
        // caller must retry after the permission result. That result goes to the activity, because
        // ActivityCompat.requestPermissions is used.
        int ret = ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (ret != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(fragment.getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
            return false;
        }
        return true;
    }

    /**
     * 身份证正面
     *
     * @param requestCode
     */
    public void scanIdcardFront(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CameraActivity.class);
        // The captured image is written to the path from FileUtil.getSaveFile, so the result
        // handler should read it from there.
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(fragment.getContext()).getAbsolutePath());
        intent.putExtra("nativeEnable",
                true);
        intent.putExtra("nativeToken",
                OCR.getInstance().getLicense());
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("contentType",
                "IDCardFront");
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 身份证反面
     *
     * @param requestCode
     */
    public void scanIdcardBack(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(fragment.getContext()).getAbsolutePath());
        intent.putExtra("nativeEnable",
                true);
        intent.putExtra("nativeToken",
                OCR.getInstance().getLicense());
        intent.putExtra("nativeEnableManual", true);
        // This content type is the only difference from scanIdcardFront.
        intent.putExtra("contentType",
                "IDCardBack");
        fragment.startActivityForResult(intent, requestCode);
    }

}
