/*
 * Lists a dealer's cooperation steps as DataBeanX rows, each a name, a status and a nested
 * DataBean of details. The protocol values in the details are read-only here. Every mail and bank
 * field has a setter, so a screen can edit those on the object it already holds. The zone id and
 * zone name have setters but no getters, unlike their path forms, which have both.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Insurance cooperation of a dealer: one row per step (contract, mail address, bank account),
 * each with its status (0 未, 1 已, -1 contact us) and the shared cooperation details.
 */
public class InsuranceCooperBean {

    /**
     * Null until assigned; a caller must check it before walking the rows.
     */
    public List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    /**
     * The row's own data field holds the details, so bank or mail values are reached through a
     * row's getData(), not through the outer class.
     */
    public static class DataBeanX {
        public String name;
        /**
         * Primitive int, so a row without a status reads as 0.
         */
        public int status;
        public DataBean data;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            public String protocolNo;
            public String protocolPreviewUrl;
            public String protocolSignUrl;
            public String mailName;
            public String mailTelephone;
            /**
             * The single zone id and name sit beside their path forms; each has its own setter and
             * none updates another, so they agree only if a caller sets all four together.
             */
            public String mailZoneId;
            public String mailZoneName;
            public String mailZoneIdPath;
            public String mailZoneNamePath;
            public String mailAddress;
            public String bankAccountName;
            public String bankCardNo;
            public String bankInfo;
            /**
             * Kept as one text value, not a list; a caller parses it itself.
             */
            public String bankFileJson;

            public String getProtocolNo() {
                return protocolNo;
            }

            public String getProtocolPreviewUrl() {
                return protocolPreviewUrl;
            }

            public String getProtocolSignUrl() {
                return protocolSignUrl;
            }

            public String getMailName() {
                return mailName;
            }

            public void setMailName(String mailName) {
                this.mailName = mailName;
            }

            public String getMailTelephone() {
                return mailTelephone;
            }

            public void setMailTelephone(String mailTelephone) {
                this.mailTelephone = mailTelephone;
            }

            /**
             * No getter exists for mailZoneId or mailZoneName, so other code reads them only
             * through the public fields.
             */
            public void setMailZoneId(String mailZoneId) {
                this.mailZoneId = mailZoneId;
            }

            public void setMailZoneName(String mailZoneName) {
                this.mailZoneName = mailZoneName;
            }

            public String getMailZoneIdPath() {
                return mailZoneIdPath;
            }

            public void setMailZoneIdPath(String mailZoneIdPath) {
                this.mailZoneIdPath = mailZoneIdPath;
            }

            public String getMailZoneNamePath() {
                return mailZoneNamePath;
            }

            public void setMailZoneNamePath(String mailZoneNamePath) {
                this.mailZoneNamePath = mailZoneNamePath;
            }

            public String getMailAddress() {
                return mailAddress;
            }

            public void setMailAddress(String mailAddress) {
                this.mailAddress = mailAddress;
            }

            public String getBankAccountName() {
                return bankAccountName;
            }

            public void setBankAccountName(String bankAccountName) {
                this.bankAccountName = bankAccountName;
            }

            public String getBankCardNo() {
                return bankCardNo;
            }

            /**
             * Stores the number exactly as given; no digit or length check happens here.
             */
            public void setBankCardNo(String bankCardNo) {
                this.bankCardNo = bankCardNo;
            }

            public String getBankInfo() {
                return bankInfo;
            }

            public void setBankInfo(String bankInfo) {
                this.bankInfo = bankInfo;
            }

            public String getBankFileJson() {
                return bankFileJson;
            }

            public void setBankFileJson(String bankFileJson) {
                this.bankFileJson = bankFileJson;
            }
        }
    }
}
