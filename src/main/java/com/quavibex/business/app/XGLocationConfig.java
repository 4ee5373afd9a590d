/*
 * Thin wrappers over XGPushManager that register or unregister push for the given Context, passing
 * tel through unchanged as the second argument.
 */
package com.quavibex.business.app;

import android.content.Context;

import com.tencent.android.tpush.XGPushManager;

/**
 * 信鸽推送：登录后按手机号注册推送，退出或换号时注销
 */
public class XGLocationConfig {

    public static void startXG(Context context, String tel) {
        XGPushManager.registerPush(context, tel);
    }

    public static void stopXG(Context context, String tel) {
        XGPushManager.unregisterPush(context, tel);
    }
}
