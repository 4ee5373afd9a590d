/*
 * Converts numeric strings and doubles to display text with lenient parsing, where empty or
 * unparsable input becomes 0, "0.00" or "" instead of throwing. It truncates amounts to whole
 * hundreds, rounds up to two decimals and formats money with thousands separators. The methods are
 * independent static helpers, except that string2Money chains string2Double into double2Money.
 */
package com.quavibex.business.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberHelper {

    /**
     * The int cast truncates toward zero to a multiple of 100: "1234.5" gives 12, so "1200.00",
     * and "-150" gives -1, so "-100.00". Empty or unparsable input yields "".
     */
    public static String getHundredNum(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            Double d = Double.parseDouble(s);
            return String.format("%.2f", ((int) (d / 100)) * 100d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Null passes through as null; the pattern keeps at least one integer digit and exactly two
     * decimals with no grouping, so 5 becomes "5.00".
     */
    public static String double2String(Double d) {
        if (d == null) {
            return null;
        }
        DecimalFormat df = new DecimalFormat("###0.00");
        return df.format(d);
    }

    public static String getFormatNum(Double d) {
        try {
            return String.format("%.2f", d);
        } catch (Exception e) {
            e.printStackTrace();
            return "" + d;
        }
    }

    public static Double getPoint2(Double d) {
        if (d == null) return d;
        // BigDecimal.valueOf uses the shortest decimal form of the double, and ROUND_UP moves away
        // from zero, so 1.1 stays 1.10 while 1.234 becomes 1.24.
        BigDecimal bd = BigDecimal.valueOf(d);
        return bd.setScale(2, BigDecimal.ROUND_UP).doubleValue();
    }

    /**
     * Same as double2String but with comma grouping: 1234567.5 becomes "1,234,567.50".
     */
    public static String double2Money(Double d) {
        if (d == null) {
            return null;
        }
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(d);
    }

    /**
     * Never returns null, because string2Double falls back to 0: empty or unparsable text gives
     * "0.00".
     */
    public static String string2Money(String s) {
        return double2Money(string2Double(s));
    }

    public static double string2Double(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0d;
        }
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0d;
    }

    /**
     * Decimal text such as "1.5" fails Integer.parseInt and returns 0.
     */
    public static int string2Int(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Multiplies first, then truncates the product to hundreds: "12.5" and "100" give 1250, so
     * "1200.00". If either input is empty, the result is "".
     */
    public static String getTotal(String s1, String s2) {
        if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
            try {
                double d1 = Double.parseDouble(s1);
                double d2 = Double.parseDouble(s2);
                return String.format("%.2f", ((int) (d1 * d2 / 100)) * 100d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    /**
     * The difference is truncated toward zero: "1000" minus "350" is 650, so "600.00".
     */
    public static String getMinus(String s1, String s2){
        if(!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)){
            try {
                double d1 = Double.parseDouble(s1);
                double d2 = Double.parseDouble(s2);
                return String.format("%.2f", ((int) ((d1 - d2) / 100)) * 100d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Unlike double2Money, a null or unparsable value still formats, as "0.00".
     */
    public static String format2Doller(String s) {
        double d = 0d;
        try {
            d = Double.parseDouble(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(d);
    }

    /**
     * Rounds a month count up to whole years: 13 gives 2, 12 gives 1 and 0 gives 0.
     */
    public static int stage2Year(int stage) {
        if (stage % 12 > 0) {
            return stage / 12 + 1;
        } else {
            return stage / 12;
        }
    }

    /**
     * Compares the unboxed values, so equal Integers that are separate objects still match. Any
     * null gives false, even when both are null.
     */
    public static boolean equals(Integer i1, Integer i2) {
        if (i1 != null && i2 != null)
            return i1.intValue() == i2.intValue();

        return false;
    }

}
