package com.quavibex.business.model;

/**
 * Count of unread news (the home news badge).
 */
public class NewsCountBean {

    public int data;

    public int getData() {
        return data;
    }
}
