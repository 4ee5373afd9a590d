/*
 * Static bitmap helpers with no shared state: JPEG encoding to a byte array, decoding a resource
 * in RGB_565, and reading a photo's EXIF orientation to write an upright copy into the cache
 * directory. The rotation helper returns a usable path in every case, falling back to the input
 * path when no rotation is needed or a step fails.
 */
package com.quavibex.business.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：转字节、读资源图、按拍摄方向摆正
 */
public class ImageUtil {

    /**
     * 转成 JPEG 字节（微信缩略图用）
     *
     * @param needRecycle 转换后回收 bmp
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality is 85 of 100; the bytes are already in the stream, so recycling the bitmap
        // before toByteArray loses nothing.
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 以 RGB_565 读取资源图片（省内存）；与 decodeResource 一样按屏幕密度缩放，尺寸与其量出的一致
     */
    public static Bitmap ReadBitmapById(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel, so transparent
        // areas are not kept.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(context.getResources(), resId, opt);
    }

    /**
     * 照片带旋转信息时，转正后存到缓存目录并返回新路径；不需要旋转或读不出时返回原路径
     */
    public static String roteImage(Context context, String path) {
        int degree = 0;
        try {
            // Flipped and transposed orientations fall through with degree 0, so only the three
            // pure rotations produce a new file; an unreadable file also leaves degree at 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degree = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degree = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degree = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degree == 0) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The millisecond part keeps repeated rotations of the same source from overwriting each
        // other, e.g. rote_<time>_IMG_1.jpg.
        File file = new File(context.getCacheDir(), "rote_" + System.currentTimeMillis() + "_" + new File(path).getName());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            bitmap.recycle();
            // createBitmap may hand back the source object itself, so the second recycle runs only
            // when the two differ.
            if (rotated != bitmap) {
                rotated.recycle();
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
