/*
 * Wraps Log.e so error logs are written only when enabled, returning 0 otherwise. sEnabled is read
 * once at class load, so initDebug must run before LOG is first touched.
 */
package com.fenberex.base.baselibs.utils;

import android.util.Log;

/**
 * <pre>
 *     desc: Log相关工具类
 * </pre>
 */

public final class LOG {

  public static boolean sEnabled = DebugUtils.isDebug();
  public static String sTag = "appLog";

  public static int e(String msg) {
    if (sEnabled) {
      return Log.e(sTag, msg);
    }
    return 0;
  }

  public static int e(String tag, String msg) {
    if (sEnabled) {
      return Log.e(tag, msg);
    }
    return 0;
  }

  public static int e(String msg, Throwable tr) {
    if (sEnabled) {
      return Log.e(sTag, msg, tr);
    }
    return 0;
  }

}
