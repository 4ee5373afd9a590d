/*
 * Holds the machine list of a loan application with its completion status; the list itself has no
 * setter.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 贷款申请的机具列表
 */
public class ApplyMachineListBean {

    public int status;// 1 未完成 2 已完成
    public List<ApplyMachineBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ApplyMachineBean> getData() {
        return data;
    }
}
