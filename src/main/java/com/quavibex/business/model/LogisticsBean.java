package com.quavibex.business.model;

import java.util.List;

/**
 * 物流信息 of one express number: one DataBean per tracking step.
 */
public class LogisticsBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String time;
        public String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
