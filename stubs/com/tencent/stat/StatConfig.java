package com.tencent.stat;

/**
 * Stand-in for Tencent MTA's StatConfig (not served by Maven Central).
 */
public class StatConfig {

    private static boolean debugEnable;

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }
}
