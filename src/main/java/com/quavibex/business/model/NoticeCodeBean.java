package com.quavibex.business.model;

/**
 * Answer to sendNoticeCode: data is the sms key sent back with the application.
 */
public class NoticeCodeBean {

    public String data;

    public String getData() {
        return data;
    }
}
