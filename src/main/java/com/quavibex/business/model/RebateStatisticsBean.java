/*
 * Holds dealer-wide rebate totals beside a per-staff breakdown, all read through getters only.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Rebate totals of a dealer and per staff member.
 */
public class RebateStatisticsBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The dealer totals are strings, while each staff row holds doubles, so comparing or
         * summing them needs a parse first. Nothing here checks that the rows add up to the
         * totals.
         */
        public String totalRebate;
        public String monthRebate;
        public List<UserRebatesBean> userRebates;

        public String getTotalRebate() {
            return totalRebate;
        }

        public String getMonthRebate() {
            return monthRebate;
        }

        public List<UserRebatesBean> getUserRebates() {
            return userRebates;
        }

        public static class UserRebatesBean {

            public String dealerUserName;
            /**
             * Primitive doubles read 0.0 when never set, which cannot be told apart from a real
             * zero.
             */
            public double insuranceMoney;
            public double rebateDealerMoney;

            public String getDealerUserName() {
                return dealerUserName;
            }

            public double getInsuranceMoney() {
                return insuranceMoney;
            }

            public double getRebateDealerMoney() {
                return rebateDealerMoney;
            }
        }
    }
}
