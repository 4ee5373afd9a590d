/*
 * Maps card number prefixes to bank names. The static block fills BINS through put. getBankName
 * drops spaces and returns the bank of the first prefix the number starts with, in insertion
 * order.
 */
package com.fenberex.base.baselibs.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <pre>
 *     desc: 按卡号开头（发卡行识别码）查银行名称，只收常见的几家
 * </pre>
 */
public class BankCardUtil {

  public static final Map<String, String> BINS = new LinkedHashMap<>();

  static {
    put("中国工商银行", "622202", "622203", "622208", "621226", "621225", "955880");
    put("中国农业银行", "622848", "622845", "622846", "622823", "622828", "95599");
    put("中国银行", "621661", "621662", "621663", "621785", "621788", "622760", "456351", "601382");
    put("中国建设银行", "621700", "622700", "436742", "622280", "436745", "622166");
    put("交通银行", "622262", "622260", "622258", "601428", "405512");
    put("招商银行", "622588", "622575", "622580", "621483", "621485", "621486", "410062");
    put("中国邮政储蓄银行", "621799", "622188", "621098", "620062");
  }

  public static void put(String name, String... bins) {
    for (String bin : bins) {
      // A prefix listed twice keeps the bank given last, since each map key holds one value.
      BINS.put(bin, name);
    }
  }

  /**
   * The bank whose BIN the card number starts with, "" when it is null or not in the table.
   */
  public static String getBankName(String cardNo) {
    if (cardNo == null) {
      return "";
    }
    // Spaces are dropped so that a number typed in groups, such as "6222 02...", still matches.
    String no = cardNo.replace(" ", "");
    for (Map.Entry<String, String> entry : BINS.entrySet()) {
      if (no.startsWith(entry.getKey())) {
        return entry.getValue();
      }
    }
    return "";
  }

}
