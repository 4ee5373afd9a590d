package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

/**
 * Stand-in for the Baidu OCR SDK's OCR entry point (not served by Maven Central). No recognition
 * service is reachable here: the token is a local one, and every recognizer reads nothing and
 * answers on the main thread with an OCRError saying so.
 */
public class OCR {

    /** Error code of the stand-in's "nothing recognised" answer. */
    public static final int NOT_RECOGNIZED = -1;

    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AccessToken accessToken;

    public static synchronized OCR getInstance() {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        accessToken = new AccessToken("local");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(accessToken);
            }
        });
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /** Licence handed to the scan camera; the stand-in needs none. */
    public String getLicense() {
        return "";
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        nothingRead(listener);
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        nothingRead(listener);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        nothingRead(listener);
    }

    private void nothingRead(final OnResultListener<?> listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(NOT_RECOGNIZED, "证件识别服务不可用，未识别到内容"));
            }
        });
    }
}
