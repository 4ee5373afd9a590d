/*
 * Barcode scanning screen that adds nothing to the library's CaptureActivity; its onCreate only
 * delegates.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;

public class ScanActivity extends CaptureActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
