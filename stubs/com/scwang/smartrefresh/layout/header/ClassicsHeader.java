package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (not served by Maven Central). The
 * stand-in layout shows SwipeRefreshLayout's own spinner, so this header only marks the choice.
 */
public class ClassicsHeader extends View {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
