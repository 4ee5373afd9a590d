/*
 * Passes one line of information on to LOG.e.
 */
package com.fenberex.base.baselibs.utils;

/**
 * 保存日志：把一行信息写进应用日志（只在调试时输出）。
 */
public class SaveLogUtils {

  public static void saveInfo(String info) {
    LOG.e(info);
  }
}
