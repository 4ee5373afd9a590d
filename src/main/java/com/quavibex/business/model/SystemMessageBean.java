/*
 * Carries a page of system messages in data, next to a separate total count. Each message has an
 * id, title, content, send time and read status.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * One page of system messages.
 */
public class SystemMessageBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * status 0 means unread.
     */
    public static class DataBean {

        public int id;
        public String messageTitle;
        public String messageContent;
        /**
         * A long, so a timestamp value fits without overflow.
         */
        public long sendTime;
        public int status;

        public int getId() {
            return id;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public long getSendTime() {
            return sendTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
