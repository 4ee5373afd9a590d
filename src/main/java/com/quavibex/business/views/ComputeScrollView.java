/*
 * ScrollView subclass that adds no behavior of its own; its three constructors mirror ScrollView's
 * so it can be created in code or from XML.
 */
package com.quavibex.business.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 表单页的 ScrollView，调用方按子控件位置计算后自行滚动
 */
public class ComputeScrollView extends ScrollView {

    public ComputeScrollView(Context context) {
        super(context);
    }

    public ComputeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComputeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
