/*
 * Lists the handling records of a loan application, each with its content, the handler's name and
 * a time.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 贷款申请的处理记录
 */
public class ApplyDetailBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String handleContent;
        public String handleUserName;
        /**
         * Time as a long, with no unit fixed here; it reads as 0 when absent.
         */
        public long handleTime;

        public String getHandleContent() {
            return handleContent;
        }

        public String getHandleUserName() {
            return handleUserName;
        }

        public long getHandleTime() {
            return handleTime;
        }
    }
}
