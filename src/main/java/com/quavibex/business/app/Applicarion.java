/*
 * Application class that starts the app's shared services once when the process starts. onCreate
 * saves the application context in a static field and then initializes, in this order: base
 * config, the image picker, the OCR access token, the crash handler, Tencent MTA statistics,
 * xUtils, the greenDAO database, the face SDK, Umeng analytics and WeChat registration. Each init
 * step is a separate public method that onCreate calls.
 */
package com.quavibex.business.app;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.fenberex.base.baselibs.app.CrashHandler;
import com.fenberex.base.baselibs.base.BaseConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.quavibex.business.dao.controller.DaoManager;

import org.xutils.x;

public class Applicarion extends MultiDexApplication {

    public static Long sRemoteTime;
    public static Context mCxt;
    @Override
    public void onTerminate() {
        super.onTerminate();
    }
    @Override
    public void onCreate() {
        // Assigned before any init call below, so code running during those calls can already read
        // mCxt.
        mCxt = getApplicationContext();
        super.onCreate();
        BaseConfig.getInstance().init(this);
        MediaGridConfig.getInstance().initPicker();
        initAccessTokenWithAkSk();
        initCrashHandler();
        initTenctMTA();
        x.Ext.init(this);
        DaoManager.getInstance().initGreenDao();
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
        initUmeng();
        registShareSdk();
    }

    public final void initAccessTokenWithAkSk() {
        // Both callbacks are empty, so neither a granted token nor an OCRError is reported or
        // retried here.
        OCR.getInstance().initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
            }

            @Override
            public void onError(OCRError error) {
            }

        }, getApplicationContext());
    }
    public final void initCrashHandler(){
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(this);
    }
    public final void initTenctMTA() {
        StatConfig.setDebugEnable(false);
        StatService.registerActivityLifecycleCallbacks(this);
        // A failed MTA start is only printed, and startup continues with the remaining services.
        try {
            StatService.startStatService(this, "YOUR_MTA_APP_KEY",
                    "3.4.2");
        } catch (MtaSDkException e) {
            e.printStackTrace();
        }
    }

    public final void registShareSdk() {
        // The same Config.wxAppId is used both to create the API object and to register the app.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Config.wxAppId,
                true);
        api.registerApp(Config.wxAppId);
    }
    public final void initUmeng(){
        UMConfigure.setLogEnabled(false);
        // The call passes the channel name "Umeng", the phone device type and an empty push
        // secret.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        // AUTO mode makes Umeng record activity page views without manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
