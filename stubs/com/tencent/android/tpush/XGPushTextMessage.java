package com.tencent.android.tpush;

/**
 * Stand-in for Tencent XG push's XGPushTextMessage (not served by Maven Central).
 */
public class XGPushTextMessage {

    private String content;

    XGPushTextMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
