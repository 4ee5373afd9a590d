package com.fenberex.base.baselibs.utils;

import android.util.Log;

/**
 * <pre>
 *     desc: Log相关工具类
 * </pre>
 */

public final class LOG {

  /**
   * Read once when LOG is first loaded. If that happens before BaseConfig.init, logging stays off.
   */
  public static boolean sEnabled = DebugUtils.isDebug();
  public static String sTag = "appLog";

  public static int e(String paramString) {
    if (sEnabled) {
      return Log.e(sTag, paramString);
    }
    return 0;
  }

  /**
   * Uses the caller's tag instead of sTag.
   */
  public static int e(String paramString1, String paramString2) {
    if (sEnabled) {
      return Log.e(paramString1, paramString2);
    }
    return 0;
  }

  public static int e(String paramString, Throwable paramThrowable) {
    if (sEnabled) {
      return Log.e(sTag, paramString, paramThrowable);
    }
    return 0;
  }

}
