/*
 * Holds a list result of insurance orders: an int total beside a list of order records, each a
 * flat set of public fields with plain getters and setters, plus nested holders for a task (which
 * itself carries payment data) and for invoice details. No method computes or validates anything
 * except getInsuranceLimitAssignTime and getUpdateTime, which hand back 0L where the field is
 * null. Every field is public, so reading or writing it directly has the same effect as its
 * accessor. Each list getter returns the stored reference itself, so changes made through it
 * change this bean.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * The wrapper keeps total and data apart: total is a primitive int that starts at 0 on a fresh
 * instance and is never recomputed when data changes, so code that needs the number of records
 * actually held should use data.size() after checking data for null.
 */
public class InsuranceOrderListBean {

    public int total;
    /**
     * Starts null, not empty. The setter stores whatever reference it receives, including null,
     * and getData returns that same list, so adding to or clearing the returned list alters this
     * bean directly.
     */
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record. Most scalar fields are boxed Integer, Long or Double and start null, so
     * unboxing a getter result into a primitive, as in int s = getStatus(), throws
     * NullPointerException when the value was never set. The few primitive int fields
     * (productDiscountAvailable, giftStatus, statusRenewable) start at 0 instead, so for them an
     * unset value cannot be told apart from zero.
     */
    public static class DataBean {

