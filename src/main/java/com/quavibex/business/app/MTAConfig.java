package com.quavibex.business.app;

/**
 * 类名称：MTAConfig
 * 描       述：MTA埋点统计配置
 */
public class MTAConfig {
    //跳转监控屏
    public static final String watchLoad = "watchLoad";
    //获取地址
    public static final String parseAddress = "parseAddress";
    //获取地址失败
    public static final String parseAddressError = "parseAddressError";
}
