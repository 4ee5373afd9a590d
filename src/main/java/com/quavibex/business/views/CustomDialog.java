/*
 * Builds a themed dialog from an inflated layout: Builder setters only store values, and create()
 * applies them to the title, the message or custom content, and two buttons, hiding each part
 * whose value is null. Buttons pass the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE to the
 * stored listeners and do not close it themselves. Each create() call inflates a fresh layout and
 * returns a new dialog.
 */
package com.quavibex.business.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quavibex.business.R;

/**
 * 通用提示框：标题、文字或自定义内容、底部两个按钮；通过 Builder.create() 创建。
 * 按钮点击只回调监听，是否关闭由调用方决定。
 */
public class CustomDialog extends Dialog {

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public Context context;
        public String title;
        public String message;
        public View contentView;
        /**
         * Controls cancelling by the back key and by touches outside; true unless
         * setCancleable(false) is called.
         */
        public boolean cancleable = true;
        public String positiveText;
        public String negativeText;
        public DialogInterface.OnClickListener positiveClickListener;
        public DialogInterface.OnClickListener negativeClickListener;
        public DialogInterface.OnDismissListener dismissListener;
        /**
         * 0 不改变底部按钮栏；其他值直接用于 setVisibility（GONE / INVISIBLE）
         */
        public int bottomVisable = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public CustomDialog create() {
            // R.style.MyDialog gives every dialog from this builder the same theme.
            final CustomDialog dialog = new CustomDialog(context, R.style.MyDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_layout, null);
            dialog.setCancelable(cancleable);
            TextView titleTv = layout.findViewById(R.id.tvTitle);
            // Only null hides the title view; an empty string keeps it visible.
            if (title == null) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setText(title);
            }
            TextView msgTv = layout.findViewById(R.id.tipMsg);
            if (contentView != null) {
                // 自定义内容替换文字
                msgTv.setVisibility(View.GONE);
                FrameLayout content = layout.findViewById(R.id.content_layout);
                // A View may have only one parent and addView throws if it already has one, so a
                // content view reused across create() calls is detached first.
                if (contentView.getParent() != null) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                content.addView(contentView);
            } else if (message == null) {
                msgTv.setVisibility(View.GONE);
            } else {
                msgTv.setText(message);
            }
            TextView positiveTv = layout.findViewById(R.id.tvPositive);
            if (positiveText != null) {
                positiveTv.setText(positiveText);
                // With a null listener the button stays visible but does nothing.
                positiveTv.setOnClickListener(v -> {
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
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
                        negativeClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                });
            } else {
                negativeTv.setVisibility(View.GONE);
            }
            // 两个按钮都有时才显示中间的分隔线
            if (positiveText == null || negativeText == null) {
                layout.findViewById(R.id.btn_split).setVisibility(View.GONE);
            }
            // Example: setBottomVisable(View.GONE) removes the button bar; View.VISIBLE equals 0,
            // so it cannot be set this way and the bar stays as inflated.
            if (bottomVisable != 0) {
                layout.findViewById(R.id.bottom_layout).setVisibility(bottomVisable);
            }
            if (dismissListener != null) {
                // Runs on every dismiss, whether from a listener, a cancel or a dismiss() by the
                // caller.
                dialog.setOnDismissListener(dismissListener);
            }
            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setCancleable(boolean cancleable) {
            this.cancleable = cancleable;
            return this;
        }

        public Builder setBottomVisable(int bottomVisable) {
            this.bottomVisable = bottomVisable;
            return this;
        }

        public Builder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Null text hides the button even when a listener is passed.
         */
        public Builder setPositive(String positiveText, DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            positiveClickListener = listener;
            return this;
        }

        public Builder setNegative(String negText, DialogInterface.OnClickListener listener) {
            this.negativeText = negText;
            negativeClickListener = listener;
            return this;
        }
    }
}
