/*
 * Holds a single renewal-history response: an int total plus one DataBean of insured-user,
 * beneficiary and machine fields, dates and a discount. Every non-constant field is public and
 * also has a getter/setter pair that reads or writes it directly, with no validation or copying.
 */
package com.quavibex.business.insurance.shop.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RenewalHistoryInfoBean implements Serializable {
    /**
     * Pinned to 1L; changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Reads 0 both when never set and when set to zero; nothing here ties it to data.
     */
    public int total;
    /**
     * Null until set, so callers must check before reading any field of the DataBean.
     */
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

    /**
     * Unlike the product bean, the numeric fields here are boxed, so each can be null when absent
     * and must be null-checked before unboxing into a primitive.
     */
    public static class DataBean implements Serializable {
        public static final long serialVersionUID = 1L;

        /**
         * A null Integer assigned to an int auto-unboxes and throws NullPointerException.
         */
        public Integer insuredUserType;
        public String insuredUserName;
        public String insuredUserCard;
        public String insuredUserAddress;
        public String insuredUserTelephone;
        public String insuredUserFile;
        public Integer benefitUserType;
        public String benefitUserName;
        public String benefitUserCard;
        public Integer machineTypeId;
        public String machineTypeName;
        public String machineCard;
        public String machineEngine;
        public String machineFactoryModel;
        /**
         * Boxed Long, so both times stay null when absent instead of reading as 0.
         */
        public Long machineBuyTime;
        public Long insuranceAssignTime;
        /**
         * BigDecimal keeps its scale, so compare with compareTo, not equals, to treat 0.9 and 0.90
         * as the same value.
         */
        public BigDecimal productDiscountRenewal;
        /**
         * Stored as a raw string; nothing in this class parses it.
         */
        public String fileJson;
        public String tipText;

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

        public Integer getMachineTypeId() {
            return machineTypeId;
        }

        public void setMachineTypeId(Integer machineTypeId) {
            this.machineTypeId = machineTypeId;
        }

        public String getMachineTypeName() {
            return machineTypeName;
        }

        public void setMachineTypeName(String machineTypeName) {
            this.machineTypeName = machineTypeName;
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

        public BigDecimal getProductDiscountRenewal() {
            return productDiscountRenewal;
        }

        public void setProductDiscountRenewal(BigDecimal productDiscountRenewal) {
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
