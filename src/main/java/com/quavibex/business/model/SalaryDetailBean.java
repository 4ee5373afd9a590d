/*
 * Holds one settlement application in full as public fields, mostly behind getters with a few
 * setters. The dealer fields, settle amount, bank id and name, and express fields can be set. The
 * photos are kept twice, as raw JSON text in billPhoto and emsPhoto and as parsed lists, and
 * nothing here keeps each pair in step. MediaBean.parseString turns such text into a list and
 * gives an empty list for null or empty text.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * One settlement application in full.
 */
public class SalaryDetailBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Also passed between screens as JSON. bankType 1 is a company account, any other a personal one.
     * The photo fields hold JSON lists of MediaBean; the *List fields hold them parsed.
     */
    public static class DataBean {

        /**
         * id and versionId are boxed Integers that stay null until set. Unboxing either into an
         * int without a check throws NullPointerException.
         */
        public Integer id;
        public Integer versionId;
        /**
         * bankType, status and dealerId are primitives that read 0 when never set. Since 0 is not
         * 1, a missing bankType reads as a personal account.
         */
        public int bankType;
        public int status;
        public String statusView;
        /**
         * dealerId and dealerName have setters but no getters, so read them through the public
         * fields.
         */
        public int dealerId;
        public String dealerCode;
        public String dealerName;
        /**
         * The three amounts are boxed Doubles that stay null until set. Nothing here computes
         * actualSettleMoney from settleMoney and costMoney.
         */
        public Double settleMoney;
        public Double costMoney;
        public Double actualSettleMoney;
        public Integer bankId;
        public String bankName;
        public String bankAccountName;
        public String bankAccountCard;
        public String bankInfo;
        /**
         * setBillPhotoList does not touch billPhoto, and billPhoto has no setter, so code that
         * changes the list must rebuild the JSON text itself.
         */
        public String billPhoto;
        public List<MediaBean> billPhotoList;
        public String applyUserName;
        /**
         * Boxed Longs that are null until set; no unit or format is applied here.
         */
        public Long applyTime;
        public Long paymentTime;
        public String paymentInfo;
        public String emsName;
        public String emsCode;
        /**
         * setEmsPhoto and setEmsPhotoList each change only their own field.
         */
        public String emsPhoto;
        public List<MediaBean> emsPhotoList;
        /**
         * Null until set, so check it before reading handleContent.
         */
        public LastHandleBean lastHandle;

        public Integer getId() {
            return id;
        }

        public Integer getVersionId() {
            return versionId;
        }

        public int getBankType() {
            return bankType;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusView() {
            return statusView;
        }

        public void setDealerId(int dealerId) {
            this.dealerId = dealerId;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public Double getSettleMoney() {
            return settleMoney;
        }

        public void setSettleMoney(Double settleMoney) {
            this.settleMoney = settleMoney;
        }

        public Double getCostMoney() {
            return costMoney;
        }

        public Double getActualSettleMoney() {
            return actualSettleMoney;
        }

        public Integer getBankId() {
            return bankId;
        }

        public void setBankId(Integer bankId) {
            this.bankId = bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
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

        public List<MediaBean> getBillPhotoList() {
            return billPhotoList;
        }

        /**
         * Stores the given list itself, not a copy.
         */
        public void setBillPhotoList(List<MediaBean> billPhotoList) {
            this.billPhotoList = billPhotoList;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public Long getApplyTime() {
            return applyTime;
        }

        public Long getPaymentTime() {
            return paymentTime;
        }

        public String getPaymentInfo() {
            return paymentInfo;
        }

        public String getEmsName() {
            return emsName;
        }

        public void setEmsName(String emsName) {
            this.emsName = emsName;
        }

        public String getEmsCode() {
            return emsCode;
        }

        public void setEmsCode(String emsCode) {
            this.emsCode = emsCode;
        }

        public String getEmsPhoto() {
            return emsPhoto;
        }

        public void setEmsPhoto(String emsPhoto) {
            this.emsPhoto = emsPhoto;
        }

        public List<MediaBean> getEmsPhotoList() {
            return emsPhotoList;
        }

        public void setEmsPhotoList(List<MediaBean> emsPhotoList) {
            this.emsPhotoList = emsPhotoList;
        }

        public LastHandleBean getLastHandle() {
            return lastHandle;
        }

        /**
         * The latest handling note.
         */
        public static class LastHandleBean {

            public String handleContent;

            public String getHandleContent() {
                return handleContent;
            }
        }
    }
}
