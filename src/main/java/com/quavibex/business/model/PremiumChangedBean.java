/*
 * Holds a total and one nested DataBean record keyed by id and insuranceNo. DataBean carries
 * estimated and actual premiums on a self side and a dealer side, a premiumChanged flag, a payment
 * status and four cpic strings. Every field is public and also has a plain getter and setter, so
 * callers may use either path. None of the accessors validates, converts or copies anything.
 */
package com.quavibex.business.model;

public class PremiumChangedBean {
    /**
     * total is a primitive int, so it reads 0 when never set, unlike the boxed fields in DataBean.
     */
    public int total;
    public DataBean data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The boxed Integer and Double fields stay null when never set. Unboxing one into int or
         * double, for example int s = data.getStatusPay(), throws NullPointerException, so check
         * for null first.
         */
        public Integer id;
        public String insuranceNo;
        public Integer dealerSendType;
        /**
         * Four premium amounts split into self and dealer, each estimated and actual. Nothing here
         * computes one from another or keeps them consistent with premiumChanged.
         */
        public Double premiumSelfEstimated;
        public Double premiumSelfActual;
        public Double premiumDealerEstimated;
        public Double premiumDealerActual;
        public Integer premiumChanged;
        public Integer statusPay;
        /**
         * The cpic strings are stored as given, with no format check; a null means the value was
         * never set.
         */
        public String cpicApplyNo;
        public String cpicPayNo;
        public String cpicQrCode;
        public String cpicWxUrl;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getInsuranceNo() {
            return insuranceNo;
        }

        public void setInsuranceNo(String insuranceNo) {
            this.insuranceNo = insuranceNo;
        }

        public String getCpicApplyNo() {
            return cpicApplyNo;
        }

        public void setCpicApplyNo(String cpicApplyNo) {
            this.cpicApplyNo = cpicApplyNo;
        }

        public String getCpicPayNo() {
            return cpicPayNo;
        }

        public void setCpicPayNo(String cpicPayNo) {
            this.cpicPayNo = cpicPayNo;
        }

        public String getCpicQrCode() {
            return cpicQrCode;
        }

        public void setCpicQrCode(String cpicQrCode) {
            this.cpicQrCode = cpicQrCode;
        }

        public String getCpicWxUrl() {
            return cpicWxUrl;
        }

        public void setCpicWxUrl(String cpicWxUrl) {
            this.cpicWxUrl = cpicWxUrl;
        }

        public Integer getStatusPay() {
            return statusPay;
        }

        public void setStatusPay(Integer statusPay) {
            this.statusPay = statusPay;
        }

        public Integer getDealerSendType() {
            return dealerSendType;
        }

        public void setDealerSendType(Integer dealerSendType) {
            this.dealerSendType = dealerSendType;
        }

        public Double getPremiumSelfEstimated() {
            return premiumSelfEstimated;
        }

        public void setPremiumSelfEstimated(Double premiumSelfEstimated) {
            this.premiumSelfEstimated = premiumSelfEstimated;
        }

        public Double getPremiumSelfActual() {
            return premiumSelfActual;
        }

        public void setPremiumSelfActual(Double premiumSelfActual) {
            this.premiumSelfActual = premiumSelfActual;
        }

        public Double getPremiumDealerEstimated() {
            return premiumDealerEstimated;
        }

        public void setPremiumDealerEstimated(Double premiumDealerEstimated) {
            this.premiumDealerEstimated = premiumDealerEstimated;
        }

        public Double getPremiumDealerActual() {
            return premiumDealerActual;
        }

        public void setPremiumDealerActual(Double premiumDealerActual) {
            this.premiumDealerActual = premiumDealerActual;
        }

        public Integer getPremiumChanged() {
            return premiumChanged;
        }

        /**
         * Stores the flag as given; no code here derives it from a comparison of the premium
         * fields.
         */
        public void setPremiumChanged(Integer premiumChanged) {
            this.premiumChanged = premiumChanged;
        }
    }
}
