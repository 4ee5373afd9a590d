/*
 * String codes for workflow nodes; NODES gives their ordered sequence, starting with LOAN_APPLY
 * and leaving out DISPATCH_TASK.
 */
package com.quavibex.business.enums;

/**
 * @Package com.quavibex.business.enums
 */
public class Nodes {
    /**
     * Codes such as "8.1" are strings and cannot be parsed as integers, so compare them with
     * equals.
     */
    public static final String CONTRACT = "8.1";   //合同
    public static final String CASH_PAY = "8.2";   //现金支付凭证
    public static final String GPS = "12";    // gps安装
    public static final String LOAN = "16"; //申请放款
    public static final String CAR = "17";//  车辆登记
    public static final String SEND_EMAIL = "18"; // 邮寄登记
    public static final String RECEIVE_EMAIL = "20";
    public static final String DISPATCH_TASK = "3";//派送任务
    public static final String LOAN_APPLY = "4";//贷款申请
    public static final String[] NODES = new String[]{LOAN_APPLY, CONTRACT, CASH_PAY, GPS, LOAN, CAR, SEND_EMAIL, RECEIVE_EMAIL};
}
