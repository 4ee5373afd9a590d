/*
 * A NestedScrollView that, while its own scroll offset is below limitScrollHeight, takes all of
 * each nested child's pre-scroll and scrolls itself by it, so the outer view moves first until the
 * limit is reached. mScrollY tracks the offset through onScrollChanged. limitScrollHeight starts
 * at 0, so nothing is taken until the setter is called.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

public class LimitNestedScrollView extends NestedScrollView {
    public int limitScrollHeight;

    public LimitNestedScrollView(Context context) {
        super(context);
    }

    public LimitNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLimitScrollHeight(int limitScrollHeight) {
        this.limitScrollHeight = limitScrollHeight;
    }

    public int mScrollY;

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        // Example: limit 300, offset 250, dy 80: all 80px are marked consumed and this view
        // scrolls by 80, leaving none for the child; dx is reported consumed too, though only dy
        // is scrolled. At or past the limit the values from super stand.
        if (mScrollY < limitScrollHeight) {
            consumed[0] = dx;
            consumed[1] = dy;
            scrollBy(0, dy);
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public void onScrollChanged(int l, int scrollY, int oldl, int oldt) {
        super.onScrollChanged(l, scrollY, oldl, oldt);
        mScrollY = scrollY;
    }

}
