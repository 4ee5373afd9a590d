package com.fenberex.base.baselibs.utils;

import android.text.TextUtils;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     desc: 字符串校验、格式化与时间转换工具类
 * </pre>
 */
public class StringUtils {

  /** 身份证前17位的加权因子 */
  public static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
  /** 加权和除以11的余数对应的校验码 */
  public static final String ID_CHECK_CODES = "10X98765432";

  /**
   * 18-digit resident ID number: 17 digits, a valid yyyyMMdd birth date at index 6, and the
   * check character (digit or X, either case) that matches the weighted sum of the first 17.
   */
  public static boolean isIDNumber(String idNum) {
    if (idNum == null || !idNum.matches("^\\d{17}[0-9Xx]$")) {
      return false;
    }
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    sdf.setLenient(false);
    try {
      sdf.parse(idNum.substring(6, 14));
    } catch (ParseException e) {
      return false;
    }
    int sum = 0;
    for (int i = 0; i < 17; i++) {
      sum += (idNum.charAt(i) - '0') * ID_WEIGHTS[i];
    }
    return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idNum.charAt(17));
  }

  /** 11位手机号，1开头，第二位3-9 */
  public static boolean isMobile(String mobile) {
    return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
  }

  public static boolean isEmail(String email) {
    return email != null && email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
  }

  /** 6-16位密码，可包含英文、数字、下划线 */
  public static boolean vertifyPsw(String psw) {
    return psw != null && psw.matches("^[A-Za-z0-9_]{6,16}$");
  }

  /** 只含数字（至少一位） */
  public static boolean isNum(String str) {
    return str != null && str.matches("^\\d+$");
  }

  /**
   * "13812345678" becomes "138****5678". Anything shorter than 11 characters is returned as it
   * is (null as "").
   */
  public static String hidePhoneNo(String phone) {
    if (phone == null) {
      return "";
    }
    if (phone.length() < 11) {
      return phone;
    }
    return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
  }

  /** 手机号中间四位打码，同 hidePhoneNo */
  public static String formatMissPhone(String phone) {
    return hidePhoneNo(phone);
  }

  /** 可编辑时为空串（显示输入提示），只读时为 "--" */
  public static String getEmptyString(boolean editable) {
    return editable ? "" : "--";
  }

  /**
   * The last count parts of str split by regex, joined by a space; "" for an empty str.
   * E.g. ("农机|拖拉机|轮式拖拉机", "\\|", 2) gives "拖拉机 轮式拖拉机".
   */
  public static String getSplitLast(String str, String regex, int count) {
    if (TextUtils.isEmpty(str)) {
      return "";
    }
    String[] parts = str.split(regex);
    int from = Math.max(0, parts.length - count);
    StringBuilder sb = new StringBuilder();
    for (int i = from; i < parts.length; i++) {
      if (sb.length() > 0) {
        sb.append(" ");
      }
      sb.append(parts[i]);
    }
    return sb.toString();
  }

  public static String toUpperCase(String str) {
    return str == null ? null : str.toUpperCase(Locale.ENGLISH);
  }

  /** null 或空显示为 "--" */
  public static String preTreatString(Object obj) {
    if (obj == null || TextUtils.isEmpty(obj.toString())) {
      return "--";
    }
    return obj.toString();
  }

  /**
   * A number (or numeric text) with scale decimals, rounded half up; null or empty is "--".
   * Text that is no number is shown as it is.
   */
  public static String preTreatString(Object obj, int scale) {
    if (obj == null || TextUtils.isEmpty(obj.toString())) {
      return "--";
    }
    try {
      return new BigDecimal(obj.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    } catch (NumberFormatException e) {
      return obj.toString();
    }
  }

  /** 时间戳按 format 显示，null 或不大于0 显示为 "--" */
  public static String preTreatTime(Long time, String format) {
    if (time == null || time <= 0) {
      return "--";
    }
    return transTime(time, format);
  }

  /**
   * News time: "刚刚" within a minute, "n分钟前" within an hour, "n小时前" within a day, else
   * yyyy-MM-dd. Null gives "".
   */
  public static String getUpdateTime(Long time) {
    if (time == null) {
      return "";
    }
    long diff = System.currentTimeMillis() - time;
    if (diff < 60 * 1000L) {
      return "刚刚";
    } else if (diff < 60 * 60 * 1000L) {
      return diff / (60 * 1000L) + "分钟前";
    } else if (diff < 24 * 60 * 60 * 1000L) {
      return diff / (60 * 60 * 1000L) + "小时前";
    }
    return transTime(time, "yyyy-MM-dd");
  }

  /** 毫秒时间戳转字符串 */
  public static String transTime(long time, String format) {
    return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
  }

  public static String transTime(Date date, String format) {
    return new SimpleDateFormat(format, Locale.CHINA).format(date);
  }

  /** 字符串转毫秒时间戳，空或无法解析时为 0 */
  public static long transTime(String time, String format) {
    Date date = parse(time, format);
    return date == null ? 0 : date.getTime();
  }

  /** 字符串转 Date，空或无法解析时为当前时间 */
  public static Date transDate(String time, String format) {
    Date date = parse(time, format);
    return date == null ? new Date() : date;
  }

  public static Date parse(String time, String format) {
    if (TextUtils.isEmpty(time)) {
      return null;
    }
    try {
      return new SimpleDateFormat(format, Locale.CHINA).parse(time);
    } catch (ParseException e) {
      e.printStackTrace();
      return null;
    }
  }

  /** 身份证中的出生日期 yyyy-MM-dd，号码无效时为 "" */
  public static String getBirthdayByIdNum(String idNum) {
    if (!isIDNumber(idNum)) {
      return "";
    }
    return idNum.substring(6, 10) + "-" + idNum.substring(10, 12) + "-" + idNum.substring(12, 14);
  }

  /** 性别：1男 2女（第17位奇数为男），号码无效时为 0 */
  public static int getSexByIdNum(String idNum) {
    if (!isIDNumber(idNum)) {
      return 0;
    }
    return (idNum.charAt(16) - '0') % 2 == 1 ? 1 : 2;
  }

  /** 周岁，号码无效时为 0 */
  public static int getAgeByIdNum(String idNum) {
    if (!isIDNumber(idNum)) {
      return 0;
    }
    int year = Integer.parseInt(idNum.substring(6, 10));
    int month = Integer.parseInt(idNum.substring(10, 12));
    int day = Integer.parseInt(idNum.substring(12, 14));
    Calendar now = Calendar.getInstance();
    int age = now.get(Calendar.YEAR) - year;
    int curMonth = now.get(Calendar.MONTH) + 1;
    if (curMonth < month || (curMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
      age--;
    }
    return Math.max(age, 0);
  }

  /** 取字符串值，无此键或为 null 时返回默认值 */
  public static String parseJsonStringValue(JSONObject object, String key, String defaultValue) {
    if (object == null || !object.has(key) || object.isNull(key)) {
      return defaultValue;
    }
    return object.optString(key, defaultValue);
  }

  public static int parseJsonIntValue(JSONObject object, String key, int defaultValue) {
    if (object == null || !object.has(key) || object.isNull(key)) {
      return defaultValue;
    }
    return object.optInt(key, defaultValue);
  }

  public static long parseJsonLongValue(JSONObject object, String key, long defaultValue) {
    if (object == null || !object.has(key) || object.isNull(key)) {
      return defaultValue;
    }
    return object.optLong(key, defaultValue);
  }

}
