/*
 * Carries every part of a loan application in one response. Each part is a JSON string, not an
 * object, so a reader parses the part it needs into its own model. Keeping the parts as strings
 * lets each one be read, replaced with its setter, and passed on without touching the others.
 */
package com.quavibex.business.model;

/**
 * 贷款申请全部信息, 每一部分以 json 字符串保存
 */
public class ApplyAllInfoBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Each string is null when the response omits that part, so check for null before parsing.
         */
        public String machineInfo;// 机具信息
        public String loanInfo;// 放款信息
        /**
         * Holds both insurance and deposit in one string.
         */
        public String insuranceJson;// 保险、保证金
        public String customerInfo;// 申请人信息
        public String familyInfo;// 家庭信息
        public String propertyInfo;// 产权信息
        public String guaranteeInfo;// 担保人信息
        public String villageCadresInfo;// 村干部信息
        /**
         * File info is also a JSON string, not a list, and must be parsed before any file can be
         * read.
         */
        public String fileInfo;// 图片信息

        public String getMachineInfo() {
            return machineInfo;
        }

        public void setMachineInfo(String machineInfo) {
            this.machineInfo = machineInfo;
        }

        public String getLoanInfo() {
            return loanInfo;
        }

        public void setLoanInfo(String loanInfo) {
            this.loanInfo = loanInfo;
        }

        public String getInsuranceJson() {
            return insuranceJson;
        }

        public void setInsuranceJson(String insuranceJson) {
            this.insuranceJson = insuranceJson;
        }

        public String getCustomerInfo() {
            return customerInfo;
        }

        public void setCustomerInfo(String customerInfo) {
            this.customerInfo = customerInfo;
        }

        public String getFamilyInfo() {
            return familyInfo;
        }

        public void setFamilyInfo(String familyInfo) {
            this.familyInfo = familyInfo;
        }

        public String getPropertyInfo() {
            return propertyInfo;
        }

        public void setPropertyInfo(String propertyInfo) {
            this.propertyInfo = propertyInfo;
        }

        public String getGuaranteeInfo() {
            return guaranteeInfo;
        }

        public void setGuaranteeInfo(String guaranteeInfo) {
            this.guaranteeInfo = guaranteeInfo;
        }

        public String getVillageCadresInfo() {
            return villageCadresInfo;
        }

        public void setVillageCadresInfo(String villageCadresInfo) {
            this.villageCadresInfo = villageCadresInfo;
        }

        public String getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(String fileInfo) {
            this.fileInfo = fileInfo;
        }
    }
}
