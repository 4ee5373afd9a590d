/*
 * Wraps a single loan order in the DataBean type that CommitLoanInfoBean uses.
 */
package com.quavibex.business.loan.model;

/**
 * 贷款订单详情
 */
public class CommitLoanInfoDetailBean {

    public CommitLoanInfoBean.DataBean data;

    public CommitLoanInfoBean.DataBean getData() {
        return data;
    }
}
