package com.quavibex.business.model;

import java.util.List;

/**
 * Loan counts per status, in the order 还款中, 逾期中, 已结清.
 */
public class LoanStatusCountBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int count;

        public int getCount() {
            return count;
        }
    }
}
