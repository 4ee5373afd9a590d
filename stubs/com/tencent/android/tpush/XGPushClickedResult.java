package com.tencent.android.tpush;

/**
 * Stand-in for Tencent XG push's XGPushClickedResult (not served by Maven Central).
 */
public class XGPushClickedResult {
}
