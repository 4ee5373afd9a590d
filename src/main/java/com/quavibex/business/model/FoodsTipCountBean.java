/*
 * Holds status/count pairs read through plain getters; nothing here indexes by status, so a caller
 * finds a status, including the total, by scanning data.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 收货数量: one count per status (0 is the total).
 */
public class FoodsTipCountBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int status;
        public int count;

        public int getStatus() {
            return status;
        }

        public int getCount() {
            return count;
        }
    }
}
