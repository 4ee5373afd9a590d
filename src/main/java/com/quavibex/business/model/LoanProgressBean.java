/*
 * Pairs a total with a page of loan rows read through plain getters with no derived values.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * One page of loan applications with their progress status (1 进行中, 2 已完成, ...).
 */
public class LoanProgressBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        /**
         * Primitive int, so a row without a status reads as 0.
         */
        public int status;
        public String loanNo;
        public String customerName;
        public String customerTelephone;
        /**
         * Held as a String, so arithmetic or sorting by amount needs parsing first, and it is
         * shown exactly as received.
         */
        public String loanMoney;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getLoanNo() {
            return loanNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerTelephone() {
            return customerTelephone;
        }

        public String getLoanMoney() {
            return loanMoney;
        }
    }
}
