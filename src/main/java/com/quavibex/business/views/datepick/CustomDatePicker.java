/*
 * Bottom dialog that keeps three calendars truncated to the minute: start, end and the current
 * selection. show, a column scroll or a constructor path ends in setSelected, which clamps the
 * selection into [start, end], then in refreshPickers, which resets each column's min, max and
 * value from the selection. setIsLoop calls refreshPickers directly. The dialog and its five
 * NumberPickers are built once in the constructor, so setView and the show toggles can be called
 * at any time before show.
 */
package com.quavibex.business.views.datepick;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quavibex.business.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 底部弹出的日期时间选择：年、月、日、时、分各一列，只能选 [开始, 结束] 之间的时间，
 * 确定后按构造时给的格式把结果交给 ResultHandler（带上 setView 设置的控件）
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(View view, String time);
    }

    public Context context;
    public ResultHandler handler;
    public SimpleDateFormat format;
    public Calendar startCal, endCal, selectedCal;
    public View view;
    public Dialog dialog;
    public NumberPicker yearPv, monthPv, dayPv, hourPv, minutePv;
    public TextView resetTv;
    public boolean isLoop;
    public boolean showMonth = true, showDay = true, showTime = true;

    public CustomDatePicker(Context context, ResultHandler handler, Date startDate, Date endDate, String format) {
        this.context = context;
        this.handler = handler;
        // Only the pattern decides what the handler receives; a date-only pattern drops the hour
        // and minute still held in the selection.
        this.format = new SimpleDateFormat(format, Locale.CHINA);
        startCal = toMinute(startDate);
        endCal = toMinute(endDate);
        // Cloned so the selection and the start bound are separate objects; until show runs, the
        // selection is the start time.
        selectedCal = (Calendar) startCal.clone();
        initDialog();
    }

    public final void initDialog() {
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_custom_date_picker);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        yearPv = initPicker(R.id.year_pv, "%d年");
        monthPv = initPicker(R.id.month_pv, "%02d月");
        dayPv = initPicker(R.id.day_pv, "%02d日");
        hourPv = initPicker(R.id.hour_pv, "%02d时");
        minutePv = initPicker(R.id.minute_pv, "%02d分");
        resetTv = dialog.findViewById(R.id.tv_reset);

        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_select).setOnClickListener(v -> {
            dialog.dismiss();
            // Hidden columns still hold values, so the formatted time includes their hour and
            // minute if the pattern asks for them.
            handler.handle(view, format.format(selectedCal.getTime()));
        });
    }

    public final NumberPicker initPicker(int id, String pattern) {
        NumberPicker picker = dialog.findViewById(id);
        // Blocking descendant focus keeps the picker's text field from taking input, so values
        // change only by scrolling.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Changes only the label: with a %02d pattern, value 3 shows as 03 while getValue still
        // returns 3.
        picker.setFormatter(value -> String.format(Locale.CHINA, pattern, value));
        // Any column's scroll rebuilds the whole selection from all five columns.
        picker.setOnValueChangedListener((p, oldVal, newVal) -> onPicked());
        return picker;
    }

    /**
     * 以 date 为初始选中（超出范围时取最近的边界）并弹出
     */
    public void show(Date date) {
        setSelected(toMinute(date));
        dialog.show();
    }

    /**
     * 选中结果回传时带上的控件
     */
    public void setView(View view) {
        this.view = view;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        // Reapplies every column's range, which also applies the new wrap setting.
        refreshPickers();
    }

    /**
     * 是否显示时、分
     */
    public void showSpecificTime(boolean show) {
        showTime = show;
        refreshColumns();
    }

    /**
     * 是否显示日（不显示日时也不显示时、分）
     */
    public void showDay(boolean show) {
        showDay = show;
        refreshColumns();
    }

    /**
     * 是否显示月（不显示月时只选年）
     */
    public void showMonth(boolean show) {
        showMonth = show;
        refreshColumns();
    }

    public final void refreshColumns() {
        // Hidden columns keep their values and still feed onPicked and the result.
        monthPv.setVisibility(showMonth ? View.VISIBLE : View.GONE);
        dayPv.setVisibility(showMonth && showDay ? View.VISIBLE : View.GONE);
        int timeVisibility = showMonth && showDay && showTime ? View.VISIBLE : View.GONE;
        hourPv.setVisibility(timeVisibility);
        minutePv.setVisibility(timeVisibility);
    }

    /**
     * 任一列滚动后重组选中时间；日超过当月天数时取当月最后一天
     */
    public final void onPicked() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time's seconds and milliseconds, so the rebuilt value is exact
        // to the minute, like the bounds.
        calendar.clear();
        // Day 1 is set first so the month cannot roll over before the day is limited;
        // Calendar.MONTH is 0-based, hence the minus one.
        calendar.set(yearPv.getValue(), monthPv.getValue() - 1, 1, hourPv.getValue(), minutePv.getValue());
        // Example: day 31 picked in a non-leap February, where the maximum is 28, so the day
        // becomes 28.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayPv.getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        setSelected(calendar);
    }

    public final void setSelected(Calendar calendar) {
        // All three calendars have zero seconds and milliseconds, so this compares to the minute;
        // with start at 10:30, a picked 10:15 becomes 10:30.
        if (calendar.before(startCal)) {
            calendar = (Calendar) startCal.clone();
        } else if (calendar.after(endCal)) {
            calendar = (Calendar) endCal.clone();
        }
        selectedCal = calendar;
        refreshPickers();
    }

    /**
     * 每列的可选范围随上一级是否落在开始/结束边界上而收窄
     */
    public final void refreshPickers() {
        // Example: start is 15 March of the selected year. With March selected, the month column
        // starts at 3 and the day column at 15; in April, the day column opens to 1 through the
        // month's last day.
        int year = selectedCal.get(Calendar.YEAR);
        int month = selectedCal.get(Calendar.MONTH);
        int day = selectedCal.get(Calendar.DAY_OF_MONTH);
        int hour = selectedCal.get(Calendar.HOUR_OF_DAY);
        int minute = selectedCal.get(Calendar.MINUTE);

        setRange(yearPv, startCal.get(Calendar.YEAR), endCal.get(Calendar.YEAR), year);

        boolean atStart = year == startCal.get(Calendar.YEAR);
        boolean atEnd = year == endCal.get(Calendar.YEAR);
        // The +1 turns Calendar's 0-based month into the 1 to 12 the column shows.
        setRange(monthPv, atStart ? startCal.get(Calendar.MONTH) + 1 : 1,
                atEnd ? endCal.get(Calendar.MONTH) + 1 : 12, month + 1);

        // A column narrows only while every higher column equals the bound's; once one differs,
        // the lower columns open to their full range.
        atStart = atStart && month == startCal.get(Calendar.MONTH);
        atEnd = atEnd && month == endCal.get(Calendar.MONTH);
        setRange(dayPv, atStart ? startCal.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? endCal.get(Calendar.DAY_OF_MONTH) : selectedCal.getActualMaximum(Calendar.DAY_OF_MONTH), day);

        atStart = atStart && day == startCal.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == endCal.get(Calendar.DAY_OF_MONTH);
        setRange(hourPv, atStart ? startCal.get(Calendar.HOUR_OF_DAY) : 0,
                atEnd ? endCal.get(Calendar.HOUR_OF_DAY) : 23, hour);

        atStart = atStart && hour == startCal.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == endCal.get(Calendar.HOUR_OF_DAY);
        setRange(minutePv, atStart ? startCal.get(Calendar.MINUTE) : 0,
                atEnd ? endCal.get(Calendar.MINUTE) : 59, minute);
    }

    public final void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // isLoop decides whether each column wraps from max back to min.
        picker.setWrapSelectorWheel(isLoop);
    }

    /**
     * 精确到分钟（秒、毫秒清零）
     */
    public static Calendar toMinute(Date date) {
        // Uses the default time zone, the same one onPicked's Calendar.getInstance uses.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
