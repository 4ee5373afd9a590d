/*
 * Extends the face detection screen so that when detection succeeds, the first captured image goes
 * back to the caller as an activity result. The module code and model node extras read at creation
 * are returned unchanged in that result. Timeout statuses and all other statuses get no extra
 * handling here beyond the superclass call.
 */
package com.quavibex.business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.quavibex.business.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class FaceDetectExpActivityActivity extends FaceDetectActivity{

    public String moduleCode;
    public String modelNode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onDetectCompletion(FaceStatusEnum status, String message,
                                   HashMap<String, String> base64ImageMap) {
        super.onDetectCompletion(status, message, base64ImageMap);
        // A result is returned only for an OK status with mIsCompletion set; mIsCompletion is a
        // superclass field.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            this.onDetectFinish(base64ImageMap);
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout) {
            // 超时不做处理
        } else if (status == FaceStatusEnum.Error_Timeout) {
            // 超时不做处理
        }
    }

    //人脸检测结果回调，返回第一张图片
    public final void onDetectFinish(HashMap<String, String> base64ImageMap) {
        // The loop stops after the first entry, so only one image is returned; which one comes
        // first depends on HashMap order, which is unspecified. An empty map returns no result and
        // does not finish.
        for (Map.Entry<String, String> entry : base64ImageMap.entrySet()) {
            String value = entry.getValue();
            // The intent names MainActivity, but it is only passed to setResult, so it serves to
            // carry the extras back to the calling activity.
            Intent intent = new Intent(FaceDetectExpActivityActivity.this, MainActivity.class);
            intent.putExtra("base64_result", value);
            intent.putExtra("appModuleCode", moduleCode);
            intent.putExtra("flowModelNodes", modelNode);
            setResult(Activity.RESULT_OK, intent);
            finish();
            break;
        }
    }



    /**
     * Called from onCreate after super.onCreate; a field stays null if its extra is absent.
     */
    public final void initData() {
        Intent intent = getIntent();
        moduleCode = intent.getStringExtra("appModuleCode");
        modelNode = intent.getStringExtra("flowModelNodes");
    }
}
