package com.quavibex.business.model;

import java.util.List;

/**
 * Policy of a factory-gift order; its coverages JSON is also parsed on its own (CoveragesBean).
 */
public class FactoryOrderBean {

    public DataBean data;

    public static class DataBean {
        public List<CoveragesBean> coverages;

        public static class CoveragesBean {
            public String itemNameWnong;
            public Double moneyInsurance;

            public String getItemNameWnong() {
                return itemNameWnong;
            }

            public Double getMoneyInsurance() {
                return moneyInsurance;
            }
        }
    }
}
