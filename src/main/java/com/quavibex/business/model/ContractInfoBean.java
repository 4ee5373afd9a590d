/*
 * Holds one contract record as plain mutable data. The outer class pairs a count and an untyped
 * extra value with a single DataBean. DataBean carries the contract, customer, dealer, loan and
 * fee values plus a list of MachinesBean entries, and each MachinesBean carries one machine line
 * with its own list of purchase items. No method computes, checks or converts anything: each
 * getter returns its field and each setter overwrites it, and because every field is also public
 * the two routes have the same effect. Any field never set keeps its Java default (0 for numbers,
 * null for strings, objects and lists), and no call order is required.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 合同信息
 */

public class ContractInfoBean {

    /**
     * Typed as Object, so it can hold a value of any type or null; a reader must test the runtime
     * type before casting, because a wrong cast throws ClassCastException.
     */
    public Object extend;
    /**
     * Nothing ties total to data: data holds one record, not a list, and total is neither counted
     * from it nor checked against it. It keeps whatever was last set, or 0 if never set.
     */
    public int total;
    /**
     * Null until set, so a chained read such as getData().getContractId() throws
     * NullPointerException on an object whose data was never filled in.
     */
    public DataBean data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, with no copy and no null check, so later changes made to that
     * DataBean through another reference show up here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it is created without any outer ContractInfoBean instance and shares
     * no state with one. No constructor is declared, so only the implicit no-argument constructor
     * exists and every field starts at its default.
     */
    public static class DataBean {

        public int contractId;
        /**
         * The three contract times are long values with no relation enforced between them. An end
         * before the start, or a first payment outside that span, is stored exactly as given.
         */
        public long contractStartTime;
        public long contractEndTime;
        public long contractFirstPayTime;
        /**
         * Kept as a String, while fixedDay below is an int; neither is parsed, converted or
         * compared with the other in this class.
         */
        public String monthRepayDay;
        /**
         * Like every int id in this class, an id that was never set reads as 0, which cannot be
         * told apart from a real id of 0.
         */
        public int customerId;
        public String customerName;
        public String customerTelephone;
        /**
         * Kept separately from customerTelephone; the two numbers are never compared or copied
         * into each other here.
         */
        public String customerReservedTelephone;
        public String customerBankType;//客户收款账号类型
        public String customerBankCardNo;
        /**
         * Only the String is kept; no file or image is read, loaded or checked by this class.
         */
        public String customerBankCardPath;//客户的银行卡正反面图片
        /**
         * Set independently of the machines list: nothing here sums the per-machine
         * machineTotalMoney values into this field. With two machines whose totals are 30000.0 and
         * 20000.0, this field still holds whatever was last set, not 50000.0, unless the caller
         * keeps the two in step.
         */
        public double machineTotalMoney;
        public String customerBankOpenName;//开户行
        public int dealerId;
        public String dealerName;
        public String dealerBankAccountName;
        public String dealerBankCardNo;
        public String dealerBankInfo;
        public String dealerBaseEmail;
        public int loanId;
        /**
         * loanNo and contractNo are Strings kept apart from the numeric loanId and contractId;
         * nothing here keeps each number and its id consistent.
         */
        public String loanNo;
        public String contractNo;
        /**
         * Stored as given, with no format or length check.
         */
        public String identityCard;
        public String actualZoneIdPath;
        public String actualZoneNamePath;
        public String actualZoneDetail;
        public int loanProductId;
        public String loanProductName;
        public int loanProductTermId;
        /**
         * No range is enforced, so zero or negative stage counts are stored unchanged.
         */
        public int loanStages;
        /**
         * Money and rate values are binary doubles, so a value such as 0.1 is held as the nearest
         * binary fraction, and sums of such values may differ from the decimal result in the last
         * digits.
         */
        public double loanMoney;
        /**
         * A plain int; this class defines no set of allowed values, so any int is accepted.
         */
        public int repayMethod;
        public int fixedDay;
        public double rateService;
        /**
         * costService and amountBond are not derived from rateService, rateBond or loanMoney here;
         * changing a rate or the loan amount leaves the matching amount exactly as it was.
         */
        public double costService;
        public double rateBond;
        public double amountBond;
        /**
         * Not computed from loanMoney, costService or amountBond; each is set on its own, so none
         * of them changes when another is updated.
         */
        public double amountTotal;
        /**
         * Null until set, not an empty list. A for-each loop over a null list throws
         * NullPointerException, while an empty list simply runs zero times, so readers must check
         * for null first.
         */
        public List<MachinesBean> machines;


