/*
 * Holds a count and one nested record of insured-person, beneficiary and machine details. Each
 * value can be read through its public field or through a getter and setter that only reads or
 * assigns it. The javadoc samples list the field names with placeholder values.
 */
package com.quavibex.business.model.renewal;

public class RenewalMachineDefefualBean {

    /**
     * total : 0
     * data : {"insuredUserType":0,"insuredUserName":"string","insuredUserCard":"string","insuredUserAddress":"string","insuredUserTelephone":"string","insuredUserFile":"string","benefitUserType":0,"benefitUserName":"string","benefitUserCard":"string","machineCard":"string","machineEngine":"string","machineFactoryModel":"string","machineBuyTime":0,"insuranceAssignTime":0,"productDiscountRenewal":0}
     */

    public int total;
    /**
     * Stays null until assigned, so callers must check it before reading any nested field.
     */
    public DataBean data;

    /**
     * Because total is a primitive int, an unset count reads as 0 rather than null, unlike the
     * boxed fields of DataBean.
     */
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

    /**
     * Every field here is a boxed type or a String, so each one is null until set, and a caller
     * can tell a missing number apart from an explicit 0.
     */
    public static class DataBean {
        /**
         * insuredUserType : 0
         * insuredUserName : string
         * insuredUserCard : string
         * insuredUserAddress : string
         * insuredUserTelephone : string
         * insuredUserFile : string
         * benefitUserType : 0
         * benefitUserName : string
         * benefitUserCard : string
         * machineCard : string
         * machineEngine : string
         * machineFactoryModel : string
         * machineBuyTime : 0
         * insuranceAssignTime : 0
         * productDiscountRenewal : 0
         */

        public Integer insuredUserType;
        /**
         * The insured-person group of type, name, card, address, telephone and file parallels the
         * shorter beneficiary group of type, name and card below.
         */
        public String insuredUserName;
        public String insuredUserCard;
        public String insuredUserAddress;
        public String insuredUserTelephone;
        public String insuredUserFile;
        public Integer benefitUserType;
        public String benefitUserName;
        public String benefitUserCard;
        public String machineCard;
        public String machineEngine;
        public String machineFactoryModel;
        /**
         * The two time fields are Long rather than long, so the sample value 0 and an absent value
         * stay distinct.
         */
        public Long machineBuyTime;
        public Long insuranceAssignTime;
        /**
         * Double holds a fractional value; the sample shows 0, but nothing here limits its range.
         */
        public Double productDiscountRenewal;
        /**
         * fileJson and tipText are not listed in the javadoc sample above; they are plain nullable
         * fields like the rest.
         */
        public String fileJson;
        public String tipText;

        /**
         * Returns the boxed value as it is; assigning the result to an int auto-unboxes it and
         * throws NullPointerException when the field was never set.
         */
        public Integer getInsuredUserType() {
            return insuredUserType;
        }

        public void setInsuredUserType(Integer insuredUserType) {
            this.insuredUserType = insuredUserType;
        }

        public String getInsuredUserName() {
            return insuredUserName;
        }

        public void setInsuredUserName(String insuredUserName) {
            this.insuredUserName = insuredUserName;
        }

        public String getInsuredUserCard() {
            return insuredUserCard;
        }

        public void setInsuredUserCard(String insuredUserCard) {
            this.insuredUserCard = insuredUserCard;
        }

        public String getInsuredUserAddress() {
            return insuredUserAddress;
        }

        public void setInsuredUserAddress(String insuredUserAddress) {
            this.insuredUserAddress = insuredUserAddress;
        }

        public String getInsuredUserTelephone() {
            return insuredUserTelephone;
        }

        public void setInsuredUserTelephone(String insuredUserTelephone) {
            this.insuredUserTelephone = insuredUserTelephone;
        }

        public String getInsuredUserFile() {
            return insuredUserFile;
        }

        public void setInsuredUserFile(String insuredUserFile) {
            this.insuredUserFile = insuredUserFile;
        }

        public Integer getBenefitUserType() {
            return benefitUserType;
        }

        public void setBenefitUserType(Integer benefitUserType) {
            this.benefitUserType = benefitUserType;
        }

        public String getBenefitUserName() {
            return benefitUserName;
        }

        public void setBenefitUserName(String benefitUserName) {
            this.benefitUserName = benefitUserName;
        }

        public String getBenefitUserCard() {
            return benefitUserCard;
        }

        public void setBenefitUserCard(String benefitUserCard) {
            this.benefitUserCard = benefitUserCard;
        }

        public String getMachineCard() {
            return machineCard;
        }

        public void setMachineCard(String machineCard) {
            this.machineCard = machineCard;
        }

        public String getMachineEngine() {
            return machineEngine;
        }

        public void setMachineEngine(String machineEngine) {
            this.machineEngine = machineEngine;
        }

        public String getMachineFactoryModel() {
            return machineFactoryModel;
        }

        public void setMachineFactoryModel(String machineFactoryModel) {
            this.machineFactoryModel = machineFactoryModel;
        }

        /**
         * The same unboxing rule applies here: reading the result into a primitive long fails with
         * NullPointerException when it is null.
         */
        public Long getMachineBuyTime() {
            return machineBuyTime;
        }

        public void setMachineBuyTime(Long machineBuyTime) {
            this.machineBuyTime = machineBuyTime;
        }

        public Long getInsuranceAssignTime() {
            return insuranceAssignTime;
        }

        public void setInsuranceAssignTime(Long insuranceAssignTime) {
            this.insuranceAssignTime = insuranceAssignTime;
        }

        /**
         * Returns null rather than 0.0 when unset, so arithmetic on the result needs a null check
         * first.
         */
        public Double getProductDiscountRenewal() {
            return productDiscountRenewal;
        }

        public void setProductDiscountRenewal(Double productDiscountRenewal) {
            this.productDiscountRenewal = productDiscountRenewal;
        }

        public String getFileJson() {
            return fileJson;
        }

        public void setFileJson(String fileJson) {
            this.fileJson = fileJson;
        }

        public String getTipText() {
            return tipText;
        }

        public void setTipText(String tipText) {
            this.tipText = tipText;
        }
    }
}
