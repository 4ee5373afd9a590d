/*
 * Holds two report counters under data: the number of reports filed and how many were counted
 * useful. Both are plain ints, so a counter left unset reads 0.
 */
package com.quavibex.business.model;

/**
 * 黑名单举报统计
 */
public class BlacklistStatisticsBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int totalCount;// 举报条数
        public int usefulCount;// 有效条数

        public int getTotalCount() {
            return totalCount;
        }

        public int getUsefulCount() {
            return usefulCount;
        }
    }
}
