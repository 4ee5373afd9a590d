package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the Baidu OCR UI's CameraActivity (not served by Maven Central). It takes a
 * picture with the system camera, writes it to the "outputFilePath" extra and returns RESULT_OK
 * with the "contentType" extra it was started with.
 */
public class CameraActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle extras = data == null ? null : data.getExtras();
        String outputFilePath = getIntent().getStringExtra("outputFilePath");
        if (resultCode == RESULT_OK && extras != null && extras.get("data") instanceof Bitmap && outputFilePath != null) {
            try {
                FileOutputStream out = new FileOutputStream(outputFilePath);
                try {
                    ((Bitmap) extras.get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                }
                Intent result = new Intent();
                result.putExtra("contentType", getIntent().getStringExtra("contentType"));
                setResult(RESULT_OK, result);
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
