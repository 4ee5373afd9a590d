/*
 * Holds a dealer's GPS device stock, read from the data object of a response: how many devices are
 * paid for, the amount paid, how many remain, and a total count.
 */
package com.quavibex.business.loan.model;

/**
 * 经销商 GPS 设备库存
 */
public class DealerGpsStoreInfoBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public Integer payedCount;// 已付费台数
        public Double payedMoney;// 已付金额
        public Integer surplusCount;// 剩余台数
        /**
         * Boxed like the other counts, so it stays null when the response leaves it out.
         */
        public Integer totalCount;

        public Integer getPayedCount() {
            return payedCount;
        }

        public Double getPayedMoney() {
            return payedMoney;
        }

        public Integer getSurplusCount() {
            return surplusCount;
        }

        public Integer getTotalCount() {
            return totalCount;
        }
    }
}
