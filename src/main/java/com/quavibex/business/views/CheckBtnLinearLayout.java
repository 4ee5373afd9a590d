/*
 * LinearLayout used as a toggle: a click handler set in the constructor flips the flag, and clicks
 * and code both go through setChecked, which reports the new state.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 可勾选的布局按钮：点击切换选中状态，每次设置状态都通知监听
 */
public class CheckBtnLinearLayout extends LinearLayout {

    public interface OnCheckListener {
        void onCheck(boolean isCheck);
    }

    /**
     * Starts false; only this field changes, and no drawable state is set here.
     */
    public boolean checked;
    public OnCheckListener statusListener;

    public CheckBtnLinearLayout(Context context) {
        this(context, null);
    }

    public CheckBtnLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBtnLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Setting another click listener from outside replaces this one and stops the toggle.
        setOnClickListener(v -> setChecked(!checked));
    }

    public void setStatusListener(OnCheckListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Fires even when the value is unchanged, and for calls from code as well as clicks.
        if (statusListener != null) {
            statusListener.onCheck(checked);
        }
    }

    public boolean isChecked() {
        return checked;
    }
}
