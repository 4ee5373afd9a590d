/*
 * Holds two query counters under data: total queries and those that found a record. Nothing here
 * keeps hasValueCount at or below count.
 */
package com.quavibex.business.model;

/**
 * 征信查询次数统计
 */
public class CreditCensusBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int count;// 查询次数
        public int hasValueCount;// 有记录次数

        public int getCount() {
            return count;
        }

        public int getHasValueCount() {
            return hasValueCount;
        }
    }
}
