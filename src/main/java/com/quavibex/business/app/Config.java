package com.quavibex.business.app;

/**
 * Values passed to FaceSDKManager.initialize in Applicarion.onCreate.
 */
public class Config {
    public static String licenseID = "YOUR_FACE_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";
}
