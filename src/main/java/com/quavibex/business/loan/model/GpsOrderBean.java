package com.quavibex.business.loan.model;

/**
 * Result of a GPS device order (createApplyGpsOrder); its orderNo is then paid through WeChat.
 */
public class GpsOrderBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
