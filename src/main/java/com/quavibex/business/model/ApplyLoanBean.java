/*
 * Holds the loan terms chosen for one application as a plain mutable record: the funder, the
 * product and term ids, the amounts and instalment count, the machine totals and a status. Every
 * field is public and each accessor only reads or writes its own field, so nothing is validated or
 * derived here and callers may use fields or accessors interchangeably.
 */
package com.quavibex.business.model;

public class ApplyLoanBean {
    public String gpsMoney;//GPS实付金额
    public Integer machineCount;
    public String funderId;
    public String funderName;
    public String loanMoney;
    public String loanStages;
    public String machineFirstPayMoney;
    /**
     * This is the only Double amount here, while the other money fields are Strings, so combining
     * them needs explicit parsing or formatting by the caller.
     */
    public Double machineTotalMoney;
    /**
     * Status is a primitive, so an unset status reads as 0, unlike the boxed Integer fields, which
     * default to null and throw if auto-unboxed.
     */
    public int status;

    public Integer loanProductId;
    public String loanProductName;
    public Integer loanProductTermId;

    public String getGpsMoney() {
        return gpsMoney;
    }

    public void setGpsMoney(String gpsMoney) {
        this.gpsMoney = gpsMoney;
    }

    public Integer getMachineCount() {
        return machineCount;
    }

    public void setMachineCount(Integer machineCount) {
        this.machineCount = machineCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This accessor pair is named FunderUserName but reads and writes the funderName field, so
     * code that goes by property name must use that name.
     */
    public String getFunderUserName() {
        return funderName;
    }

    public void setFunderUserName(String funderName) {
        this.funderName = funderName;
    }

    public String getFunderId() {
        return funderId;
    }

    public void setFunderId(String funderId) {
        this.funderId = funderId;
    }

    public Integer getLoanProductTermId() {
        return loanProductTermId;
    }

    public void setLoanProductTermId(Integer loanProductTermId) {
        this.loanProductTermId = loanProductTermId;
    }

    public Integer getLoanProductId() {
        return loanProductId;
    }

    public void setLoanProductId(Integer loanProductId) {
        this.loanProductId = loanProductId;
    }

    public String getLoanProductName() {
        return loanProductName;
    }

    public void setLoanProductName(String loanProductName) {
        this.loanProductName = loanProductName;
    }

    public String getLoanStages() {
        return loanStages;
    }

    public void setLoanStages(String loanStages) {
        this.loanStages = loanStages;
    }

    public String getLoanMoney() {
        return loanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
    }

    public String getMachineFirstPayMoney() {
        return machineFirstPayMoney;
    }

    public void setMachineFirstPayMoney(String machineFirstPayMoney) {
        this.machineFirstPayMoney = machineFirstPayMoney;
    }

    public Double getMachineTotalMoney() {
        return machineTotalMoney;
    }

    public void setMachineTotalMoney(Double machineTotalMoney) {
        this.machineTotalMoney = machineTotalMoney;
    }
}
