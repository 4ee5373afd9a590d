/*
 * Walks the view tree under this layout, showing the tip on each visible OptionItemView without a
 * value, and reports whether every such item was filled.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 检查必填项的布局：显示中的 OptionItemView 没有填写时显示其提示文字。
 */
public class CheckLinerlayout extends LinearLayout {

    public CheckLinerlayout(Context context) {
        super(context);
    }

    public CheckLinerlayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckLinerlayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 检查所有显示中的子项（含嵌套布局内的），全部填写返回 true。
     * 发现未填项后仍继续检查，所有未填项的提示一次显示出来。
     */
    public boolean checkChildren() {
        return check(this);
    }

    public final boolean check(ViewGroup group) {
        boolean complete = true;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A hidden or gone container skips its whole subtree, so fields inside it never count
            // as missing.
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child instanceof OptionItemView) {
                OptionItemView item = (OptionItemView) child;
                // A null value counts as unfilled; the tip is only turned on here, never turned
                // off.
                if (item.getOptionValueTxt() == null) {
                    item.setTipShow(true);
                    complete = false;
                }
            } else if (child instanceof ViewGroup) {
                // The recursive call comes first so it always runs; with complete && check(...),
                // short-circuiting would stop marking fields after the first gap.
                complete = check((ViewGroup) child) && complete;
            }
        }
        return complete;
    }
}
