package com.fenberex.base.baselibs.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <pre>
 *     desc: 图片压缩工具类
 * </pre>
 */
public class ImageUtils {

  /** 压缩时图片长边的上限 */
  public static final int MAX_SIDE = 1280;

  /**
   * Compresses the image at path into a new JPEG in the cache folder of at most maxKb kilobytes
   * (quality goes down to 10 at the lowest) and returns that file. A file that can't be decoded
   * as an image comes back unchanged.
   */
  public static File simpleSizeImage(Context context, String path, int maxKb) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    int sample = 1;
    while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
      sample *= 2;
    }
    options.inJustDecodeBounds = false;
    options.inSampleSize = sample;
    Bitmap bitmap = BitmapFactory.decodeFile(path, options);
    if (bitmap == null) {
      return new File(path);
    }
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    int quality = 100;
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
    while (bos.size() > maxKb * 1024 && quality > 10) {
      quality -= 10;
      bos.reset();
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
    }
    bitmap.recycle();
    File file = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + "_" + new File(path).getName().hashCode() + ".jpg");
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      bos.writeTo(fos);
    } catch (IOException e) {
      e.printStackTrace();
      return new File(path);
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return file;
  }

}
