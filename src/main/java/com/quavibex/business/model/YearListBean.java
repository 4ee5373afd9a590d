/*
 * Wraps each year as an int in its own DataBean under data.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Years that have subsidy data.
 */
public class YearListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int here, while other subsidy beans keep the year as a String.
         */
        public int year;

        public int getYear() {
            return year;
        }
    }
}
