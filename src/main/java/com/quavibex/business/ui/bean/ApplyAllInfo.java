/*
 * Collects the nine section beans filled in for an application into one Serializable object, so
 * they can be passed or stored together as a whole. Each section can be reached through its public
 * field or through a getter and setter pair.
 */
package com.quavibex.business.ui.bean;

import com.quavibex.business.model.ApplyAttachModel;
import com.quavibex.business.model.ApplyCadresBean;
import com.quavibex.business.model.ApplyFamilyBean;
import com.quavibex.business.model.ApplyGuaranteeBean;
import com.quavibex.business.model.ApplyInsuranceModel;
import com.quavibex.business.model.ApplyLoanBean;
import com.quavibex.business.model.ApplyMachineListBean;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.model.ApplySelfBean;

import java.io.Serializable;

/**
 * 申请时的资料汇总
 */
public class ApplyAllInfo implements Serializable {

    /**
     * Every section starts as null and stays null until it is set. Serializing this object also
     * writes each non-null section, so each of those types must be Serializable or writing fails
     * with NotSerializableException.
     */
    public ApplyMachineListBean machineInfo;//机具信息
    public ApplyInsuranceModel insuranceModel;//保险、保证金
    public ApplyLoanBean loanInfo;//放款信息
    public ApplySelfBean applyInfo;//小三
    public ApplyFamilyBean familyInfo;//大三
    public ApplyPropertyBean propertyInfo;//产权信息
    public ApplyGuaranteeBean guaranteeInfo;//担保人信息
    public ApplyCadresBean villageCadresInfo;//村干部信息
    public ApplyAttachModel fileInfo;//图片信息


    /**
     * The getters and setters read and write the public fields directly, so both paths see the
     * same value. The setters do no checks and accept null.
     */
    public ApplyInsuranceModel getInsuranceModel() {
        return insuranceModel;
    }

    public void setInsuranceModel(ApplyInsuranceModel insuranceModel) {
        this.insuranceModel = insuranceModel;
    }

    public ApplyMachineListBean getMachineInfo() {
        return machineInfo;
    }

    public void setMachineInfo(ApplyMachineListBean machineInfo) {
        this.machineInfo = machineInfo;
    }

    public ApplyLoanBean getLoanInfo() {
        return loanInfo;
    }

    public void setLoanInfo(ApplyLoanBean loanInfo) {
        this.loanInfo = loanInfo;
    }

    public ApplySelfBean getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(ApplySelfBean applyInfo) {
        this.applyInfo = applyInfo;
    }

    public ApplyFamilyBean getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(ApplyFamilyBean familyInfo) {
        this.familyInfo = familyInfo;
    }

    public ApplyPropertyBean getPropertyInfo() {
        return propertyInfo;
    }

    public void setPropertyInfo(ApplyPropertyBean propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public ApplyGuaranteeBean getGuaranteeInfo() {
        return guaranteeInfo;
    }

    public void setGuaranteeInfo(ApplyGuaranteeBean guaranteeInfo) {
        this.guaranteeInfo = guaranteeInfo;
    }

    public ApplyCadresBean getVillageCadresInfo() {
        return villageCadresInfo;
    }

    public void setVillageCadresInfo(ApplyCadresBean villageCadresInfo) {
        this.villageCadresInfo = villageCadresInfo;
    }

    public ApplyAttachModel getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(ApplyAttachModel fileInfo) {
        this.fileInfo = fileInfo;
    }
}
