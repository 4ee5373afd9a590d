/*
 * Converts dp values to pixels and reads the screen width and height in pixels, all from the given
 * Context's display metrics.
 */
package com.fenberex.base.baselibs.utils;

import android.content.Context;

/**
 * <pre>
 *     desc: 尺寸相关工具类
 * </pre>
 */
public class UiUtils {

  public static int dp2px(Context context, float dp) {
    // Adding 0.5 before the int cast rounds to the nearest pixel for positive values; for example,
    // 3dp at density 1.5 gives 4.5 + 0.5 = 5.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int getScreenW(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static int getScreenH(Context context) {
    return context.getResources().getDisplayMetrics().heightPixels;
  }

}
