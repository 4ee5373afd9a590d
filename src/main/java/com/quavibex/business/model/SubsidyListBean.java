/*
 * Lists totals per row: a factory or dealer name, the number of sales, and the sale and subsidy
 * sums.
 */
package com.quavibex.business.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * Sales and subsidy totals per factory or dealer.
 */
public class SubsidyListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String factoryName;
        public String dealerName;
        public int saleCount;
        /**
         * The money fields are BigDecimal, so sums keep exact decimal places. A missing amount
         * stays null, while a missing saleCount reads as 0.
         */
        public BigDecimal saleMoney;
        public BigDecimal subsidyMoney;

        public String getFactoryName() {
            return factoryName;
        }

        public String getDealerName() {
            return dealerName;
        }

        public int getSaleCount() {
            return saleCount;
        }

        public BigDecimal getSaleMoney() {
            return saleMoney;
        }

        public BigDecimal getSubsidyMoney() {
            return subsidyMoney;
        }
    }
}
