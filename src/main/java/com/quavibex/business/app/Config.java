package com.quavibex.business.app;

/**
 * Values passed to FaceSDKManager.initialize in Applicarion.onCreate.
 */
public class Config {
    public static String licenseID = "YOUR_FACE_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";
    // 微信 app id：Applicarion 注册与 wxapi/WXShare 共用
    public static String wxAppId = "YOUR_WECHAT_APP_ID";
}