        /**
         * Declared ahead of the other accessors but behaves the same way: a plain read and a plain
         * overwrite of the public field.
         */
        public String getCustomerBankOpenName() {
            return customerBankOpenName;
        }

        public void setCustomerBankOpenName(String customerBankOpenName) {
            this.customerBankOpenName = customerBankOpenName;
        }

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public long getContractStartTime() {
            return contractStartTime;
        }

        public void setContractStartTime(long contractStartTime) {
            this.contractStartTime = contractStartTime;
        }

        public long getContractEndTime() {
            return contractEndTime;
        }

        public void setContractEndTime(long contractEndTime) {
            this.contractEndTime = contractEndTime;
        }

        public long getContractFirstPayTime() {
            return contractFirstPayTime;
        }

        public void setContractFirstPayTime(long contractFirstPayTime) {
            this.contractFirstPayTime = contractFirstPayTime;
        }

        public String getMonthRepayDay() {
            return monthRepayDay;
        }

        public void setMonthRepayDay(String monthRepayDay) {
            this.monthRepayDay = monthRepayDay;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerTelephone() {
            return customerTelephone;
        }

        public void setCustomerTelephone(String customerTelephone) {
            this.customerTelephone = customerTelephone;
        }

        public String getCustomerReservedTelephone() {
            return customerReservedTelephone;
        }

        public void setCustomerReservedTelephone(String customerReservedTelephone) {
            this.customerReservedTelephone = customerReservedTelephone;
        }

        public String getCustomerBankType() {
            return customerBankType;
        }

        public void setCustomerBankType(String customerBankType) {
            this.customerBankType = customerBankType;
        }

        public String getCustomerBankCardNo() {
            return customerBankCardNo;
        }

        public void setCustomerBankCardNo(String customerBankCardNo) {
            this.customerBankCardNo = customerBankCardNo;
        }

        public String getCustomerBankCardPath() {
            return customerBankCardPath;
        }

        public void setCustomerBankCardPath(String customerBankCardPath) {
            this.customerBankCardPath = customerBankCardPath;
        }

        public double getMachineTotalMoney() {
            return machineTotalMoney;
        }

        public void setMachineTotalMoney(double machineTotalMoney) {
            this.machineTotalMoney = machineTotalMoney;
        }

        public int getDealerId() {
            return dealerId;
        }

        public void setDealerId(int dealerId) {
            this.dealerId = dealerId;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getDealerBankAccountName() {
            return dealerBankAccountName;
        }

        public void setDealerBankAccountName(String dealerBankAccountName) {
            this.dealerBankAccountName = dealerBankAccountName;
        }

        public String getDealerBankCardNo() {
            return dealerBankCardNo;
        }

        public void setDealerBankCardNo(String dealerBankCardNo) {
            this.dealerBankCardNo = dealerBankCardNo;
        }

        public String getDealerBankInfo() {
            return dealerBankInfo;
        }

        public void setDealerBankInfo(String dealerBankInfo) {
            this.dealerBankInfo = dealerBankInfo;
        }

        public String getDealerBaseEmail() {
            return dealerBaseEmail;
        }

        public void setDealerBaseEmail(String dealerBaseEmail) {
            this.dealerBaseEmail = dealerBaseEmail;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public int getLoanId() {
            return loanId;
        }

        public void setLoanId(int loanId) {
            this.loanId = loanId;
        }

        public String getLoanNo() {
            return loanNo;
        }

        public void setLoanNo(String loanNo) {
            this.loanNo = loanNo;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public String getActualZoneIdPath() {
            return actualZoneIdPath;
        }

        public void setActualZoneIdPath(String actualZoneIdPath) {
            this.actualZoneIdPath = actualZoneIdPath;
        }

        public String getActualZoneNamePath() {
            return actualZoneNamePath;
        }

        public void setActualZoneNamePath(String actualZoneNamePath) {
            this.actualZoneNamePath = actualZoneNamePath;
        }

        public String getActualZoneDetail() {
            return actualZoneDetail;
        }

        public void setActualZoneDetail(String actualZoneDetail) {
            this.actualZoneDetail = actualZoneDetail;
        }

        public int getLoanProductId() {
            return loanProductId;
        }

        public void setLoanProductId(int loanProductId) {
            this.loanProductId = loanProductId;
        }

        public String getLoanProductName() {
            return loanProductName;
        }

        public void setLoanProductName(String loanProductName) {
            this.loanProductName = loanProductName;
        }

        public int getLoanProductTermId() {
            return loanProductTermId;
        }

        public void setLoanProductTermId(int loanProductTermId) {
            this.loanProductTermId = loanProductTermId;
        }

        public int getLoanStages() {
            return loanStages;
        }

        public void setLoanStages(int loanStages) {
            this.loanStages = loanStages;
        }

        public double getLoanMoney() {
            return loanMoney;
        }

        public void setLoanMoney(double loanMoney) {
            this.loanMoney = loanMoney;
        }

        public int getRepayMethod() {
            return repayMethod;
        }

        public void setRepayMethod(int repayMethod) {
            this.repayMethod = repayMethod;
        }

        public int getFixedDay() {
            return fixedDay;
        }

        public void setFixedDay(int fixedDay) {
            this.fixedDay = fixedDay;
        }

        public double getRateService() {
            return rateService;
        }

        public void setRateService(double rateService) {
            this.rateService = rateService;
        }

        public double getCostService() {
            return costService;
        }

        public void setCostService(double costService) {
            this.costService = costService;
        }

        public double getRateBond() {
            return rateBond;
        }

        public void setRateBond(double rateBond) {
            this.rateBond = rateBond;
        }

        public double getAmountBond() {
            return amountBond;
        }

        public void setAmountBond(double amountBond) {
            this.amountBond = amountBond;
        }

        public double getAmountTotal() {
            return amountTotal;
        }

        public void setAmountTotal(double amountTotal) {
            this.amountTotal = amountTotal;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<MachinesBean> getMachines() {
            return machines;
        }

        /**
         * Keeps the caller's list reference; later edits the caller makes to that list are visible
         * here, and passing null resets the field to null.
         */
        public void setMachines(List<MachinesBean> machines) {
            this.machines = machines;
        }

        /**
         * Static nested, so instances exist independently of any DataBean; one DataBean refers to
         * zero or more of them through its machines list.
         */
        public static class MachinesBean {

            public int machineCategoryId;
            /**
             * None of these ids is checked against the enclosing DataBean, so loanId here can
             * differ from DataBean.loanId if it is set that way.
             */
            public int id;

            public int loanId;
            public String machineCategoryName;
            /**
             * The two Path fields are plain strings; this class never splits, parses or checks
             * them against machineCategoryId or machineCategoryName.
             */
            public String machineCategoryNamePath;
            public String machineCategoryIdPath;
            public int machineFactoryId;
            public String machineFactoryName;
            public int machineBrandId;
            public String machineBrandName;
            public int machineId;
            public String machineName;
            public int machineModelId;
            public String machineModelName;
            /**
             * machineCount and machinePrice are never multiplied into machineTotalMoney here. With
             * a count of 2 and a price of 15000.0, machineTotalMoney still holds whatever was set,
             * not 30000.0.
             */
            public int machineCount;
            public double machinePrice;
            public String machineEmission;
            public String machineEngine;
            public String machineBuyType;
            /**
             * An int with no range check, so values other than the ones a caller expects are
             * stored unchanged.
             */
            public int machineIsSubsidy;//是否勾选补贴
            /**
             * Untyped like extend; it can hold any object or null, and a cast to the wrong type
             * throws ClassCastException.
             */
            public Object machineBuySubsidy;
            public String machineInfo;
            public double machineTotalMoney;
            /**
             * Null until set, with the same null-versus-empty behaviour as the machines list one
             * level up.
             */
            public List<MachineBuyItemBean> machineBuyItemBeans;

            /**
             * Returns the live list, not a copy, so changes through the result alter this machine
             * entry.
             */
            public List<MachineBuyItemBean> getMachineBuyItemBeans() {
                return machineBuyItemBeans;
            }

            public void setMachineBuyItemBeans(List<MachineBuyItemBean> machineBuyItemBeans) {
                this.machineBuyItemBeans = machineBuyItemBeans;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getLoanId() {
                return loanId;
            }

            public void setLoanId(int loanId) {
                this.loanId = loanId;
            }

            public int getMachineCategoryId() {
                return machineCategoryId;
            }

            public void setMachineCategoryId(int machineCategoryId) {
                this.machineCategoryId = machineCategoryId;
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

            public String getMachineCategoryIdPath() {
                return machineCategoryIdPath;
            }

            public void setMachineCategoryIdPath(String machineCategoryIdPath) {
                this.machineCategoryIdPath = machineCategoryIdPath;
            }

            public int getMachineFactoryId() {
                return machineFactoryId;
            }

            public void setMachineFactoryId(int machineFactoryId) {
                this.machineFactoryId = machineFactoryId;
            }

            public String getMachineFactoryName() {
                return machineFactoryName;
            }

            public void setMachineFactoryName(String machineFactoryName) {
                this.machineFactoryName = machineFactoryName;
            }

            public int getMachineBrandId() {
                return machineBrandId;
            }

            public void setMachineBrandId(int machineBrandId) {
                this.machineBrandId = machineBrandId;
            }

            public String getMachineBrandName() {
                return machineBrandName;
            }

            public void setMachineBrandName(String machineBrandName) {
                this.machineBrandName = machineBrandName;
            }

            public int getMachineId() {
                return machineId;
            }

            public void setMachineId(int machineId) {
                this.machineId = machineId;
            }

            public String getMachineName() {
                return machineName;
            }

            public void setMachineName(String machineName) {
                this.machineName = machineName;
            }

            public int getMachineModelId() {
                return machineModelId;
            }

            public void setMachineModelId(int machineModelId) {
                this.machineModelId = machineModelId;
            }

            public String getMachineModelName() {
                return machineModelName;
            }

            public void setMachineModelName(String machineModelName) {
                this.machineModelName = machineModelName;
            }

            public int getMachineCount() {
                return machineCount;
            }

            public void setMachineCount(int machineCount) {
                this.machineCount = machineCount;
            }

            public double getMachinePrice() {
                return machinePrice;
            }

            public void setMachinePrice(double machinePrice) {
                this.machinePrice = machinePrice;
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

            public String getMachineBuyType() {
                return machineBuyType;
            }

            public void setMachineBuyType(String machineBuyType) {
                this.machineBuyType = machineBuyType;
            }

            public int getMachineIsSubsidy() {
                return machineIsSubsidy;
            }

            /**
             * Accepts any int; no check ties it to machineBuySubsidy.
             */
            public void setMachineIsSubsidy(int machineIsSubsidy) {
                this.machineIsSubsidy = machineIsSubsidy;
            }

            public Object getMachineBuySubsidy() {
                return machineBuySubsidy;
            }

            public void setMachineBuySubsidy(Object machineBuySubsidy) {
                this.machineBuySubsidy = machineBuySubsidy;
            }

            public String getMachineInfo() {
                return machineInfo;
            }

            public void setMachineInfo(String machineInfo) {
                this.machineInfo = machineInfo;
            }

            public double getMachineTotalMoney() {
                return machineTotalMoney;
            }

            /**
             * Overwrites only this machine's total; the DataBean-level machineTotalMoney is left
             * untouched.
             */
            public void setMachineTotalMoney(double machineTotalMoney) {
                this.machineTotalMoney = machineTotalMoney;
            }
        }
    }
}
