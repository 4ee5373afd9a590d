/*
 * Wraps one DataBean holding an application record: customer and contact details, device price and
 * count, service and bond rates and amounts, proof texts and a base address. Every accessor only
 * reads or writes its field, so the amounts are stored as received and nothing here computes one
 * from another. The outer bean holds just the data reference, which stays null until set.
 */
package com.quavibex.business.model;

public class BondBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * loanNo is text while id and customerId are ints; the three are independent fields, with
         * no link kept between them here.
         */
        public String loanNo;// 申请编号
        public double loanMoney;// 申请金额   意向保证金费用
        /**
         * machinePrice, machineCount and machineTotalMoney are set separately. For example, 3
         * units at 2000.0 does not make machineTotalMoney 6000.0 unless the caller stores that
         * value.
         */
        public double machinePrice;// 设备单价
        public int machineCount;// 意向保证金产品的设备数量
        public int id;
        public int customerId;// 客户id
        public String customerName;// 客户姓名
        public String customerTelephone;// 客户电话
        /**
         * status and step are raw int codes that default to 0 when never set, and no range is
         * checked here.
         */
        public int status;// 状态
        /**
         * createTime is a primitive long, so an unset value reads as 0 rather than null.
         */
        public long createTime;// 创建时间
        public int step;// 进度
        public double machineTotalMoney;// 意向保证金-设备的总价值
        public int statusMarital;// 婚姻状况
        /**
         * contractId is typed Object, so it can hold any value the source supplies; a reader
         * checks its runtime type before casting it.
         */
        public Object contractId;// 合同编号

        /**
         * Held as an int, defaulting to 0 when unset.
         */
        public int loanProductTermId;//  合同期限
        /**
         * Rates and amounts are stored as given. Nothing here multiplies rateService or rateBond
         * by any amount or sums the parts into amountTotal.
         */
        public double rateService;//意向保证金-服务费费率
        public double costService;//意向保证金-服务费（成本）
        public double rateBond;//意向保证金-保证金费率
        public double amountBond;//意向保证金-保证金金额
        public double amountTotal;//意向保证金-	申请费用汇总
        /**
         * proofPay and proofConfirm are Strings while proofReceive and proofLoan are Object, so
         * those two need a type check before use.
         */
        public String proofPay;//意向保证金-支付说明（全额）
        public Object proofReceive;//意向保证金-收款说明（全额）
        public Object proofLoan;//意向保证金-放款说明（全额）
        public double insuranceMoney;//保单总价
        /**
         * The five base address fields are independent: the int baseZoneId and the string
         * baseZoneIdPath are not derived from each other or from the name fields.
         */
        public String baseZoneName;//基准地址
        public String baseZoneNamePathView;//基准地址
        public String baseZoneNamePath;//基准地址
        public int baseZoneId;//基准地址
        public String baseZoneIdPath;//基准地址
        public String proofConfirm;
        /**
         * takeMoneyUrl is a plain String, and nothing here checks its form.
         */
        public String takeMoneyUrl;
        /**
         * Unlike the double money fields this is a float, and it defaults to 0.0f when never set.
         */
        public float insuranceDiscount;//保险折扣

        public float getInsuranceDiscount() {
            return insuranceDiscount;
        }

        public void setInsuranceDiscount(float insuranceDiscount) {
            this.insuranceDiscount = insuranceDiscount;
        }

        public String getTakeMoneyUrl() {
            return takeMoneyUrl;
        }

        public void setTakeMoneyUrl(String takeMoneyUrl) {
            this.takeMoneyUrl = takeMoneyUrl;
        }

        public String getProofConfirm() {
            return proofConfirm;
        }

        public void setProofConfirm(String proofConfirm) {
            this.proofConfirm = proofConfirm;
        }

        public int getBaseZoneId() {
            return baseZoneId;
        }

        public void setBaseZoneId(int baseZoneId) {
            this.baseZoneId = baseZoneId;
        }

        public String getBaseZoneName() {
            return baseZoneName;
        }

        public void setBaseZoneName(String baseZoneName) {
            this.baseZoneName = baseZoneName;
        }

        public String getBaseZoneNamePath() {
            return baseZoneNamePath;
        }

        public void setBaseZoneNamePath(String baseZoneNamePath) {
            this.baseZoneNamePath = baseZoneNamePath;
        }

        public String getBaseZoneIdPath() {
            return baseZoneIdPath;
        }

        public void setBaseZoneIdPath(String baseZoneIdPath) {
            this.baseZoneIdPath = baseZoneIdPath;
        }

        public String getBaseZoneNamePathView() {
            return baseZoneNamePathView;
        }

        public void setBaseZoneNamePathView(String baseZoneNamePathView) {
            this.baseZoneNamePathView = baseZoneNamePathView;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLoanNo() {
            return loanNo;
        }

        public void setLoanNo(String loanNo) {
            this.loanNo = loanNo;
        }

        public double getLoanMoney() {
            return loanMoney;
        }

        public void setLoanMoney(double loanMoney) {
            this.loanMoney = loanMoney;
        }

        public double getMachinePrice() {
            return machinePrice;
        }

        public void setMachinePrice(double machinePrice) {
            this.machinePrice = machinePrice;
        }

        public int getMachineCount() {
            return machineCount;
        }

        public void setMachineCount(int machineCount) {
            this.machineCount = machineCount;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public double getMachineTotalMoney() {
            return machineTotalMoney;
        }

        public void setMachineTotalMoney(double machineTotalMoney) {
            this.machineTotalMoney = machineTotalMoney;
        }

        public int getStatusMarital() {
            return statusMarital;
        }

        public void setStatusMarital(int statusMarital) {
            this.statusMarital = statusMarital;
        }

        /**
         * Returns the untyped contractId as stored, which may be null.
         */
        public Object getContractId() {
            return contractId;
        }

        public void setContractId(Object contractId) {
            this.contractId = contractId;
        }

        public int getLoanProductTermId() {
            return loanProductTermId;
        }

        public void setLoanProductTermId(int loanProductTermId) {
            this.loanProductTermId = loanProductTermId;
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

        public String getProofPay() {
            return proofPay;
        }

        public void setProofPay(String proofPay) {
            this.proofPay = proofPay;
        }

        public Object getProofReceive() {
            return proofReceive;
        }

        public void setProofReceive(Object proofReceive) {
            this.proofReceive = proofReceive;
        }

        public Object getProofLoan() {
            return proofLoan;
        }

        public void setProofLoan(Object proofLoan) {
            this.proofLoan = proofLoan;
        }

        /**
         * insuranceMoney is stored apart from insuranceDiscount; no discount is applied to it
         * here.
         */
        public double getInsuranceMoney() {
            return insuranceMoney;
        }

        public void setInsuranceMoney(double insuranceMoney) {
            this.insuranceMoney = insuranceMoney;
        }
    }
}
