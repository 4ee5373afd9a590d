/*
 * Validates a bank card number by its length, 15 to 19 characters, and by recomputing its final
 * Luhn check digit from the digits before it.
 */
package com.quavibex.business.utils;

/**
 * @Description: 银行卡校验工具类
 */
public class CheckBankCardUtils {
    /**
     * <p>方法描述: 校验银行卡卡号</p>
     * <p>bankCard 银行卡卡号</p>
     *
     */
    public static boolean checkBankCard(String bankCard) {
        if (bankCard.length() < 15 || bankCard.length() > 19) {
            return false;
        }
        char bit = getBankCardCheckCode(bankCard
                .substring(0, bankCard.length() - 1));
        // 'N' signals a payload that is empty or not all digits.
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    /**
     * <p>方法描述: 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位</p>
     * <p>nonCheckCodeBankCard 不含校验位的银行卡卡号</p>
     *
     */
    public static char getBankCardCheckCode(String nonCheckCodeBankCard) {
        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0
                || !nonCheckCodeBankCard.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;
        // Walking from the rightmost digit, every other digit starting with it is doubled and its
        // digits summed (7 gives 14, then 5). Payload 7992739871 sums to 67, so the check digit is
        // 10 - 7 = 3.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }
}
