/*
 * Holds a count and a list of records, each pairing scalar values with one nested order bean;
 * every getter and setter reads or writes one public field with no checks or computation. Amounts
 * use BigDecimal, boxed fields stay null until set, and all four classes implement Serializable.
 */
package com.quavibex.business.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class LoanStatisticsListBean implements Serializable {

    public int total;

    /**
     * Null until set; getData returns this same list rather than a copy.
     */
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Boxed, so a missing id is null rather than 0.
         */
        public Integer orderId;

        /**
         * An int, so an unset value reads 0; statusView is a separate string and nothing here
         * derives it from this code.
         */
        public int statusRepayment;

        /**
         * Null until set, so chained calls such as getFinanceXydOrder().getLoanMoney() need a null
         * check.
         */
        public OrderBean financeXydOrder;
        /**
         * Held as a string while surplusCapital is a BigDecimal, so arithmetic on it needs parsing
         * that handles null and non-numeric text.
         */
        public String surplusTerm;
        public BigDecimal surplusCapital;
        public String statusView;

        public Integer getOrderId() {
            return orderId;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public int getStatusRepayment() {
            return statusRepayment;
        }

        public void setStatusRepayment(int statusRepayment) {
            this.statusRepayment = statusRepayment;
        }

        public OrderBean getFinanceXydOrder() {
            return financeXydOrder;
        }

        public void setFinanceXydOrder(OrderBean financeXydOrder) {
            this.financeXydOrder = financeXydOrder;
        }

        public String getSurplusTerm() {
            return surplusTerm;
        }

        public void setSurplusTerm(String surplusTerm) {
            this.surplusTerm = surplusTerm;
        }

        public BigDecimal getSurplusCapital() {
            return surplusCapital;
        }

        public void setSurplusCapital(BigDecimal surplusCapital) {
            this.surplusCapital = surplusCapital;
        }

        public String getStatusView() {
            return statusView;
        }

        public void setStatusView(String statusView) {
            this.statusView = statusView;
        }

        /**
         * loanInstallmentNumber and planTime are boxed and null until set; unboxing either, as in
         * int n = getLoanInstallmentNumber(), throws NullPointerException.
         */
        public static class OrderBean implements Serializable {
            /**
             * BigDecimal.equals compares scale too, so 100 and 100.00 differ under equals; use
             * compareTo.
             */
            public BigDecimal loanMoney;
            public String loanUserName;
            public String loanUserTelephone;
            public Integer loanInstallmentNumber;
            public Long planTime;

            public BigDecimal getLoanMoney() {
                return loanMoney;
            }



            public void setLoanMoney(BigDecimal loanMoney) {
                this.loanMoney = loanMoney;
            }

            public Integer getLoanInstallmentNumber() {
                return loanInstallmentNumber;
            }

            public void setLoanInstallmentNumber(Integer loanInstallmentNumber) {
                this.loanInstallmentNumber = loanInstallmentNumber;
            }

            public String getLoanUserName() {
                return loanUserName;
            }

            public void setLoanUserName(String loanUserName) {
                this.loanUserName = loanUserName;
            }

            public String getLoanUserTelephone() {
                return loanUserTelephone;
            }

            public void setLoanUserTelephone(String loanUserTelephone) {
                this.loanUserTelephone = loanUserTelephone;
            }



            public Long getPlanTime() {
                return planTime;
            }

            public void setPlanTime(Long planTime) {
                this.planTime = planTime;
            }
        }
    }
}
