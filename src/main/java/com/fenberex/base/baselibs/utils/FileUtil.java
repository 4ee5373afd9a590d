package com.fenberex.base.baselibs.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.fenberex.base.baselibs.base.BaseConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <pre>
 *     desc: 文件目录相关工具类，目录都在应用自己的存储区下
 * </pre>
 */
public class FileUtil {

  /**
   * The app's external files folder, or its internal one when there is no external storage.
   */
  public static File getBaseDir(Context context) {
    File dir = context.getExternalFilesDir(null);
    return dir != null ? dir : context.getFilesDir();
  }

  /**
   * A sub folder of the base folder, created when missing, as a path ending in "/".
   */
  public static String getDirPath(String name) {
    File dir = new File(getBaseDir(BaseConfig.getInstance().getContext()), name);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir.getAbsolutePath() + "/";
  }

  /**
   * The fixed file a camera or scan screen writes its picture to and callers read it back from.
   */
  public static File getSaveFile(Context context) {
    return new File(context.getFilesDir(), "pic.jpg");
  }

  /** 下载的资源（pdf 等） */
  public static String getResPath() {
    return getDirPath("res");
  }

  /** 录制的视频 */
  public static String getVideoPath() {
    return getDirPath("video");
  }

  /** 崩溃日志，CrashHandler 写入，启动后上传 */
  public static String getErrorFilesPath() {
    return getDirPath("error");
  }

  /**
   * Saves the bitmap as a JPEG in the pictures folder, tells the media scanner about it and
   * returns its path (null if writing failed).
   */
  public static String saveImageToGallery(Context context, Bitmap bitmap) {
    File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    if (dir == null) {
      dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
    }
    if (!dir.exists()) {
      dir.mkdirs();
    }
    File file = new File(dir, System.currentTimeMillis() + ".jpg");
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      fos.flush();
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    return file.getAbsolutePath();
  }

}
