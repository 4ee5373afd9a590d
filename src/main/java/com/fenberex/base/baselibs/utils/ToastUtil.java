package com.fenberex.base.baselibs.utils;

import android.widget.Toast;

import com.fenberex.base.baselibs.base.BaseConfig;

/**
 * <pre>
 *     desc: Toast相关工具类，使用 BaseConfig 中的 Context
 * </pre>
 */
public class ToastUtil {

  public static void showShortlToast(String msg) {
    Toast.makeText(BaseConfig.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
  }

  /**
   * Shown only in a debuggable build.
   */
  public static void showTestToast(String msg) {
    if (DebugUtils.isDebug()) {
      showShortlToast(msg);
    }
  }

}
