/*
 * Returns a device identifier, preferring the system ANDROID_ID and otherwise a random UUID kept
 * through SPUtils, so later calls get the same value.
 */
package com.quavibex.business.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.fenberex.base.baselibs.utils.SPUtils;

import java.util.UUID;

/**
 * 设备标识：取 ANDROID_ID，取不到时生成一个并保存，之后一直用它。
 */
public class GetDeviceIdUtil {
    public static final String KEY_DEVICE_ID = "device_id";

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // Reached only when ANDROID_ID is null or empty; a non-empty ANDROID_ID on a later call
        // still wins over this stored value.
        id = (String) SPUtils.get(context, KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SPUtils.put(context, KEY_DEVICE_ID, id);
        }
        return id;
    }
}
