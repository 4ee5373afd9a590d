package com.fenberex.base.baselibs.utils;

import com.google.gson.Gson;

/**
 * <pre>
 *     desc: 全局共用的 Gson
 * </pre>
 */
public class GsonUtil {

  public static Gson gson = new Gson();

  public static Gson getInstance() {
    return gson;
  }

}
