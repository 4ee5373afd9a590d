/*
 * Video player view that adds nothing to JzvdStd; its two constructors let it be built in code or
 * inflated from XML.
 */
package com.quavibex.business.video.jzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 视频预览用的播放器（JzvdStd 标准界面）
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
