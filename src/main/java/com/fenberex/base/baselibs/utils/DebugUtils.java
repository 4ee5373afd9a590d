/*
 * Holds whether the app is debuggable, read from the FLAG_DEBUGGABLE bit of ApplicationInfo;
 * isDebug() reports false until initDebug runs.
 */
package com.fenberex.base.baselibs.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * <pre>
 *     desc: debug相关工具类
 * </pre>
 */
public class DebugUtils {

  public static Boolean isDebug = false;

  public static boolean isDebug() {
    return isDebug == null ? false : isDebug;
  }

  public static void initDebug(Context context) {
    isDebug = (context.getApplicationInfo() != null
        && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }

}
