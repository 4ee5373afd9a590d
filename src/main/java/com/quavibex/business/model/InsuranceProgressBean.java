package com.quavibex.business.model;

import java.util.List;

/**
 * Policy counts per tab (all, in progress, ...), each with statusTip > 0 when something is new.
 */
public class InsuranceProgressBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int count;
        public int statusTip;

        public int getCount() {
            return count;
        }

        public int getStatusTip() {
            return statusTip;
        }
    }
}
