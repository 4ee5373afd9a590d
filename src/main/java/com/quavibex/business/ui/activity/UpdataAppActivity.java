/*
 * Shows a blocking update prompt: the dialog cannot be cancelled, and its single button opens the
 * start page and then finishes every activity the shared manager tracks.
 */
package com.quavibex.business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenberex.base.baselibs.base.ActivityManager;
import com.quavibex.business.views.CustomDialog;

/**
 * @use (强制)更新页面
 */

public class UpdataAppActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Empty, so the back key cannot close the prompt and skip the update step.
     */
    @Override
    public void onBackPressed() {

    }

    public void initView() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("检测到有新版本，请立即更新");
        builder.setCancleable(false);
        builder.setNegative("确定", (dialogInterface, i) -> {
            startActivity(new Intent(UpdataAppActivity.this, StartPageActivity.class));
            ActivityManager.finishAll();
        });
        builder.create().show();
    }

}
