/*
 * Carries the single string returned after an insurance purchase.
 */
package com.quavibex.business.insurance.shop.bean;

/**
 * 投保结果：data 为用户扫码绑定保单的二维码地址
 */
public class InsuranceBuyResultBean {

    public String data;

    public String getData() {
        return data;
    }
}
