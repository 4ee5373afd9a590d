package com.tencent.android.tpush;

/**
 * Stand-in for Tencent XG push's XGPushShowedResult (not served by Maven Central).
 */
public class XGPushShowedResult {
}
