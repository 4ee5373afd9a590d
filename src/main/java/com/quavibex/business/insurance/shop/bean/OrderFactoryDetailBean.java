/*
 * Factory-gift order detail; its DataBean adds nothing to OrderDetailBean.DataBean, so it can be
 * passed wherever that type is expected.
 */
package com.quavibex.business.insurance.shop.bean;

/**
 * 厂家赠送保单的保险单：与自主购买的保单详情同一结构
 */
public class OrderFactoryDetailBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends OrderDetailBean.DataBean {
    }
}
