package com.fenberex.base.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <pre>
 *     desc: SharedPreferences 读写，类型由传入的值（默认值）决定
 * </pre>
 */
public class SPUtils {

  public static final String FILE_NAME = "share_data";

  public static SharedPreferences getSp(Context context) {
    return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
  }

  /**
   * String, Integer, Boolean, Float and Long are stored as such; anything else as its toString().
   */
  public static void put(Context context, String key, Object obj) {
    SharedPreferences.Editor editor = getSp(context).edit();
    if (obj instanceof String) {
      editor.putString(key, (String) obj);
    } else if (obj instanceof Integer) {
      editor.putInt(key, (Integer) obj);
    } else if (obj instanceof Boolean) {
      editor.putBoolean(key, (Boolean) obj);
    } else if (obj instanceof Float) {
      editor.putFloat(key, (Float) obj);
    } else if (obj instanceof Long) {
      editor.putLong(key, (Long) obj);
    } else {
      editor.putString(key, String.valueOf(obj));
    }
    editor.apply();
  }

  /**
   * Reads the key with the type of defaultObject and returns defaultObject when it is absent.
   * A null or other-typed default reads a String.
   */
  public static Object get(Context context, String key, Object defaultObject) {
    SharedPreferences sp = getSp(context);
    if (defaultObject instanceof Integer) {
      return sp.getInt(key, (Integer) defaultObject);
    } else if (defaultObject instanceof Boolean) {
      return sp.getBoolean(key, (Boolean) defaultObject);
    } else if (defaultObject instanceof Float) {
      return sp.getFloat(key, (Float) defaultObject);
    } else if (defaultObject instanceof Long) {
      return sp.getLong(key, (Long) defaultObject);
    } else if (defaultObject instanceof String) {
      return sp.getString(key, (String) defaultObject);
    }
    return sp.getString(key, null);
  }

}