        /**
         * The element type is the FileBean nested in InsuranceItemBean.DataBean. With no import
         * naming any other InsuranceItemBean, that simple name resolves to the class in this
         * package, which is why the items list further down has to spell out the ui.bean class in
         * full.
         */
        public List<InsuranceItemBean.DataBean.FileBean> proofFileList;
        /**
         * Boxed Integer, so compare two records' ids with equals, not ==. With == the check
         * compares references: two ids of 100 usually match because small values are cached, but
         * two ids of 1000 can compare unequal even though the numbers are the same.
         */
        public Integer id;
        public Integer statusTip;
        public String orderNo;
        public String insuranceNo;
        /**
         * Held as a plain string next to the typed insurances and items lists. No code in this
         * class parses it into either list or keeps the three in step, so changing one leaves the
         * others as they were.
         */
        public String insuranceItems;
        public Integer productCountInsurance;
        public Integer productMachineType;
        public String productActiveTips;
        public String productThumb;
        /**
         * Primitive int while its neighbouring discount fields are Double, so this one reads 0
         * when never set, whereas the others read null.
         */
        public int productDiscountAvailable;
        /**
         * Boxed Double, so a missing value is null rather than 0.0. Arithmetic such as premium *
         * productDiscountDealer unboxes both sides and throws NullPointerException if either is
         * null, so check before combining these values.
         */
        public Double productDiscountDealer;
        public Double productDiscountTime;
        public Double productDiscountRenewal;
        public String tipText;
        /**
         * Double arithmetic carries binary rounding: adding 0.1 and 0.2 yields
         * 0.30000000000000004, not 0.3. Round or format money values like this one before showing
         * or comparing them.
         */
        public Double premium;
        public Integer productId;
        public String productName;
        public String productType;
        public String productTerm;
        public String productRebateInsurance;
        public String productRebateDealer;
        public Integer dealerId;
        public String dealerCode;
        public String dealerName;
        public Integer dealerUserId;
        public String dealerUserName;
        /**
         * Unlike the Integer ids above, this id and the zone ids below are Strings, so matching
         * them against a numeric id needs an explicit conversion in one direction or the other.
         */
        public String machineTypeId;
        public String machineTypeName;
        public String machineBrandName;
        public String machineFactoryModel;
        public String machineEngine;
        public String machineCard;
        public Double machineMoney;
        /**
         * A boxed Long with no link to machineBuyTimeView further down: setting one leaves the
         * other untouched, so code that edits the purchase time must also refresh the view string
         * wherever that string is shown.
         */
        public Long machineBuyTime;
        /**
         * Zone data is spread over four separate strings: an id, a name and two path strings.
         * Nothing here splits the paths or checks that the four agree with each other.
         */
        public String baseZoneId;
        public String baseZoneName;
        public String baseZoneIdPath;
        public String baseZoneNamePath;
        /**
         * A second, independent group of person and zone strings laid out like the base zone
         * group. The two groups share no code, so copying one into the other has to be done field
         * by field.
         */
        public String emsUserName;
        public String emsUserTelephone;
        public String emsZoneId;
        public String emsZoneName;
        public String emsZoneIdPath;
        public String emsZoneNamePath;
        public String emsUserAddress;
        /**
         * Raw string. Nothing in this class parses it into proofFileList, so the two can hold
         * different files.
         */
        public String fileJson;
        /**
         * The invoice appears twice, as this raw string and as the typed invoiceBean on the next
         * line. No method here fills one from the other, so a caller that sets one must set or
         * rebuild the other itself.
         */
        public String invoiceJson;
        public InvoiceBean invoiceBean;
        public Integer createUserId;
        public String createUserName;
        public Long createTime;
        public Integer updateUserId;
        public String updateUserName;
        /**
         * Read through getUpdateTime, a null here comes back as 0L, but code that reads the public
         * field directly still sees null and must handle it.
         */
        public Long updateTime;
        public Double insuranceMoney;
        /**
         * Start and end are independent boxed Longs. No method checks that both are set or that
         * the start does not come after the end.
         */
        public Long insuranceTimeStart;
        public Long insuranceTimeEnd;
        public String insuranceAssignTimeView;
        public String insuranceDay;
        public Long insuranceAssignTime;
        /**
         * May be null in the field; only the getter turns that into 0L.
         */
        public Long insuranceLimitAssignTime;
        public String insuranceQrCode;
        public String cpicQrCode;
        public String cpicPdfUrl;
        /**
         * Several status codes sit side by side: status, statusTip, statusPay, statusSettle,
         * statusAppShow and the int statusRenewable. The class attaches no meaning to their values
         * and does not make them agree with one another.
         */
        public Integer status;
        public String policyUserPdf;
        public String productAppointInfo;
        public String serviceFlow;
        public String serviceTelephone;
        public String versionId;
        public String memo;
        public String voidMemo;
        public String userIdFilePath;
        /**
         * An Integer flag rather than a boolean, so besides the numbers it carries it can also be
         * null. Test it with equals or a null check before unboxing; isDepreciated below follows
         * the same pattern.
         */
        public Integer isAppointed;
        public String memoAppoint;
        public String machineBuyTimeView;
        public Integer customerUserType;
        /**
         * orderFactoryId and factoryId are two separate fields with separate accessors; setting
         * one does not change the other.
         */
        public Integer orderFactoryId;
        public Integer factoryId;
        public Integer productScene;
        public Integer isDepreciated;
        public String memoDepreciate;
        public Integer checkUserId;
        public String checkUserName;
        public Long checkTime;
        public Integer benefitUserType;
        public String benefitUserName;
        public String benefitUserCard;
        public Integer originType;
        public String slipInsuranceInfo;
        public String slipGuaranteeInfo;
        public String invoiceDealerName;
        public String invoiceDealerCode;
        public String depreciateInfo;
        public String appointInfo;
        public String appointExtraInfo;
        /**
         * The display string and the statusAppShow code two lines down are stored separately.
         * Nothing here derives the text from the code, so both must be updated together if either
         * changes.
         */
        public String statusAppShowView;
        public Integer statusSettle;
        public Integer statusAppShow;
        /**
         * A list beside the single appointInfo and appointExtraInfo strings. The class does not
         * build this list from those strings or the reverse.
         */
        public List<String> appoints;
        public Integer insuredUserType;
        public String insuredUserName;
        public String insuredUserTelephone;
        public String insuredUserCard;
        public String insuredUserAddress;
        public String insuredUserFile;
        public String customerUserName;
        public String customerUserTelephone;
        public String customerUserCard;
        public String customerUserAddress;

        /**
         * Accessors in this class mirror their fields one to one and add no checks. A setter
         * accepts null and its getter returns it unchanged, except for the two time getters
         * further down that turn null into 0L.
         */
        public Integer getProductMachineType() {
            return productMachineType;
        }

