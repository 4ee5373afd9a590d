/*
 * Serializable order model carrying one insurance order's data: dealer, machine, policyholder,
 * beneficiary, insured person, product pricing and a list of coverage items. It holds state only;
 * every accessor returns or assigns its public field with no validation, copying or cross-field
 * checks, so writing a field directly has the same effect as calling its setter. Every numeric
 * instance field except productDiscountAvailable is a boxed or BigDecimal type and stays null
 * until set, while originType starts at 4. OrderLocalModule extends this class, and
 * NetOrderInsuranceItem describes one entry of the items list.
 */
package com.quavibex.business.insurance.shop.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 网络订单数据
 */
public class OrderNetModule implements Serializable {
    /**
     * Recorded in each serialized instance; OrderLocalModule and NetOrderInsuranceItem declare
     * their own, and Java deserialization rejects a stream whose recorded id differs from the
     * class's current one.
     */
    public static final long serialVersionUID = 1L;


    /**
     * Plain text, separate from the items list below; no code here derives one from the other, so
     * a caller that changes one has to update the other itself when both are sent.
     */
    public String insuranceItems;

    public String dealerCode;
    public String dealerName;

    public String machineBrandName;            //机器品牌名称

    public Integer machineTypeId;                //机器分类ID
    public String machineTypeName;                //机器分类名称
    public String machineFactoryModel;                //机器出厂型号
    public String machineEngine;                //机器发动机号码
    public String machineCard;                //机器身份证号码
    /**
     * Null means no purchase date was set; a caller unboxing it into a long must check for null
     * first or get a NullPointerException.
     */
    public Long machineBuyTime;                //机器购买日期时间戳(毫秒)
    /**
     * BigDecimal.equals also compares scale, so 100 and 100.00 are not equal; compareTo returns 0
     * for them and is the right way to compare amounts held in this class.
     */
    public BigDecimal machineMoney;                //机器价值
    /**
     * 客户厂家id
     */
    public Integer factoryId;

    /**
     * A millisecond timestamp, while productTerm below, also commented as the insurance term, is
     * an Integer; the two are stored separately and never reconciled here.
     */
    public Long insuranceAssignTime;            //保险期限 日期时间戳(毫秒)
    /**
     * Boxed, so unboxing it into an int while it is still null throws a NullPointerException.
     */
    public Integer productCountInsurance;            //保险份数

    /**
     * The policyholder, beneficiary and insured groups share type, name and card fields; only the
     * policyholder and the insured also carry telephone and address, and only the insured has an
     * attachment field.
     */
    public Integer customerUserType;            //投保人类型
    public String customerUserName;            //投保人名称
    public String customerUserTelephone;                //投保人手机号码
    public String customerUserCard;            //投保人证件号码
    public String customerUserAddress;                //投保人地址

    public Integer benefitUserType;            //受益人类型
    public String benefitUserName;            //受益人名称
    public String benefitUserCard;                //受益人证件号码

    public Integer insuredUserType;            //被保人类型
    public String insuredUserName;            //被保人名称
    public String insuredUserCard;            //被保人证件号码
    public String insuredUserTelephone;            //被保人手机号码
    public String insuredUserAddress;             //被保人地址
    public String insuredUserFile;                //被保人附件

    public Integer dealerId; // 订单经销商ID
    public Integer dealerSendType; // 订单经销商类型


    public Integer productId;                //产品编号
    public String productName;                //产品名称
    public Integer productType;                //产品类型
    public Integer productTerm;                //保险期限
    public String productThumb;                //产品头图
    /**
     * Held as raw text; this class never parses or checks its contents.
     */
    public String fileJson;                //上传的图片

    public BigDecimal premiumEstimated;                //预估保费

    public String appointInfo; //参保字段内容
    public String appointExtraInfo; //参保补充内容
    /**
     * depreciateInfo and productDepreciateJson below are two unrelated strings; setting one leaves
     * the other unchanged.
     */
    public String depreciateInfo; // 残值信息

    public Integer productMachineType; // 产品机器分类参保触发策略
    public BigDecimal productRebateDealer; //返佣
    public BigDecimal productDiscountDealer;//折扣
    /**
     * Primitive int, so it defaults to 0 and can never be null; an unset value cannot be told
     * apart from an explicit 0.
     */
    public int productDiscountAvailable;//是否允许库存折现
    public BigDecimal productDiscountRenewal;//积分折扣
    public BigDecimal productDiscountTime;//时间价值

    public Integer orderFactoryId; // 订单厂家id
    /**
     * Boxed, so null stays distinct from any value that was explicitly set.
     */
    public Integer statusRenewable;             //保险产品是否允许续保
    public String productActiveTips;             //保险产品--激活手册
    public String productDepreciateJson;             //产品残值json


    public Integer productScene;             //产品使用场景
    /**
     * Set to 4 when an instance is constructed, so a new order reports this source unless
     * setOriginType changes it; Java deserialization fills the field from the stream instead of
     * running this initializer again.
     */
    public Integer originType = 4;// 订单来源类型
    /**
     * Null until set; an empty list and a missing list are different states to callers.
     */
    public List<NetOrderInsuranceItem> items; //保险险种列表


