package com.baidu.idl.face.platform;

/**
 * Stand-in for the Baidu face SDK's FaceStatusEnum (not served by Maven Central): the outcomes
 * the app tells apart.
 */
public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