        public void setProductMachineType(Integer productMachineType) {
            this.productMachineType = productMachineType;
        }

        public String getPolicyUserPdf() {
            return policyUserPdf;
        }

        public void setPolicyUserPdf(String policyUserPdf) {
            this.policyUserPdf = policyUserPdf;
        }

        public String getProductAppointInfo() {
            return productAppointInfo;
        }

        public void setProductAppointInfo(String productAppointInfo) {
            this.productAppointInfo = productAppointInfo;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getServiceFlow() {
            return serviceFlow;
        }

        public void setServiceFlow(String serviceFlow) {
            this.serviceFlow = serviceFlow;
        }

        public String getServiceTelephone() {
            return serviceTelephone;
        }

        public void setServiceTelephone(String serviceTelephone) {
            this.serviceTelephone = serviceTelephone;
        }


        /**
         * 贴纸图片
         */
        public String stickerPicture;
        /**
         * A typed list of MediaBean beside the single stickerPicture string above. Neither field's
         * accessor fills the other, so the two can disagree.
         */
        public List<MediaBean> stickerPictureList;
        /**
         * 贴纸状态
         */
        public Integer stickerStatus;
        /**
         * 陪护礼状态
         */
        public int giftStatus;
        /**
         * 陪护礼备注
         */
        public String giftMemo;

        /**
         * Returns the stored list itself, or null if none was set, so callers iterating it need a
         * null check.
         */
        public List<MediaBean> getStickerPictureList() {
            return stickerPictureList;
        }

        public void setStickerPictureList(List<MediaBean> stickerPictureList) {
            this.stickerPictureList = stickerPictureList;
        }

        /**
         * Declared between methods, which Java allows. Its position has no effect on behaviour,
         * and like the other boxed fields it starts null.
         */
        public Integer statusPay;

        /**
         * May be null, in which case getTask returns null. Code that reads task.payDataBean must
         * check both levels before going deeper.
         */
        public TaskBean task;
        /**
         * Elements are the DataBean nested in this package's InsuranceItemBean, a different type
         * from the elements of items on the next line.
         */
        public List<InsuranceItemBean.DataBean> insurances;
        /**
         * Written out in full because the simple name InsuranceItemBean in this file already means
         * the class in this package, as used by insurances above. These are two distinct types, so
         * elements cannot be moved between the two lists without converting them.
         */
        public List<com.quavibex.business.ui.bean.InsuranceItemBean> items;
        /**
         * 发货方式
         */
        public Integer dealerSendType;
        /**
         * Raw string with no parsing in this class. It is not linked to depreciateInfo or
         * memoDepreciate.
         */
        public String productDepreciateJson;
        /**
         * The only field in the class with an initializer: an instance made with new starts at 1,
         * not null. It has no accessor in this class, so code reads and writes it as a public
         * field.
         */
        public Integer emsType = 1;

        public Integer getDealerSendType() {
            return dealerSendType;
        }

        public void setDealerSendType(Integer dealerSendType) {
            this.dealerSendType = dealerSendType;
        }
        /**
         * 投保单是否允许续保
         */
        public int statusRenewable;

        public int getStatusRenewable() {
            return statusRenewable;
        }

        public void setStatusRenewable(int statusRenewable) {
            this.statusRenewable = statusRenewable;
        }

        /**
         * Returns the typed invoice holder or null. It is not rebuilt from invoiceJson on read.
         */
        public InvoiceBean getInvoiceBean() {
            return invoiceBean;
        }

        public void setInvoiceBean(InvoiceBean invoiceBean) {
            this.invoiceBean = invoiceBean;
        }

        /**
         * Returns the boxed flag as stored, so the result can be null and must be checked before
         * being unboxed into an int.
         */
        public Integer getIsDepreciated() {
            return isDepreciated;
        }

        public void setIsDepreciated(Integer isDepreciated) {
            this.isDepreciated = isDepreciated;
        }

        public String getMemoDepreciate() {
            return memoDepreciate;
        }

        public void setMemoDepreciate(String memoDepreciate) {
            this.memoDepreciate = memoDepreciate;
        }

        public Integer getProductScene() {
            return productScene;
        }

        public void setProductScene(Integer productScene) {
            this.productScene = productScene;
        }

        public Integer getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(Integer factoryId) {
            this.factoryId = factoryId;
        }

        /**
         * Independent of getFactoryId: each getter reads only its own field.
         */
        public Integer getOrderFactoryId() {
            return orderFactoryId;
        }

        public void setOrderFactoryId(Integer orderFactoryId) {
            this.orderFactoryId = orderFactoryId;
        }

        public Integer getIsAppointed() {
            return isAppointed;
        }

        public void setIsAppointed(Integer isAppointed) {
            this.isAppointed = isAppointed;
        }

        public String getMemoAppoint() {
            return memoAppoint;
        }

        public void setMemoAppoint(String memoAppoint) {
            this.memoAppoint = memoAppoint;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getVoidMemo() {
            return voidMemo;
        }

        public void setVoidMemo(String voidMemo) {
            this.voidMemo = voidMemo;
        }

        /**
         * Boxed; a record whose pay status was never set returns null here, not 0.
         */
        public Integer getStatusPay() {
            return statusPay;
        }

        public void setStatusPay(Integer statusPay) {
            this.statusPay = statusPay;
        }

        public String getUserIdFilePath() {
            return userIdFilePath;
        }

        public void setUserIdFilePath(String userIdFilePath) {
            this.userIdFilePath = userIdFilePath;
        }

        /**
         * Returns a boxed count that can be null; unboxing it for arithmetic, as in count + 1,
         * throws NullPointerException on null.
         */
        public Integer getProductCountInsurance() {
            return productCountInsurance;
        }

        public void setProductCountInsurance(Integer productCountInsurance) {
            this.productCountInsurance = productCountInsurance;
        }

        public String getProductActiveTips() {
            return productActiveTips;
        }

        public void setProductActiveTips(String productActiveTips) {
            this.productActiveTips = productActiveTips;
        }

        public String getProductThumb() {
            return productThumb;
        }

        public void setProductThumb(String productThumb) {
            this.productThumb = productThumb;
        }

        /**
         * Returns the stored list reference or null. Adding a file through it changes this record
         * without calling the setter.
         */
        public List<InsuranceItemBean.DataBean.FileBean> getProofFileList() {
            return proofFileList;
        }

        public void setProofFileList(List<InsuranceItemBean.DataBean.FileBean> proofFileList) {
            this.proofFileList = proofFileList;
        }

        public List<InsuranceItemBean.DataBean> getInsurances() {
            return insurances;
        }

        public void setInsurances(List<InsuranceItemBean.DataBean> insurances) {
            this.insurances = insurances;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getInsuranceNo() {
            return insuranceNo;
        }

        public void setInsuranceNo(String insuranceNo) {
            this.insuranceNo = insuranceNo;
        }

        public String getInsuranceItems() {
            return insuranceItems;
        }

        public void setInsuranceItems(String insuranceItems) {
            this.insuranceItems = insuranceItems;
        }

        /**
         * The result can be null; treat null separately from a discount of 0.0 before using it in
         * a calculation.
         */
        public Double getProductDiscountDealer() {
            return productDiscountDealer;
        }

        public void setProductDiscountDealer(Double productDiscountDealer) {
            this.productDiscountDealer = productDiscountDealer;
        }

        public Double getPremium() {
            return premium;
        }

        public void setPremium(Double premium) {
            this.premium = premium;
        }

        /**
         * Never null, because the field is a primitive int that defaults to 0.
         */
        public int getProductDiscountAvailable() {
            return productDiscountAvailable;
        }

        public void setProductDiscountAvailable(int productDiscountAvailable) {
            this.productDiscountAvailable = productDiscountAvailable;
        }

        public Double getProductDiscountTime() {
            return productDiscountTime;
        }

        public void setProductDiscountTime(Double productDiscountTime) {
            this.productDiscountTime = productDiscountTime;
        }

        public Double getProductDiscountRenewal() {
            return productDiscountRenewal;
        }

        public void setProductDiscountRenewal(Double productDiscountRenewal) {
            this.productDiscountRenewal = productDiscountRenewal;
        }

        public Integer getStatusTip() {
            return statusTip;
        }

        public void setStatusTip(Integer statusTip) {
            this.statusTip = statusTip;
        }

        public Double getInsuranceMoney() {
            return insuranceMoney;
        }

        public void setInsuranceMoney(Double insuranceMoney) {
            this.insuranceMoney = insuranceMoney;
        }

        public Long getInsuranceTimeStart() {
            return insuranceTimeStart;
        }

        public void setInsuranceTimeStart(Long insuranceTimeStart) {
            this.insuranceTimeStart = insuranceTimeStart;
        }

        public Long getInsuranceTimeEnd() {
            return insuranceTimeEnd;
        }

        public void setInsuranceTimeEnd(Long insuranceTimeEnd) {
            this.insuranceTimeEnd = insuranceTimeEnd;
        }

        public String getInsuranceDay() {
            return insuranceDay;
        }

        public void setInsuranceDay(String insuranceDay) {
            this.insuranceDay = insuranceDay;
        }

        public Long getInsuranceAssignTime() {
            return insuranceAssignTime;
        }

        public void setInsuranceAssignTime(Long insuranceAssignTime) {
            this.insuranceAssignTime = insuranceAssignTime;
        }

        /**
         * Maps an unset value to 0L: a null field returns 0, and a field holding 42 returns 42.
         * Callers can therefore unbox without a null check, but they cannot tell an unset limit
         * from one actually set to 0, and the field itself keeps holding null.
         */
        public Long getInsuranceLimitAssignTime() {
            return insuranceLimitAssignTime == null ? 0L : insuranceLimitAssignTime;
        }

        /**
         * Stores null as given; the substitution with 0L happens only when the getter reads the
         * value.
         */
        public void setInsuranceLimitAssignTime(Long insuranceLimitAssignTime) {
            this.insuranceLimitAssignTime = insuranceLimitAssignTime;
        }

        public String getInsuranceQrCode() {
            return insuranceQrCode;
        }

        public void setInsuranceQrCode(String insuranceQrCode) {
            this.insuranceQrCode = insuranceQrCode;
        }

        public String getCpicQrCode() {
            return cpicQrCode;
        }

        public void setCpicQrCode(String cpicQrCode) {
            this.cpicQrCode = cpicQrCode;
        }

        public String getCpicPdfUrl() {
            return cpicPdfUrl;
        }

        public void setCpicPdfUrl(String cpicPdfUrl) {
            this.cpicPdfUrl = cpicPdfUrl;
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

        public String getInsuredUserTelephone() {
            return insuredUserTelephone;
        }

        public void setInsuredUserTelephone(String insuredUserTelephone) {
            this.insuredUserTelephone = insuredUserTelephone;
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

        public String getInsuredUserFile() {
            return insuredUserFile;
        }

        public void setInsuredUserFile(String insuredUserFile) {
            this.insuredUserFile = insuredUserFile;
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

        /**
         * Returns the boxed code as stored, which can be null; compare it with equals or a
         * null-safe check rather than unboxing straight into a switch.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getStatusAppShow() {
            return statusAppShow;
        }

        public void setStatusAppShow(Integer statusAppShow) {
            this.statusAppShow = statusAppShow;
        }

        public String getStatusAppShowView() {
            return statusAppShowView;
        }

        public void setStatusAppShowView(String statusAppShowView) {
            this.statusAppShowView = statusAppShowView;
        }

        /**
         * Primitive int, so a record whose gift status was never set reports 0.
         */
        public int getGiftStatus() {
            return giftStatus;
        }

        public void setGiftStatus(int giftStatus) {
            this.giftStatus = giftStatus;
        }

        public String getGiftMemo() {
            return giftMemo;
        }

        public void setGiftMemo(String giftMemo) {
            this.giftMemo = giftMemo;
        }

        public Integer getStickerStatus() {
            return stickerStatus;
        }

        public void setStickerStatus(Integer stickerStatus) {
            this.stickerStatus = stickerStatus;
        }

        public String getStickerPicture() {
            return stickerPicture;
        }

        public void setStickerPicture(String stickerPicture) {
            this.stickerPicture = stickerPicture;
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

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getProductTerm() {
            return productTerm;
        }

        public void setProductTerm(String productTerm) {
            this.productTerm = productTerm;
        }

        public String getProductRebateInsurance() {
            return productRebateInsurance;
        }

        public void setProductRebateInsurance(String productRebateInsurance) {
            this.productRebateInsurance = productRebateInsurance;
        }

        public String getProductRebateDealer() {
            return productRebateDealer;
        }

        public void setProductRebateDealer(String productRebateDealer) {
            this.productRebateDealer = productRebateDealer;
        }

        /**
         * Returns the raw string as stored; callers that need structured files must parse it
         * themselves or use proofFileList.
         */
        public String getFileJson() {
            return fileJson;
        }

        public void setFileJson(String fileJson) {
            this.fileJson = fileJson;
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

        public Integer getDealerUserId() {
            return dealerUserId;
        }

        public void setDealerUserId(Integer dealerUserId) {
            this.dealerUserId = dealerUserId;
        }

        public String getDealerUserName() {
            return dealerUserName;
        }

        public void setDealerUserName(String dealerUserName) {
            this.dealerUserName = dealerUserName;
        }

        public String getMachineTypeId() {
            return machineTypeId;
        }

        public void setMachineTypeId(String machineTypeId) {
            this.machineTypeId = machineTypeId;
        }

        public String getMachineTypeName() {
            return machineTypeName;
        }

        public void setMachineTypeName(String machineTypeName) {
            this.machineTypeName = machineTypeName;
        }

        public String getMachineBrandName() {
            return machineBrandName;
        }

        public void setMachineBrandName(String machineBrandName) {
            this.machineBrandName = machineBrandName;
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

        /**
         * Boxed Double that can be null; the floating-point rounding noted on premium applies here
         * as well.
         */
        public Double getMachineMoney() {
            return machineMoney;
        }

        public void setMachineMoney(Double machineMoney) {
            this.machineMoney = machineMoney;
        }

        public Long getMachineBuyTime() {
            return machineBuyTime;
        }

        public void setMachineBuyTime(Long machineBuyTime) {
            this.machineBuyTime = machineBuyTime;
        }

        public String getBaseZoneId() {
            return baseZoneId;
        }

        public void setBaseZoneId(String baseZoneId) {
            this.baseZoneId = baseZoneId;
        }

        public String getBaseZoneName() {
            return baseZoneName;
        }

        public void setBaseZoneName(String baseZoneName) {
            this.baseZoneName = baseZoneName;
        }

        public String getBaseZoneIdPath() {
            return baseZoneIdPath;
        }

        public void setBaseZoneIdPath(String baseZoneIdPath) {
            this.baseZoneIdPath = baseZoneIdPath;
        }

        public String getBaseZoneNamePath() {
            return baseZoneNamePath;
        }

        public void setBaseZoneNamePath(String baseZoneNamePath) {
            this.baseZoneNamePath = baseZoneNamePath;
        }

        public String getEmsUserName() {
            return emsUserName;
        }

        public void setEmsUserName(String emsUserName) {
            this.emsUserName = emsUserName;
        }

        public String getEmsUserTelephone() {
            return emsUserTelephone;
        }

        public void setEmsUserTelephone(String emsUserTelephone) {
            this.emsUserTelephone = emsUserTelephone;
        }

        public String getEmsZoneId() {
            return emsZoneId;
        }

        public void setEmsZoneId(String emsZoneId) {
            this.emsZoneId = emsZoneId;
        }

        public String getEmsZoneName() {
            return emsZoneName;
        }

        public void setEmsZoneName(String emsZoneName) {
            this.emsZoneName = emsZoneName;
        }

        public String getEmsZoneIdPath() {
            return emsZoneIdPath;
        }

        public void setEmsZoneIdPath(String emsZoneIdPath) {
            this.emsZoneIdPath = emsZoneIdPath;
        }

        public String getEmsZoneNamePath() {
            return emsZoneNamePath;
        }

        public void setEmsZoneNamePath(String emsZoneNamePath) {
            this.emsZoneNamePath = emsZoneNamePath;
        }

        public String getEmsUserAddress() {
            return emsUserAddress;
        }

        public void setEmsUserAddress(String emsUserAddress) {
            this.emsUserAddress = emsUserAddress;
        }

        /**
         * Returns the raw invoice string only; the typed form comes from getInvoiceBean, and the
         * two are not synchronised.
         */
        public String getInvoiceJson() {
            return invoiceJson;
        }

        public void setInvoiceJson(String invoiceJson) {
            this.invoiceJson = invoiceJson;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Integer getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(Integer updateUserId) {
            this.updateUserId = updateUserId;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }

        /**
         * Maps null to 0L, so when two records are compared by this value a record with no update
         * time sorts as 0, below any positive time. The field itself still holds null for direct
         * readers.
         */
        public Long getUpdateTime() {
            return updateTime == null ? 0L : updateTime;
        }

        /**
         * Stores null as given; only the getter substitutes 0L on read.
         */
        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns null when no task is attached, so callers must check the result before calling
         * getPayDataBean on it.
         */
        public TaskBean getTask() {
            return task;
        }

        public void setTask(TaskBean task) {
            this.task = task;
        }

        public String getInsuranceAssignTimeView() {
            return insuranceAssignTimeView;
        }

        public void setInsuranceAssignTimeView(String insuranceAssignTimeView) {
            this.insuranceAssignTimeView = insuranceAssignTimeView;
        }

        public String getMachineBuyTimeView() {
            return machineBuyTimeView;
        }

        public void setMachineBuyTimeView(String machineBuyTimeView) {
            this.machineBuyTimeView = machineBuyTimeView;
        }

        public Integer getCustomerUserType() {
            return customerUserType;
        }

        public void setCustomerUserType(Integer customerUserType) {
            this.customerUserType = customerUserType;
        }

        public Integer getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(Integer checkUserId) {
            this.checkUserId = checkUserId;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public Long getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(Long checkTime) {
            this.checkTime = checkTime;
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

        public Integer getOriginType() {
            return originType;
        }

        public void setOriginType(Integer originType) {
            this.originType = originType;
        }

        public String getSlipInsuranceInfo() {
            return slipInsuranceInfo;
        }

        public void setSlipInsuranceInfo(String slipInsuranceInfo) {
            this.slipInsuranceInfo = slipInsuranceInfo;
        }

        public String getSlipGuaranteeInfo() {
            return slipGuaranteeInfo;
        }

        public void setSlipGuaranteeInfo(String slipGuaranteeInfo) {
            this.slipGuaranteeInfo = slipGuaranteeInfo;
        }

        public String getInvoiceDealerName() {
            return invoiceDealerName;
        }

        public void setInvoiceDealerName(String invoiceDealerName) {
            this.invoiceDealerName = invoiceDealerName;
        }

        public String getDepreciateInfo() {
            return depreciateInfo;
        }

        public void setDepreciateInfo(String depreciateInfo) {
            this.depreciateInfo = depreciateInfo;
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

        /**
         * Returns the stored list or null; the class never replaces a null list with an empty one.
         */
        public List<String> getAppoints() {
            return appoints;
        }

        public void setAppoints(List<String> appoints) {
            this.appoints = appoints;
        }

        public String getInvoiceDealerCode() {
            return invoiceDealerCode;
        }

        public void setInvoiceDealerCode(String invoiceDealerCode) {
            this.invoiceDealerCode = invoiceDealerCode;
        }

        public String getProductDepreciateJson() {
            return productDepreciateJson;
        }

        public void setProductDepreciateJson(String productDepreciateJson) {
            this.productDepreciateJson = productDepreciateJson;
        }

        public Integer getStatusSettle() {
            return statusSettle;
        }

        public void setStatusSettle(Integer statusSettle) {
            this.statusSettle = statusSettle;
        }

        public String getTipText() {
            return tipText;
        }

        public void setTipText(String tipText) {
            this.tipText = tipText;
        }

        /**
         * Returns the ui.bean list, not the model-package list held by insurances.
         */
        public List<com.quavibex.business.ui.bean.InsuranceItemBean> getItems() {
            return items;
        }

        public void setItems(List<com.quavibex.business.ui.bean.InsuranceItemBean> items) {
            this.items = items;
        }

        /**
         * Task record attached to an order. As a static nested class it holds no reference to any
         * enclosing DataBean instance, so an instance can be created on its own; its orderDealerId
         * is a plain Integer, not an object link back to the order.
         */
        public static class TaskBean {

            public Integer id;
            /**
             * A plain boxed number; nothing here checks it against the id of the DataBean that
             * holds this task.
             */
            public Integer orderDealerId;
            public String handleContent;
            public Integer createUserId;
            public String createUserName;
            public Long createTime;
            public Integer status;
            /**
             * May be null, separate from the task's own fields; code reading payNo or code must
             * check this reference first.
             */
            public PayDataBean payDataBean;

            public PayDataBean getPayDataBean() {
                return payDataBean;
            }

            public void setPayDataBean(PayDataBean payDataBean) {
                this.payDataBean = payDataBean;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getOrderDealerId() {
                return orderDealerId;
            }

            public void setOrderDealerId(Integer orderDealerId) {
                this.orderDealerId = orderDealerId;
            }

            public String getHandleContent() {
                return handleContent;
            }

            public void setHandleContent(String handleContent) {
                this.handleContent = handleContent;
            }

            public Integer getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(Integer createUserId) {
                this.createUserId = createUserId;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            /**
             * Two string fields with plain accessors. Static nested, so it can be created and
             * attached without an enclosing TaskBean instance.
             */
            public static class PayDataBean {
                public String payNo;
                public String code;

                public String getPayNo() {
                    return payNo;
                }

                public void setPayNo(String payNo) {
                    this.payNo = payNo;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }

        /**
         * Typed invoice details: three Integer type codes and four strings. Static nested, so it
         * is built on its own and attached through setInvoiceBean; it is not derived from
         * invoiceJson.
         */
        public static class InvoiceBean {

            /**
             * The three type codes are boxed and start null; the class gives their numbers no
             * meaning and does not check them against each other.
             */
            public Integer invoiceUserType;
            public Integer invoiceOpenType;
            public Integer invoiceTaxType;
            public String invoiceUserName;
            public String invoiceUserCard;
            public String invoiceUserAddress;
            /**
             * A single free-form string; nothing here splits it into separate parts.
             */
            public String invoiceBankInfo;

            public Integer getInvoiceUserType() {
                return invoiceUserType;
            }

            public void setInvoiceUserType(Integer invoiceUserType) {
                this.invoiceUserType = invoiceUserType;
            }

            public Integer getInvoiceOpenType() {
                return invoiceOpenType;
            }

            public void setInvoiceOpenType(Integer invoiceOpenType) {
                this.invoiceOpenType = invoiceOpenType;
            }

            public Integer getInvoiceTaxType() {
                return invoiceTaxType;
            }

            public void setInvoiceTaxType(Integer invoiceTaxType) {
                this.invoiceTaxType = invoiceTaxType;
            }

            public String getInvoiceUserName() {
                return invoiceUserName;
            }

            public void setInvoiceUserName(String invoiceUserName) {
                this.invoiceUserName = invoiceUserName;
            }

            public String getInvoiceUserCard() {
                return invoiceUserCard;
            }

            public void setInvoiceUserCard(String invoiceUserCard) {
                this.invoiceUserCard = invoiceUserCard;
            }

            public String getInvoiceUserAddress() {
                return invoiceUserAddress;
            }

            public void setInvoiceUserAddress(String invoiceUserAddress) {
                this.invoiceUserAddress = invoiceUserAddress;
            }

            /**
             * Returns the stored string unchanged, null included.
             */
            public String getInvoiceBankInfo() {
                return invoiceBankInfo;
            }

            public void setInvoiceBankInfo(String invoiceBankInfo) {
                this.invoiceBankInfo = invoiceBankInfo;
            }

        }
    }
}
