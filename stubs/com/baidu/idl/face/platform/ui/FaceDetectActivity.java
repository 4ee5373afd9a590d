package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceStatusEnum;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * Stand-in for the Baidu face SDK's FaceDetectActivity (not served by Maven Central). There is
 * no face check here: once the screen is up it completes with status OK and one placeholder
 * image (a small grey JPEG, base64) so the app's face sign-in flow can go on.
 */
public class FaceDetectActivity extends Activity {

    protected boolean mIsCompletion;

    @Override
    protected void onResume() {
        super.onResume();
        if (mIsCompletion) return;
        mIsCompletion = true;
        HashMap<String, String> images = new HashMap<>();
        images.put("bestImage0", placeholderImage());
        onDetectCompletion(FaceStatusEnum.OK, "OK", images);
    }

    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }

    private static String placeholderImage() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
