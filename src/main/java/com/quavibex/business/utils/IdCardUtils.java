/*
 * Converts between date strings and epoch milliseconds for identity data, and counts the days left
 * until an ID card's end date. Each method builds its own SimpleDateFormat on every call.
 */
package com.quavibex.business.utils;

import android.text.TextUtils;

import com.baidu.ocr.sdk.model.Word;
import com.quavibex.business.app.Applicarion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class IdCardUtils {

    /**
     * Formats in the device's default time zone and returns null for a null time.
     */
    public static String getBrithStr(Long time){
        if (time==null)
            return null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(time));
    }

    /**
     * Parses as UTC midnight, unlike getBrithStr, which formats in the device zone. A null or
     * malformed string makes parse throw, and the method returns null.
     */
    public static Long getBrithTime(String brithStr){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d = null;
        try {
            d = sdf.parse(brithStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return d.getTime();
    }

    /**
     * Takes compact OCR dates such as "19900115". A null word, empty text or unparsable text gives
     * the current time instead.
     */
    public static long getBrithTime(Word word){
        if (word ==null)
            return new Date().getTime();
        String str = word.toString();
        if (TextUtils.isEmpty(str))
            return new Date().getTime();

        SimpleDateFormat sdf =new SimpleDateFormat("yyyyMMdd");
        Date d = new Date();
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 根据截止日期，取出剩余天数
     */
    public static int getIdcardValidityDay(String endDate){
        // An empty end date gives 0 days.
        if (TextUtils.isEmpty(endDate))
            return 0;
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
        Date today = new Date();
        // Uses the server time when the app has one, so a wrong device clock does not change the
        // count.
        if (Applicarion.sRemoteTime!=null){
            today.setTime(Applicarion.sRemoteTime);
        }
        long day;
        try {
            day = sdf.parse(endDate).getTime()- today.getTime();
            // Integer division truncates toward zero: 36 hours left gives 1, and 12 hours past the
            // end date also gives 0. The end date is parsed at midnight, so the end day itself
            // usually yields 0.
            day = day/24/60/60/1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return (int)day;
    }
}
