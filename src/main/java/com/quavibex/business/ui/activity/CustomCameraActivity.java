/*
 * Shows the custom camera layout when created; it has no other behaviour, state or input handling.
 */
package com.quavibex.business.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.quavibex.business.R;

public class CustomCameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_camera);
    }
}
