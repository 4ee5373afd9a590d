/*
 * Holds one page of settlement applications: total beside the page's rows, with each row read only
 * through getters. A row keeps its photo fields as raw text rather than parsed lists, and carries
 * the mailing contact and audit memo alongside the bank and express fields.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * One page of settlement applications.
 */
public class SalaryRecordListBean {

    /**
     * Nothing here ties total to data.size(); it reads 0 when never set.
     */
    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Also passed to the detail screen as JSON. bankType 1 is a company account.
     */
    public static class DataBean {

        public int id;
        /**
         * Boxed, so it is null until set.
         */
        public Integer versionId;
        /**
         * Boxed here, unlike the int in the detail bean, so it may be null. Writing bankType == 1
         * unboxes it and throws NullPointerException on null, whereas
         * Integer.valueOf(1).equals(bankType) gives false instead.
         */
        public Integer bankType;
        public String applyNo;
        public int status;
        public String statusView;
        /**
         * Boxed Doubles that stay null until set.
         */
        public Double settleMoney;
        public Double costMoney;
        /**
         * A primitive long that reads 0 when never set, whereas SalaryDetailBean.DataBean holds
         * applyTime as a Long that can be null.
         */
        public long applyTime;
        public String applyUserName;
        public String auditMemo;
        public String bankAccountName;
        public String bankAccountCard;
        public String bankInfo;
        /**
         * billPhoto and emsPhoto are raw strings with no parsed list beside them.
         * MediaBean.parseString turns one into a list and returns an empty list for null or empty
         * text.
         */
        public String billPhoto;
        public String emsName;
        public String emsCode;
        public String emsPhoto;
        public String paymentInfo;
        public String mailWnongUserName;
        public String mailWnongUserTelephone;
        public String mailWnongAddress;

        public int getId() {
            return id;
        }

        public Integer getVersionId() {
            return versionId;
        }

        public Integer getBankType() {
            return bankType;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusView() {
            return statusView;
        }

        public Double getSettleMoney() {
            return settleMoney;
        }

        public Double getCostMoney() {
            return costMoney;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public String getAuditMemo() {
            return auditMemo;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public String getBankAccountCard() {
            return bankAccountCard;
        }

        public String getBankInfo() {
            return bankInfo;
        }

        public String getBillPhoto() {
            return billPhoto;
        }

        public String getEmsName() {
            return emsName;
        }

        public String getEmsCode() {
            return emsCode;
        }

        public String getEmsPhoto() {
            return emsPhoto;
        }

        public String getPaymentInfo() {
            return paymentInfo;
        }

        public String getMailWnongUserName() {
            return mailWnongUserName;
        }

        public String getMailWnongUserTelephone() {
            return mailWnongUserTelephone;
        }

        public String getMailWnongAddress() {
            return mailWnongAddress;
        }
    }
}
