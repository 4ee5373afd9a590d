/*
 * Describes one machine attached to a loan application: its ids, the brand, category, factory and
 * model it belongs to, and its price, count, total and subsidy data. Every value except the
 * subsidy flag is kept as a String, and every accessor only gets or sets one public field, so no
 * number is parsed, checked or derived here. Id and name fields come in parallel pairs, and
 * setting one never updates its partner, so callers must keep them consistent themselves.
 */
package com.quavibex.business.model;

public class ApplyMachineBean {

    /**
     * Three distinct ids are stored (id, loanId and machineId), and none is derived from another.
     */
    public String id;
    public String loanId;
    public String machineBrandId;
    public String machineBrandName;
    public String machineBuyType;
    public String machineCategoryId;

    /**
     * Category is stored both as a single id and name and as IdPath and NamePath strings. Nothing
     * here splits or checks the paths, so their format and their agreement with the single values
     * rest on whoever sets them.
     */
    public String machineCategoryIdPath;
    public String machineCategoryName;
    public String machineCategoryNamePath;
    /**
     * Count, price and total are Strings, so arithmetic such as price times count must parse them
     * first, and null or non-numeric text passes through untouched.
     */
    public String machineCount;
    public String machineEmission;
    public String machineEngine;
    public String machineFactoryId;
    public String machineFactoryName;
    public String machineId;
    /**
     * Primitive int, so an unset flag reads 0; it is separate from the String machineBuySubsidy,
     * and nothing links the two.
     */
    public int machineIsSubsidy;
    public String machineModelId;
    public String machineModelName;
    public String machineName;
    public String machinePrice;
    /**
     * Unlike ApplyLoanBean, where machineTotalMoney is a Double, the value here is a String, so
     * copying between the two needs conversion.
     */
    public String machineTotalMoney;

    /**
     * Brand also has IdPath and NamePath forms next to machineBrandId and machineBrandName; these
     * are independent fields with no consistency check.
     */
    public String machineBrandIdPath;
    public String machineBrandNamePath;
    /**
     * machineModel is a third model field beside machineModelId and machineModelName, and each one
     * is set on its own.
     */
    public String machineModel;
    public String machineBuySubsidy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getMachineBrandId() {
        return machineBrandId;
    }

    public void setMachineBrandId(String machineBrandId) {
        this.machineBrandId = machineBrandId;
    }

    public String getMachineBrandName() {
        return machineBrandName;
    }

    public void setMachineBrandName(String machineBrandName) {
        this.machineBrandName = machineBrandName;
    }

    public String getMachineBuyType() {
        return machineBuyType;
    }

    public void setMachineBuyType(String machineBuyType) {
        this.machineBuyType = machineBuyType;
    }

    public String getMachineCategoryId() {
        return machineCategoryId;
    }

    public void setMachineCategoryId(String machineCategoryId) {
        this.machineCategoryId = machineCategoryId;
    }

    public String getMachineCategoryIdPath() {
        return machineCategoryIdPath;
    }

    public void setMachineCategoryIdPath(String machineCategoryIdPath) {
        this.machineCategoryIdPath = machineCategoryIdPath;
    }

    public String getMachineCategoryName() {
        return machineCategoryName;
    }

    public void setMachineCategoryName(String machineCategoryName) {
        this.machineCategoryName = machineCategoryName;
    }

    public String getMachineCategoryNamePath() {
        return machineCategoryNamePath;
    }

    public void setMachineCategoryNamePath(String machineCategoryNamePath) {
        this.machineCategoryNamePath = machineCategoryNamePath;
    }

    public String getMachineCount() {
        return machineCount;
    }

    /**
     * Stores the text exactly as given, so a count such as "2" stays a String and is never checked
     * for being numeric.
     */
    public void setMachineCount(String machineCount) {
        this.machineCount = machineCount;
    }

    public String getMachineEmission() {
        return machineEmission;
    }

    public void setMachineEmission(String machineEmission) {
        this.machineEmission = machineEmission;
    }

    public String getMachineEngine() {
        return machineEngine;
    }

    public void setMachineEngine(String machineEngine) {
        this.machineEngine = machineEngine;
    }

    public String getMachineFactoryId() {
        return machineFactoryId;
    }

    public void setMachineFactoryId(String machineFactoryId) {
        this.machineFactoryId = machineFactoryId;
    }

    public String getMachineFactoryName() {
        return machineFactoryName;
    }

    public void setMachineFactoryName(String machineFactoryName) {
        this.machineFactoryName = machineFactoryName;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public int getMachineIsSubsidy() {
        return machineIsSubsidy;
    }

    public void setMachineIsSubsidy(int machineIsSubsidy) {
        this.machineIsSubsidy = machineIsSubsidy;
    }

    public String getMachineModelId() {
        return machineModelId;
    }

    public void setMachineModelId(String machineModelId) {
        this.machineModelId = machineModelId;
    }

    public String getMachineModelName() {
        return machineModelName;
    }

    public void setMachineModelName(String machineModelName) {
        this.machineModelName = machineModelName;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachinePrice() {
        return machinePrice;
    }

    public void setMachinePrice(String machinePrice) {
        this.machinePrice = machinePrice;
    }

    public String getMachineTotalMoney() {
        return machineTotalMoney;
    }

    public void setMachineTotalMoney(String machineTotalMoney) {
        this.machineTotalMoney = machineTotalMoney;
    }

    public String getMachineBrandIdPath() {
        return machineBrandIdPath;
    }

    public void setMachineBrandIdPath(String machineBrandIdPath) {
        this.machineBrandIdPath = machineBrandIdPath;
    }

    public String getMachineBrandNamePath() {
        return machineBrandNamePath;
    }

    public void setMachineBrandNamePath(String machineBrandNamePath) {
        this.machineBrandNamePath = machineBrandNamePath;
    }

    public String getMachineModel() {
        return machineModel;
    }

    public void setMachineModel(String machineModel) {
        this.machineModel = machineModel;
    }

    public String getMachineBuySubsidy() {
        return machineBuySubsidy;
    }

    public void setMachineBuySubsidy(String machineBuySubsidy) {
        this.machineBuySubsidy = machineBuySubsidy;
    }

}
