/*
 * Holds a dealer's commission totals as six boxed amounts inside data, read through getters only.
 */
package com.quavibex.business.model;

/**
 * Commission totals of a dealer.
 */
public class SalaryStatictisMainInfo {

    /**
     * data itself is null until set, so check it before reaching any amount.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each amount stays null when the server sends none.
     */
    public static class DataBean {

        /**
         * Boxed, so formatting or summing needs a null check first; unboxing a null amount into a
         * double throws NullPointerException.
         */
        public Double currentMoney;
        public Double enableMoney;
        public Double activeMoney;
        public Double incomeMoney;
        public Double settleMoney;
        public Double applyMoney;

        public Double getCurrentMoney() {
            return currentMoney;
        }

        public Double getEnableMoney() {
            return enableMoney;
        }

        public Double getActiveMoney() {
            return activeMoney;
        }

        public Double getIncomeMoney() {
            return incomeMoney;
        }

        public Double getSettleMoney() {
            return settleMoney;
        }

        public Double getApplyMoney() {
            return applyMoney;
        }
    }
}
