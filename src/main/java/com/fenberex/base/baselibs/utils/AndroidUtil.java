package com.fenberex.base.baselibs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

/**
 * <pre>
 *     desc: 应用版本、安装包与软键盘相关工具类
 * </pre>
 */
public class AndroidUtil {

  public static PackageInfo getPackageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * The versionName of this app, "" when it can't be read.
   */
  public static String getVerName(Context context) {
    PackageInfo info = getPackageInfo(context);
    return info == null || info.versionName == null ? "" : info.versionName;
  }

  /**
   * The versionCode of this app, 0 when it can't be read.
   */
  public static int getVerCode(Context context) {
    PackageInfo info = getPackageInfo(context);
    return info == null ? 0 : info.versionCode;
  }

  public static String getPackagenName(Context context) {
    return context.getPackageName();
  }

  /**
   * Package info read from an apk file, null when the file is no readable apk.
   */
  public static PackageInfo getApkFileInfo(String apkPath, Context context) {
    return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
  }

  /**
   * Makes the file readable by all, so the installer can open a downloaded apk.
   */
  public static void setPermission(String path) {
    File file = new File(path);
    file.setReadable(true, false);
  }

  public static void hideKeyboard(Activity activity, View view) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null && view != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /**
   * Hides the soft keyboard of the activity's focused view (or its decor view).
   */
  public static void hideIME(Activity activity) {
    View view = activity.getCurrentFocus();
    if (view == null) {
      view = activity.getWindow().getDecorView();
    }
    hideKeyboard(activity, view);
  }

}
