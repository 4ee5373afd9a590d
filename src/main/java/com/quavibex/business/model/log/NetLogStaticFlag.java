package com.quavibex.business.model.log;

/**
 * 网络日志
 *
 */

public class NetLogStaticFlag {

    //分享日志
    public static final int LOG_TYPE_SHARE = 1;
    //播放日志
    public static final int LOG_TYPE_VIDEO = 2;
    // 二维码
    public static final int LOG_TYPE_SHARE_QR = 3;
}
