package com.quavibex.business.model;

/**
 * Count of unread system messages (SystemMsgService.getNewMsgCount).
 */
public class MsgCount {

    public int data;

    public int getData() {
        return data;
    }
}
