/*
 * ScrollView that forwards each new vertical offset to a single listener after the normal scroll
 * handling has run.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 把纵向滚动位置报给监听的 ScrollView（标题栏随滚动渐变用）
 */
public class CaclScrollView extends ScrollView {

    public interface ScrollListener {
        void onScroll(int scrollY);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops reporting.
     */
    public ScrollListener scrollListener;

    public CaclScrollView(Context context) {
        super(context);
    }

    public CaclScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CaclScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // t is the new scrollY in pixels, 0 at the top; the horizontal and previous offsets
            // are not passed on.
            scrollListener.onScroll(t);
        }
    }
}
