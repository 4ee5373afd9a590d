/*
 * Holds a count and one record of four BigDecimal amounts, each read or written as-is through a
 * one-field getter or setter; nothing here computes one amount from the others or checks them.
 */
package com.quavibex.business.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * total is kept apart from data and never derived from it.
 */
public class LoanStaticInfoBean implements Serializable {

    /**
     * total : 0
     * data : {"creditMoney":0,"creditMoneyPay":0,"creditMoneyAvailable":0,"creditMoneyUse":0}
     */

    public int total;
    /**
     * Null until set, so getData().getCreditMoney() throws NullPointerException on a bean without
     * a record.
     */
    public DataBean data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All four amounts are null until set. BigDecimal.equals also compares scale, so 1.0 and 1.00
     * are unequal while compareTo returns 0; compare amounts with compareTo.
     */
    public static class DataBean implements Serializable {
        /**
         * creditMoney : 0
         * creditMoneyPay : 0
         * creditMoneyAvailable : 0
         * creditMoneyUse : 0
         */

        public BigDecimal creditMoney;
        public BigDecimal creditMoneyPay;
        public BigDecimal creditMoneyAvailable;
        public BigDecimal creditMoneyUse;

        public BigDecimal getCreditMoney() {
            return creditMoney;
        }

        public void setCreditMoney(BigDecimal creditMoney) {
            this.creditMoney = creditMoney;
        }

        public BigDecimal getCreditMoneyPay() {
            return creditMoneyPay;
        }

        public void setCreditMoneyPay(BigDecimal creditMoneyPay) {
            this.creditMoneyPay = creditMoneyPay;
        }

        public BigDecimal getCreditMoneyAvailable() {
            return creditMoneyAvailable;
        }

        public void setCreditMoneyAvailable(BigDecimal creditMoneyAvailable) {
            this.creditMoneyAvailable = creditMoneyAvailable;
        }

        public BigDecimal getCreditMoneyUse() {
            return creditMoneyUse;
        }

        public void setCreditMoneyUse(BigDecimal creditMoneyUse) {
            this.creditMoneyUse = creditMoneyUse;
        }
    }
}
