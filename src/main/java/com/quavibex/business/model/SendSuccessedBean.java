package com.quavibex.business.model;

/**
 * Answer to a mail request: the address the mail went to.
 */
public class SendSuccessedBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String mailTo;

        public String getMailTo() {
            return mailTo;
        }
    }
}
