package com.quavibex.business.ui.bean;

/**
 * Commission totals per person, agent or product, one row each.
 */
public class SalaryStatisticListBean {

    /**
     * A null amount is shown as "-".
     */
    public static class DataBean {

        public String name;
        public Double insuranceMoney;
        public Double rebateDealerMoney;

        public String getName() {
            return name;
        }

        public Double getInsuranceMoney() {
            return insuranceMoney;
        }

        public Double getRebateDealerMoney() {
            return rebateDealerMoney;
        }
    }
}
