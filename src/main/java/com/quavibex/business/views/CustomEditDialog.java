/*
 * Builds a themed dialog with an optional message, an input field and up to two buttons; create()
 * applies the stored Builder values and hides the message or a button whose text is null. Button
 * clicks pass the dialog, the button constant and the field's current text to the listener and
 * leave closing to it.
 */
package com.quavibex.business.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavibex.business.R;

/**
 * 带输入框的提示框，按钮回调带回输入的文字；是否关闭由调用方决定。
 */
public class CustomEditDialog extends Dialog {

    public CustomEditDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface OnEditClickListener {
        /**
         * text is the EditText's live Editable, so copy it with toString() if it is needed after
         * the field changes or the dialog closes.
         */
        void onClick(DialogInterface dialog, int which, CharSequence text);
    }

    public static class Builder {
        public Context context;
        public String message;
        public String editText;
        public String positiveText;
        public String negativeText;
        public OnEditClickListener positiveClickListener;
        public OnEditClickListener negativeClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public CustomEditDialog create() {
            // The builder has no cancelable setter, so the dialog keeps Dialog's default cancel
            // behavior.
            final CustomEditDialog dialog = new CustomEditDialog(context, R.style.MyDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_edit_layout, null);
            TextView msgTv = layout.findViewById(R.id.tipMsg);
            if (message == null) {
                msgTv.setVisibility(View.GONE);
            } else {
                msgTv.setText(message);
            }
            final EditText editTv = layout.findViewById(R.id.editTvMessage);
            // A null initial text leaves the field empty.
            editTv.setText(editText);
            TextView positiveTv = layout.findViewById(R.id.tvPositive);
            if (positiveText != null) {
                positiveTv.setText(positiveText);
                positiveTv.setOnClickListener(v -> {
                    if (positiveClickListener != null) {
                        // The text is read at click time, not when the dialog is built.
                        positiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE, editTv.getText());
                    }
                });
            } else {
                positiveTv.setVisibility(View.GONE);
            }
            TextView negativeTv = layout.findViewById(R.id.tvNegative);
            if (negativeText != null) {
                negativeTv.setText(negativeText);
                negativeTv.setOnClickListener(v -> {
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE, editTv.getText());
                    }
                });
            } else {
                negativeTv.setVisibility(View.GONE);
            }
            // The divider between the buttons is kept only when both are present.
            if (positiveText == null || negativeText == null) {
                layout.findViewById(R.id.btn_split).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 输入框的初始文字
         */
        public Builder setEditText(String editText) {
            this.editText = editText;
            return this;
        }

        /**
         * Null text hides the positive button whatever listener is passed.
         */
        public Builder setPositive(String positiveText, OnEditClickListener listener) {
            this.positiveText = positiveText;
            positiveClickListener = listener;
            return this;
        }

        public Builder setNegative(String negText, OnEditClickListener listener) {
            this.negativeText = negText;
            negativeClickListener = listener;
            return this;
        }
    }
}
