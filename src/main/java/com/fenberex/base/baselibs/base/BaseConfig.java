/*
 * Process-wide singleton holding the application Context; init must run before getContext returns
 * non-null, and it also sets the debug flag from that context.
 */
package com.fenberex.base.baselibs.base;

import android.content.Context;

import com.fenberex.base.baselibs.utils.DebugUtils;

/**
 * 基础信息
 */

public class BaseConfig {

  // 客户端类型
  public static String clientType = "2";
  public Context context;
  public static BaseConfig mInstance = new BaseConfig();

  public static BaseConfig getInstance() {
    return mInstance;
  }

  public void init(Context context) {
    this.context = context;
    DebugUtils.initDebug(context);
  }


  public Context getContext() {
    return context;
  }

}
