/*
 * Passes its arguments straight to CustomDatePicker and adds no behaviour of its own.
 */
package com.quavibex.business.views.datepick;

import android.content.Context;

import java.util.Date;

/**
 * 与 CustomDatePicker 相同的日期选择（起保日期等页面使用）
 */
public class CustomDatePicker2 extends CustomDatePicker {

    public CustomDatePicker2(Context context, ResultHandler handler, Date startDate, Date endDate, String format) {
        super(context, handler, startDate, endDate, format);
    }
}
