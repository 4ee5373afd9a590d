/*
 * Validates an 18-character unified credit code. The string must contain only allowed characters.
 * The first 17 characters are then weighted, summed and reduced mod 31 to derive the expected 18th
 * character.
 */
package com.fenberex.base.baselibs.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * <pre>
 *     desc: 企业统一信用代码 验证算法工具
 * </pre>
 */
public class OrgCreditCodeCheckUtil {

  /**
   * 前17位使用字符范围内的任意字符
   */
  public static final char[] BASE_CODE_ARRAY = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
      'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P',
      'Q', 'R', 'T', 'U', 'W', 'X', 'Y', 'a', 'b', 'c', 'd', 'e', 'f', 'g',
      'h', 'j', 'k', 'l', 'm', 'n', 'p', 'q', 'r', 't', 'u', 'w', 'x', 'y'};


  /**
   * 前17位使用字符范围内的任意字符的集合
   */
  public static final List<Character> BASE_CODES = new ArrayList<>();

  /**
   * 加权因子
   */
  public static final int[] WEIGHT = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30,
      28};


  static {
    for (char basecode : BASE_CODE_ARRAY) {
      BASE_CODES.add(basecode);
    }
  }

  /**
   * 功能描述: 企业统一信用代码  验证
   */
  public static boolean isValidOrgCreditCode(String orgCreditCode) {
    boolean isValid = false;

    if (TextUtils.isEmpty(orgCreditCode)) {
      return isValid;
    }


    Pattern pattern = Pattern.compile("[" + String.valueOf(BASE_CODE_ARRAY) + "]{18}");
    // The static Pattern.matches requires the whole string to match, which enforces both the
    // length of 18 and the allowed character set.
    isValid = pattern.matches(pattern.pattern(), orgCreditCode);
    if (!isValid) {
      return isValid;
    }

    // Uppercasing before lookup maps lowercase letters to the indices of their uppercase forms (10
    // to 30), so both cases give the same sum and check character.
    char[] charCodeArray = orgCreditCode.toUpperCase().toCharArray();
    List<Integer> calculateResult = new ArrayList<>();
    for (int i = 0; i < WEIGHT.length; i++) {
      calculateResult.add(BASE_CODES.indexOf(charCodeArray[i]) * WEIGHT[i]);
    }

    int codeValue = 0;
    for (Integer temp : calculateResult) {
      if (temp != null) {
        codeValue += temp;
      }
    }

    // verifyBit ranges from 1 to 31; the % 31 turns 31 into index 0. Example: a sum of 62 gives
    // 31, so the check char must be '0'; a sum of 30 gives 1, so it must be '1'.
    int verifyBit = 31 - (codeValue % 31);
    char verifyCode = charCodeArray[17];
    char mCode = BASE_CODE_ARRAY[verifyBit % 31];

    if (verifyCode == mCode) {
      return true;
    } else {
      return false;
    }
  }
}
