/*
 * Converts a CharSequence to a String, returning null rather than "" for null or empty input.
 */
package com.fenberex.base.baselibs.utils;

import android.text.TextUtils;

/**
 * <pre>
 *     desc: 基础数据处理
 * </pre>
 */
public class BaseDataHandler {

  public static String char2String(CharSequence charSequence){
    if(TextUtils.isEmpty(charSequence)){
      return null;
    }else{
      return charSequence.toString();
    }

  }
}
