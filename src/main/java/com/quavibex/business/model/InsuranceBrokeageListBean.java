/*
 * Pairs a total with a page of commission rows, each read through plain getters with no derived
 * values.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * One page of commission records: the sale (isRetreat 0) or voided policy, its premium and the
 * dealer's rebate; isLower marks an agent's sale.
 */
public class InsuranceBrokeageListBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public Long updateTime;
        public String insuredUserName;
        public String dealerUserName;
        public String productName;
        /**
         * Both amounts are Double and may be null; adding them up or unboxing one into a double
         * throws NullPointerException on a null value.
         */
        public Double insuranceMoney;
        public Double rebateDealerTotalMoney;
        /**
         * Primitive ints: a row without these values reads as 0, which makes it look like a sale
         * and not an agent's sale.
         */
        public int isRetreat;
        public int isLower;

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getInsuredUserName() {
            return insuredUserName;
        }

        public String getDealerUserName() {
            return dealerUserName;
        }

        public String getProductName() {
            return productName;
        }

        public Double getInsuranceMoney() {
            return insuranceMoney;
        }

        public Double getRebateDealerTotalMoney() {
            return rebateDealerTotalMoney;
        }

        public int getIsRetreat() {
            return isRetreat;
        }

        public int getIsLower() {
            return isLower;
        }
    }
}
