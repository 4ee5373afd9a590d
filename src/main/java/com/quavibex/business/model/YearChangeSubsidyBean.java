/*
 * Lists one central subsidy total and one province subsidy total per year for a single record.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Subsidy totals of one record compared year by year.
 */
public class YearChangeSubsidyBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String year;
        /**
         * These int amounts read as 0 when missing, unlike the nullable Integer amounts in
         * SubsidyBean.
         */
        public int centralSubsidy;
        public int provinceSubsidy;

        public String getYear() {
            return year;
        }

        public int getCentralSubsidy() {
            return centralSubsidy;
        }

        public int getProvinceSubsidy() {
            return provinceSubsidy;
        }
    }
}