    public Integer getProductScene() {
        return productScene;
    }

    public void setProductScene(Integer productScene) {
        this.productScene = productScene;
    }

    public Integer getOriginType() {
        return originType;
    }

    /**
     * Accepts null, which replaces the default 4, so getOriginType can then return null.
     */
    public void setOriginType(Integer originType) {
        this.originType = originType;
    }

    public String getInsuranceItems() {
        return insuranceItems;
    }

    public void setInsuranceItems(String insuranceItems) {
        this.insuranceItems = insuranceItems;
    }

    public Long getInsuranceAssignTime() {
        return insuranceAssignTime;
    }

    public void setInsuranceAssignTime(Long insuranceAssignTime) {
        this.insuranceAssignTime = insuranceAssignTime;
    }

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

    public String getInsuredUserTelephone() {
        return insuredUserTelephone;
    }

    public void setInsuredUserTelephone(String insuredUserTelephone) {
        this.insuredUserTelephone = insuredUserTelephone;
    }

    public String getInsuredUserAddress() {
        return insuredUserAddress;
    }

    public void setInsuredUserAddress(String insuredUserAddress) {
        this.insuredUserAddress = insuredUserAddress;
    }

    public String getInsuredUserFile() {
        return insuredUserFile;
    }

    public void setInsuredUserFile(String insuredUserFile) {
        this.insuredUserFile = insuredUserFile;
    }

    public Integer getCustomerUserType() {
        return customerUserType;
    }

