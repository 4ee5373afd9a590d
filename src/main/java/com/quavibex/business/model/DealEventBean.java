/*
 * Holds a page of pending loan tasks, with total read apart from data. Each DataBean is one task
 * row carrying the loan id, application number, customer, amount, handler, status, flow node and
 * several linked ids. Every getter returns its field as stored; nothing is derived.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 待处理事件(贷款任务)列表
 */
public class DealEventBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public int id;// 贷款 id
        public String loanNo;// 申请编号
        public String customerName;
        public String customerTelephone;
        /**
         * The loan amount is a string, so it is shown as sent and needs parsing before any
         * arithmetic.
         */
        public String loanMoney;
        public String dealUserName;// 处理人
        public long createTime;
        public int status;// 1 进行中 ...
        public String flowNode;// 流程节点
        public int taskType;
        /**
         * Besides the loan id, a row carries separate task, contract and product ids.
         * loanProductId is a string while the others are ints, so an absent product id reads null
         * rather than 0.
         */
        public int loanTaskId;
        public int contractId;
        public String loanProductId;
        public boolean firstHandle;// 是否首次处理
        public int count;

        public int getId() {
            return id;
        }

        public String getLoanNo() {
            return loanNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerTelephone() {
            return customerTelephone;
        }

        public String getLoanMoney() {
            return loanMoney;
        }

        public String getDealUserName() {
            return dealUserName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getFlowNode() {
            return flowNode;
        }

        public int getTaskType() {
            return taskType;
        }

        public int getLoanTaskId() {
            return loanTaskId;
        }

        public int getContractId() {
            return contractId;
        }

        public String getLoanProductId() {
            return loanProductId;
        }

        public boolean isFirstHandle() {
            return firstHandle;
        }

        public int getCount() {
            return count;
        }
    }
}
