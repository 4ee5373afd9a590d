/*
 * Widens the handler with onReset and onDismiss, and shows and wires the reset button that the
 * shared layout keeps hidden.
 */
package com.quavibex.business.views.datepick;

import android.content.Context;
import android.view.View;

import java.util.Date;

/**
 * 带“重置”按钮的日期选择；重置与关闭弹框都会通知 ResultHandler
 */
public class CustomResetDatePicker extends CustomDatePicker {

    public interface ResultHandler extends CustomDatePicker.ResultHandler {
        void onReset(View view);

        void onDismiss(View view);
    }

    public CustomResetDatePicker(Context context, ResultHandler handler, Date startDate, Date endDate, String format) {
        super(context, handler, startDate, endDate, format);
        resetTv.setVisibility(View.VISIBLE);
        resetTv.setOnClickListener(v -> {
            dialog.dismiss();
            handler.onReset(view);
        });
        // Cancel, select and reset all dismiss the dialog, so onDismiss fires after each of them,
        // with the view held when it runs.
        dialog.setOnDismissListener(d -> handler.onDismiss(view));
    }
}
