/*
 * Holds the current user's own query counters under data: how many queries ran and how many found
 * a record, both 0 when unset.
 */
package com.quavibex.business.model;

/**
 * 本人征信查询次数统计
 */
public class CreditSelfReportStatictisBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int count;// 查询次数
        public int hasValueCount;// 查得次数

        public int getCount() {
            return count;
        }

        public int getHasValueCount() {
            return hasValueCount;
        }
    }
}
