/*
 * Throttles clicks through the shared static lastClickTime: delayTime accepts a call and records
 * its time only if 1000 ms have passed since the last accepted one.
 */
package com.quavibex.business.utils;

import java.util.Calendar;

public class ClickDelay {
    public static long lastClickTime;

    public static boolean delayTime() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }
}
