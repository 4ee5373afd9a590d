package com.tencent.android.tpush;

/**
 * Stand-in for Tencent XG push's XGPushRegisterResult (not served by Maven Central).
 */
public class XGPushRegisterResult {
}