    public void setCustomerUserType(Integer customerUserType) {
        this.customerUserType = customerUserType;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public void setCustomerUserName(String customerUserName) {
        this.customerUserName = customerUserName;
    }

    public String getCustomerUserTelephone() {
        return customerUserTelephone;
    }

    public void setCustomerUserTelephone(String customerUserTelephone) {
        this.customerUserTelephone = customerUserTelephone;
    }

    public String getCustomerUserCard() {
        return customerUserCard;
    }

    public void setCustomerUserCard(String customerUserCard) {
        this.customerUserCard = customerUserCard;
    }

    public String getCustomerUserAddress() {
        return customerUserAddress;
    }

    public void setCustomerUserAddress(String customerUserAddress) {
        this.customerUserAddress = customerUserAddress;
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

    public Integer getDealerId() {
        return dealerId;
    }

    public void setDealerId(Integer dealerId) {
        this.dealerId = dealerId;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public Integer getProductTerm() {
        return productTerm;
    }

    public void setProductTerm(Integer productTerm) {
        this.productTerm = productTerm;
    }

    public String getProductThumb() {
        return productThumb;
    }

    public void setProductThumb(String productThumb) {
        this.productThumb = productThumb;
    }

    public Integer getProductMachineType() {
        return productMachineType;
    }

    public void setProductMachineType(Integer productMachineType) {
        this.productMachineType = productMachineType;
    }

    public BigDecimal getProductRebateDealer() {
        return productRebateDealer;
    }

    public void setProductRebateDealer(BigDecimal productRebateDealer) {
        this.productRebateDealer = productRebateDealer;
    }

    public BigDecimal getProductDiscountDealer() {
        return productDiscountDealer;
    }

    public void setProductDiscountDealer(BigDecimal productDiscountDealer) {
        this.productDiscountDealer = productDiscountDealer;
    }

    public Integer getDealerSendType() {
        return dealerSendType;
    }

    public void setDealerSendType(Integer dealerSendType) {
        this.dealerSendType = dealerSendType;
    }

    /**
     * Returns 0 when the value was never set.
     */
    public int getProductDiscountAvailable() {
        return productDiscountAvailable;
    }

    public void setProductDiscountAvailable(int productDiscountAvailable) {
        this.productDiscountAvailable = productDiscountAvailable;
    }

    public BigDecimal getProductDiscountTime() {
        return productDiscountTime;
    }

    public void setProductDiscountTime(BigDecimal productDiscountTime) {
        this.productDiscountTime = productDiscountTime;
    }

    public BigDecimal getProductDiscountRenewal() {
        return productDiscountRenewal;
    }

    public void setProductDiscountRenewal(BigDecimal productDiscountRenewal) {
        this.productDiscountRenewal = productDiscountRenewal;
    }

    public String getProductActiveTips() {
        return productActiveTips;
    }

    public void setProductActiveTips(String productActiveTips) {
        this.productActiveTips = productActiveTips;
    }

    public String getProductDepreciateJson() {
        return productDepreciateJson;
    }

    public void setProductDepreciateJson(String productDepreciateJson) {
        this.productDepreciateJson = productDepreciateJson;
    }

    public Integer getStatusRenewable() {
        return statusRenewable;
    }

    public void setStatusRenewable(Integer statusRenewable) {
        this.statusRenewable = statusRenewable;
    }

    public BigDecimal getPremiumEstimated() {
        return premiumEstimated;
    }

    public void setPremiumEstimated(BigDecimal premiumEstimated) {
        this.premiumEstimated = premiumEstimated;
    }

    public String getAppointInfo() {
        return appointInfo;
    }

    public void setAppointInfo(String appointInfo) {
        this.appointInfo = appointInfo;
    }

    public String getAppointExtraInfo() {
        return appointExtraInfo;
    }

    public void setAppointExtraInfo(String appointExtraInfo) {
        this.appointExtraInfo = appointExtraInfo;
    }

    public String getDepreciateInfo() {
        return depreciateInfo;
    }

    public void setDepreciateInfo(String depreciateInfo) {
        this.depreciateInfo = depreciateInfo;
    }

    public String getFileJson() {
        return fileJson;
    }

    public void setFileJson(String fileJson) {
        this.fileJson = fileJson;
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

    public Long getMachineBuyTime() {
        return machineBuyTime;
    }

    public void setMachineBuyTime(Long machineBuyTime) {
        this.machineBuyTime = machineBuyTime;
    }

    public String getMachineFactoryModel() {
        return machineFactoryModel;
    }

    public void setMachineFactoryModel(String machineFactoryModel) {
        this.machineFactoryModel = machineFactoryModel;
    }

    public String getMachineEngine() {
        return machineEngine;
    }

    public void setMachineEngine(String machineEngine) {
        this.machineEngine = machineEngine;
    }

    public String getMachineCard() {
        return machineCard;
    }

    public void setMachineCard(String machineCard) {
        this.machineCard = machineCard;
    }

    public String getMachineBrandName() {
        return machineBrandName;
    }

    public void setMachineBrandName(String machineBrandName) {
        this.machineBrandName = machineBrandName;
    }

    public BigDecimal getMachineMoney() {
        return machineMoney;
    }

    public void setMachineMoney(BigDecimal machineMoney) {
        this.machineMoney = machineMoney;
    }

    public Integer getOrderFactoryId() {
        return orderFactoryId;
    }

    public void setOrderFactoryId(Integer orderFactoryId) {
        this.orderFactoryId = orderFactoryId;
    }

    public Integer getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(Integer factoryId) {
        this.factoryId = factoryId;
    }

    /**
     * Returns the boxed value, which may be null; callers assigning it to an int need a null
     * check.
     */
    public Integer getProductCountInsurance() {
        return productCountInsurance;
    }

    public void setProductCountInsurance(Integer productCountInsurance) {
        this.productCountInsurance = productCountInsurance;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change
     * this order's items; the result is null if setItems was never called.
     */
    public List<NetOrderInsuranceItem> getItems() {
        return items;
    }

    /**
     * Keeps the caller's reference, so the order and the caller share one list afterwards.
     */
    public void setItems(List<NetOrderInsuranceItem> items) {
        this.items = items;
    }


    /**
     * Static nested class, so an item holds no reference to an enclosing order and can be created
     * or serialized on its own.
     */
    public static class NetOrderInsuranceItem implements Serializable {
        public static final long serialVersionUID = 1L;
        public String itemCode;//险种编码
        public String itemNameWnong;//系统险种名称
        public String itemNameCpic;
        public BigDecimal moneyInsurance;//保额 显示险种总保额
        /**
         * Numerator and denominator are stored as two separate Integers and never divided here;
         * for example 5 over 1000 stands for 0.005. Code that computes the ratio must guard
         * against a null or zero denominator, and BigDecimal.divide without a rounding mode throws
         * ArithmeticException for a non-terminating result such as 1 over 3.
         */
        public Integer rateNumerator; //保费比例（分子）
        public Integer rateDenominator; //保费比例（分母）
        /**
         * Per-item value, separate from the order-level productRebateDealer; nothing here sums
         * item values into the order.
         */
        public BigDecimal rebate; //返佣

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemNameWnong() {
            return itemNameWnong;
        }

        public void setItemNameWnong(String itemNameWnong) {
            this.itemNameWnong = itemNameWnong;
        }

        public String getItemNameCpic() {
            return itemNameCpic;
        }

        public void setItemNameCpic(String itemNameCpic) {
            this.itemNameCpic = itemNameCpic;
        }

        public BigDecimal getMoneyInsurance() {
            return moneyInsurance;
        }

        public void setMoneyInsurance(BigDecimal moneyInsurance) {
            this.moneyInsurance = moneyInsurance;
        }

        /**
         * May return null; see the rate fields for the checks needed before dividing.
         */
        public Integer getRateDenominator() {
            return rateDenominator;
        }

        public void setRateDenominator(Integer rateDenominator) {
            this.rateDenominator = rateDenominator;
        }

        public Integer getRateNumerator() {
            return rateNumerator;
        }

        public void setRateNumerator(Integer rateNumerator) {
            this.rateNumerator = rateNumerator;
        }

        public BigDecimal getRebate() {
            return rebate;
        }

        public void setRebate(BigDecimal rebate) {
            this.rebate = rebate;
        }
    }


}
