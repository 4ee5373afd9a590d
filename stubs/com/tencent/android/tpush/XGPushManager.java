package com.tencent.android.tpush;

import android.content.Context;

/**
 * Stand-in for Tencent XG push's XGPushManager (not served by Maven Central). No push service runs
 * here: it only keeps the account that is registered for push, and drops it on unregister.
 */
public class XGPushManager {

    private static String account;

    public static void registerPush(Context context, String tel) {
        account = tel;
    }

    public static void unregisterPush(Context context, String tel) {
        if (tel != null && tel.equals(account)) {
            account = null;
        }
    }
}
