/*
 * Wraps one purchase-history result: whether records exist (1 or 0) and how many machines were
 * bought.
 */
package com.quavibex.business.loan.model;

/**
 * 购机历史查询结果
 */
public class BuyMachineHistoryBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int hasRecord;// 1 有购机记录 0 无
        public int machineCount;// 已购机数量

        public int getHasRecord() {
            return hasRecord;
        }

        public int getMachineCount() {
            return machineCount;
        }
    }
}
