/*
 * Holds a list result made of a count plus order records, where each record nests its processing
 * history, contact entries, devices with their attached files, and per-machine money figures.
 * Every class is a plain holder: public fields paired with getters and setters that read or write
 * the same field with no checks, copies or derived values, so direct field access and accessors
 * reach identical storage. A few accessors convert between a wrapper type and a primitive, which
 * makes a null in those fields throw when it passes through them. Raw string fields sit beside
 * list fields of related content, and nothing here keeps the two in step.
 */
package com.quavibex.business.loan.model;

import com.quavibex.business.model.MediaBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level holder; total and data are set independently, so nothing ties total to data.size(). A
 * caller may see total at 25 while data holds 10 entries, and should read data.size() when it
 * needs the list length.
 */
public class CommitLoanInfoBean implements Serializable {

    /**
     * Primitive int, so an instance that never had it set reads 0, which cannot be told apart from
     * an explicit count of zero.
     */
    public int total;

    /**
     * Null until assigned; no empty list is created by default, so callers must check for null
     * before iterating.
     */
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes the caller makes to that
     * list show up here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record. Primitive fields such as id, status and the int flags read 0 when unset, while
     * wrapper fields such as loanInstallmentNumber, loanRepaymentType, loanTime, planTime and
     * statusCostPay read null, so only the wrapper fields can show that a value is absent rather
     * than zero.
     */
    public static class DataBean {
        public int id;
        public String orderNo;
        public String loanUserName;
        public String loanUserCard;
        public String loanUserMachineInfo;
        /**
         * BigDecimal keeps exact decimal digits; compare amounts with compareTo, because equals
         * also compares scale, so 1.0 and 1.00 are unequal under equals but compareTo returns 0.
         */
        public BigDecimal loanMoney;
        /**
         * Wrapper type, so null means never supplied; unboxing it into an int without a null check
         * throws NullPointerException.
         */
        public Integer loanInstallmentNumber;
        public Integer loanRepaymentType;
        /**
         * Nullable Long, and its getter returns Long as well, so reading it never unboxes;
         * contrast createTime below.
         */
        public Long loanTime;
        /**
         * Int flag that defaults to 0 when unset; any meaning of its values is decided outside
         * this class.
         */
        public int xydThreeYearFlag;
        /**
         * Kept as a raw String; nothing in this class parses or checks it.
         */
        public String xydMachineRequest;
        public int wnFiveYearFlag;
        /**
         * Declared as a nullable Long, but getCreateTime and setCreateTime work with primitive
         * long, so a null stored here throws when read through the getter.
         */
        public Long createTime;
        /**
         * Int code with no mapping here; the text forms statusView, statusDelaerView and
         * statusCustomerView are separate fields that a change to this value does not update.
         */
        public int status;
        public String dealerName;
        public String dealerCode;
        /**
         * Separate string from loanUserCard; neither is derived from the other, so updating one
         * leaves the other as it was.
         */
        public String loanUserCardComplete;
        public String loanUserTelephone;
        /**
         * Raw string stored next to loanUserCardPhotoList; the class never converts between them,
         * so code that fills one must fill the other itself if both are read.
         */
        public String loanUserCardPhotoJson;
        public String machineJson;
        /**
         * Exact decimal amount, independent of loanMoney; nothing here adds or compares the two.
         */
        public BigDecimal costMoney;
        /**
         * Wrapper Integer, so it reads null when never set, unlike the primitive status fields
         * which read 0.
         */
        public Integer statusCostPay;
        /**
         * Raw string kept alongside loanGuaranteeList with no conversion between them; the same
         * holds for loanBankCardFile and loanBankCardList.
         */
        public String loanGuaranteeFile;
        public String loanBankCardFile;
        public String loanBankCardCode;
        public String loanBankName;
        /**
         * Nullable Long, like loanTime; its getter returns Long without unboxing.
         */
        public Long planTime;
        /**
         * Primitive int status, 0 when unset, separate from status and statusUserConfirm.
         */
        public int statusMachine;
        public int statusUserConfirm;
        /**
         * History entries; lastHandle is a separate field and is not computed from this list, so
         * the last element here and lastHandle can differ if only one is updated.
         */
        public List<HandlesBean> handles;
        /**
         * Contact entries, null until set; each LinkMenBean carries nullable wrapper fields only.
         */
        public List<LinkMenBean> linkmens;
        /**
         * Device entries; each DevicesBean carries both a raw files string and a list of FilesBean
         * that are not linked.
         */
        public List<DevicesBean> devices;
        /**
         * Its type LastHandleBean has the same fields as HandlesBean but is a distinct class, so
         * an element of handles cannot be assigned here without copying each field.
         */
        public LastHandleBean lastHandle;
        /**
         * Text form held separately from the int status; setStatus does not change it.
         */
        public String statusView;
        public String statusDelaerView;
        public String statusCustomerView;
        /**
         * Path strings and baseZoneId are stored independently; nothing checks that the id, the
         * name path and the view string describe the same zone.
         */
        public String baseZoneIdPath;
        public String baseZoneNamePath;
        public String baseZoneNamePathView;
        /**
         * Typed as Object, so it may hold any runtime type; callers must check with instanceof
         * before casting.
         */
        public Object baseAddressView;
        public int baseZoneId;
        public String baseZoneName;
        /**
         * Stored as a String, so comparisons must use equals rather than numeric ordering.
         */
        public String versionId;
        /**
         * Per-machine entries with their own loanMoney; nothing here sums them into this record's
         * loanMoney.
         */
        public List<MachinesBean> machines;
        /**
         * Media lists are null until set and unrelated to the raw string fields of similar names.
         */
        public List<MediaBean> loanUserCardPhotoList;
        public List<MediaBean> loanMachineHisList;
        public List<MediaBean> loanGuaranteeList;
        public List<MediaBean> loanBankCardList;

        /**
         * Returns the stored list reference, so mutations through it affect this record.
         */
        public List<MediaBean> getLoanUserCardPhotoList() {
            return loanUserCardPhotoList;
        }

        /**
         * Stores the caller's list without copying.
         */
        public void setLoanUserCardPhotoList(List<MediaBean> loanUserCardPhotoList) {
            this.loanUserCardPhotoList = loanUserCardPhotoList;
        }

        public List<MediaBean> getLoanMachineHisList() {
            return loanMachineHisList;
        }

        public void setLoanMachineHisList(List<MediaBean> loanMachineHisList) {
            this.loanMachineHisList = loanMachineHisList;
        }

        public List<MediaBean> getLoanGuaranteeList() {
            return loanGuaranteeList;
        }

        public void setLoanGuaranteeList(List<MediaBean> loanGuaranteeList) {
            this.loanGuaranteeList = loanGuaranteeList;
        }

        public List<MediaBean> getLoanBankCardList() {
            return loanBankCardList;
        }

        public void setLoanBankCardList(List<MediaBean> loanBankCardList) {
            this.loanBankCardList = loanBankCardList;
        }

        /**
         * Returns the primitive, 0 when never set.
         */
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

        public String getBaseZoneNamePathView() {
            return baseZoneNamePathView;
        }

        public void setBaseZoneNamePathView(String baseZoneNamePathView) {
            this.baseZoneNamePathView = baseZoneNamePathView;
        }

        /**
         * Returns whatever object was stored, of any type, or null.
         */
        public Object getBaseAddressView() {
            return baseAddressView;
        }

        /**
         * Accepts any object, so no type is enforced at this point.
         */
        public void setBaseAddressView(Object baseAddressView) {
            this.baseAddressView = baseAddressView;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getLoanUserName() {
            return loanUserName;
        }

        public void setLoanUserName(String loanUserName) {
            this.loanUserName = loanUserName;
        }

        public String getLoanUserCard() {
            return loanUserCard;
        }

        public void setLoanUserCard(String loanUserCard) {
            this.loanUserCard = loanUserCard;
        }

        public String getLoanUserMachineInfo() {
            return loanUserMachineInfo;
        }

        public void setLoanUserMachineInfo(String loanUserMachineInfo) {
            this.loanUserMachineInfo = loanUserMachineInfo;
        }

        /**
         * Returns the stored BigDecimal; since BigDecimal is immutable, callers cannot change the
         * held amount through the returned value.
         */
        public BigDecimal getLoanMoney() {
            return loanMoney;
        }

        public void setLoanMoney(BigDecimal loanMoney) {
            this.loanMoney = loanMoney;
        }

        /**
         * Returns the wrapper, so no unboxing happens and null passes through unchanged.
         */
        public Integer getLoanInstallmentNumber() {
            return loanInstallmentNumber;
        }

        public void setLoanInstallmentNumber(Integer loanInstallmentNumber) {
            this.loanInstallmentNumber = loanInstallmentNumber;
        }

        public Integer getLoanRepaymentType() {
            return loanRepaymentType;
        }

        public void setLoanRepaymentType(Integer loanRepaymentType) {
            this.loanRepaymentType = loanRepaymentType;
        }

        /**
         * Returns the Long as stored, so null is returned rather than thrown.
         */
        public Long getLoanTime() {
            return loanTime;
        }

        public void setLoanTime(Long loanTime) {
            this.loanTime = loanTime;
        }

        public int getXydThreeYearFlag() {
            return xydThreeYearFlag;
        }

        public void setXydThreeYearFlag(int xydThreeYearFlag) {
            this.xydThreeYearFlag = xydThreeYearFlag;
        }

        public String getXydMachineRequest() {
            return xydMachineRequest;
        }

        public void setXydMachineRequest(String xydMachineRequest) {
            this.xydMachineRequest = xydMachineRequest;
        }

        public int getWnFiveYearFlag() {
            return wnFiveYearFlag;
        }

        public void setWnFiveYearFlag(int wnFiveYearFlag) {
            this.wnFiveYearFlag = wnFiveYearFlag;
        }

        /**
         * Unboxes the Long field to long, so it throws NullPointerException when createTime is
         * null; for a record whose createTime was never assigned, read the public field and test
         * it for null instead.
         */
        public long getCreateTime() {
            return createTime;
        }

        /**
         * Autoboxes the argument, so a value written through this setter is never null; only a
         * direct field write can store null.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Primitive return; 0 is the value for a record that never had status set.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public String getLoanUserCardComplete() {
            return loanUserCardComplete;
        }

        public void setLoanUserCardComplete(String loanUserCardComplete) {
            this.loanUserCardComplete = loanUserCardComplete;
        }

        public String getLoanUserTelephone() {
            return loanUserTelephone;
        }

        public void setLoanUserTelephone(String loanUserTelephone) {
            this.loanUserTelephone = loanUserTelephone;
        }

        public String getLoanUserCardPhotoJson() {
            return loanUserCardPhotoJson;
        }

        public void setLoanUserCardPhotoJson(String loanUserCardPhotoJson) {
            this.loanUserCardPhotoJson = loanUserCardPhotoJson;
        }

        public String getMachineJson() {
            return machineJson;
        }

        public void setMachineJson(String machineJson) {
            this.machineJson = machineJson;
        }

        public BigDecimal getCostMoney() {
            return costMoney;
        }

        public void setCostMoney(BigDecimal costMoney) {
            this.costMoney = costMoney;
        }

        /**
         * Returns the wrapper as stored, null included.
         */
        public Integer getStatusCostPay() {
            return statusCostPay;
        }

        public void setStatusCostPay(Integer statusCostPay) {
            this.statusCostPay = statusCostPay;
        }

        public String getLoanGuaranteeFile() {
            return loanGuaranteeFile;
        }

        public void setLoanGuaranteeFile(String loanGuaranteeFile) {
            this.loanGuaranteeFile = loanGuaranteeFile;
        }

        public String getLoanBankCardFile() {
            return loanBankCardFile;
        }

        public void setLoanBankCardFile(String loanBankCardFile) {
            this.loanBankCardFile = loanBankCardFile;
        }

        public String getLoanBankCardCode() {
            return loanBankCardCode;
        }

        public void setLoanBankCardCode(String loanBankCardCode) {
            this.loanBankCardCode = loanBankCardCode;
        }

        public String getLoanBankName() {
            return loanBankName;
        }

        public void setLoanBankName(String loanBankName) {
            this.loanBankName = loanBankName;
        }

        /**
         * Returns the Long as stored, so null is returned rather than thrown.
         */
        public Long getPlanTime() {
            return planTime;
        }

        public void setPlanTime(Long planTime) {
            this.planTime = planTime;
        }

        public int getStatusMachine() {
            return statusMachine;
        }

        public void setStatusMachine(int statusMachine) {
            this.statusMachine = statusMachine;
        }

        public int getStatusUserConfirm() {
            return statusUserConfirm;
        }

        public void setStatusUserConfirm(int statusUserConfirm) {
            this.statusUserConfirm = statusUserConfirm;
        }

        /**
         * Returns the stored list reference; null if never set.
         */
        public List<HandlesBean> getHandles() {
            return handles;
        }

        public void setHandles(List<HandlesBean> handles) {
            this.handles = handles;
        }

        public List<LinkMenBean> getLinkmens() {
            return linkmens;
        }

        public void setLinkmens(List<LinkMenBean> linkmens) {
            this.linkmens = linkmens;
        }

        public List<DevicesBean> getDevices() {
            return devices;
        }

        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        /**
         * Null when no entry was assigned; nothing fills it from handles.
         */
        public LastHandleBean getLastHandle() {
            return lastHandle;
        }

        public void setLastHandle(LastHandleBean lastHandle) {
            this.lastHandle = lastHandle;
        }

        public String getStatusView() {
            return statusView;
        }

        public void setStatusView(String statusView) {
            this.statusView = statusView;
        }

        /**
         * Reads statusDelaerView, which is independent of the int status.
         */
        public String getStatusDelaerView() {
            return statusDelaerView;
        }

        public void setStatusDelaerView(String statusDelaerView) {
            this.statusDelaerView = statusDelaerView;
        }

        public String getStatusCustomerView() {
            return statusCustomerView;
        }

        public void setStatusCustomerView(String statusCustomerView) {
            this.statusCustomerView = statusCustomerView;
        }

        /**
         * Returns the String as stored; no parsing into a number happens here.
         */
        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        /**
         * Returns the stored list reference, null when unset.
         */
        public List<MachinesBean> getMachines() {
            return machines;
        }

        public void setMachines(List<MachinesBean> machines) {
            this.machines = machines;
        }

        /**
         * Single history entry with the same nine fields as HandlesBean; the two classes share no
         * common type, so code handling both must treat them separately.
         */
        public static class LastHandleBean {

            public int id;
            /**
             * Primitive int, so an entry that never had it set reads 0.
             */
            public int financeXydOrderId;
            public int event;
            public String eventName;
            public int handleUserId;
            /**
             * Int code with no mapping here; 0 when unset.
             */
            public int handleUserType;
            public String handleUserName;
            /**
             * Primitive long, 0 when unset, unlike the nullable Long time fields on DataBean.
             */
            public long handleTime;
            public String handleContent;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getFinanceXydOrderId() {
                return financeXydOrderId;
            }

            public void setFinanceXydOrderId(int financeXydOrderId) {
                this.financeXydOrderId = financeXydOrderId;
            }

            /**
             * Int code; eventName is a separate field and is not derived from it.
             */
            public int getEvent() {
                return event;
            }

            public void setEvent(int event) {
                this.event = event;
            }

            public String getEventName() {
                return eventName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public int getHandleUserId() {
                return handleUserId;
            }

            public void setHandleUserId(int handleUserId) {
                this.handleUserId = handleUserId;
            }

            public int getHandleUserType() {
                return handleUserType;
            }

            public void setHandleUserType(int handleUserType) {
                this.handleUserType = handleUserType;
            }

            public String getHandleUserName() {
                return handleUserName;
            }

            public void setHandleUserName(String handleUserName) {
                this.handleUserName = handleUserName;
            }

            /**
             * Returns the primitive long, so this never throws on an unset value and yields 0
             * instead.
             */
            public long getHandleTime() {
                return handleTime;
            }

            public void setHandleTime(long handleTime) {
                this.handleTime = handleTime;
            }

            public String getHandleContent() {
                return handleContent;
            }

            public void setHandleContent(String handleContent) {
                this.handleContent = handleContent;
            }
        }

        /**
         * Element type of DataBean.handles; the field set matches LastHandleBean field for field.
         */
        public static class HandlesBean {

            public int id;
            /**
             * Primitive int, 0 when unset, matching the same field on LastHandleBean.
             */
            public int financeXydOrderId;
            public int event;
            public String eventName;
            public int handleUserId;
            public int handleUserType;
            public String handleUserName;
            /**
             * Primitive long, 0 when unset.
             */
            public long handleTime;
            public String handleContent;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getFinanceXydOrderId() {
                return financeXydOrderId;
            }

            public void setFinanceXydOrderId(int financeXydOrderId) {
                this.financeXydOrderId = financeXydOrderId;
            }

            /**
             * Int code paired with eventName; neither is filled from the other.
             */
            public int getEvent() {
                return event;
            }

            public void setEvent(int event) {
                this.event = event;
            }

            public String getEventName() {
                return eventName;
            }

            public void setEventName(String eventName) {
                this.eventName = eventName;
            }

            public int getHandleUserId() {
                return handleUserId;
            }

            public void setHandleUserId(int handleUserId) {
                this.handleUserId = handleUserId;
            }

            public int getHandleUserType() {
                return handleUserType;
            }

            public void setHandleUserType(int handleUserType) {
                this.handleUserType = handleUserType;
            }

            public String getHandleUserName() {
                return handleUserName;
            }

            public void setHandleUserName(String handleUserName) {
                this.handleUserName = handleUserName;
            }

            public long getHandleTime() {
                return handleTime;
            }

            public void setHandleTime(long handleTime) {
                this.handleTime = handleTime;
            }

            public String getHandleContent() {
                return handleContent;
            }

            public void setHandleContent(String handleContent) {
                this.handleContent = handleContent;
            }
        }

        /**
         * Element type of DataBean.linkmens; every field is a reference type, so an unset field
         * reads null rather than 0.
         */
        public static class LinkMenBean {

            public String card;
            /**
             * Integer here, while DevicesBean.orderId is a primitive int, so this one can be null
             * and the other cannot.
             */
            public Integer orderId;
            /**
             * Nullable Integer; unbox only after a null check.
             */
            public Integer type;
            public String relation;
            public String name;
            public String telephone;

            public String getCard() {
                return card;
            }

            public void setCard(String card) {
                this.card = card;
            }

            /**
             * Returns the wrapper without unboxing, so null passes through.
             */
            public Integer getOrderId() {
                return orderId;
            }

            public void setOrderId(Integer orderId) {
                this.orderId = orderId;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }

        /**
         * Implements Serializable, so Java serialization writes its non-transient fields,
         * including the files string, while fileList is left out.
         */
        public static class DevicesBean implements Serializable {

            public int id;
            /**
             * Primitive int, so it reads 0 when unset, unlike LinkMenBean.orderId.
             */
            public int orderId;
            /**
             * Device code and gpsCode are separate strings with no link kept between them.
             */
            public String deviceCode;
            public String gpsCode;
            // kept out of serialization
            public transient List<FilesBean> fileList;
            /**
             * Non-transient String, so it survives Java serialization while fileList does not;
             * nothing in this class rebuilds fileList from it, so after a round trip only this
             * string remains and fileList reads null.
             */
            public String files;
            /**
             * Primitive int, but its setter takes Integer, so a null passed to the setter throws
             * before anything is stored.
             */
            public int insuranceStatus;
            /**
             * Nullable Integer, while its setter takes int, so the setter can never clear it back
             * to null.
             */
            public Integer insuranceOrderId;

            /**
             * Returns null for an instance read back through Java deserialization, even if the
             * list was set before writing, because the field is transient.
             */
            public List<FilesBean> getFileList() {
                return fileList;
            }

            /**
             * Stores the list reference only; the files string is not updated.
             */
            public void setFileList(List<FilesBean> fileList) {
                this.fileList = fileList;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public String getGpsCode() {
                return gpsCode;
            }

            public void setGpsCode(String gpsCode) {
                this.gpsCode = gpsCode;
            }

            /**
             * Returns the raw string as stored; no parsing takes place.
             */
            public String getFiles() {
                return files;
            }

            public void setFiles(String files) {
                this.files = files;
            }

            /**
             * Returns the primitive, 0 when never set.
             */
            public int getInsuranceStatus() {
                return insuranceStatus;
            }

            /**
             * Assigning the Integer to an int field unboxes it, so passing null throws
             * NullPointerException and leaves the previous value in place.
             */
            public void setInsuranceStatus(Integer insuranceStatus) {
                this.insuranceStatus = insuranceStatus;
            }

            /**
             * Returns the wrapper, so null is returned when the field was never set or was written
             * as null directly.
             */
            public Integer getInsuranceOrderId() {
                return insuranceOrderId;
            }

            /**
             * Boxes the int into the Integer field; to store null, the public field has to be
             * written directly.
             */
            public void setInsuranceOrderId(int insuranceOrderId) {
                this.insuranceOrderId = insuranceOrderId;
            }

            /**
             * Serializable file entry; its non-transient fields are written by Java serialization,
             * while fileList is left out.
             */
            public static class FilesBean implements Serializable {

                /**
                 * Primitive int that reads 0 when unset, separate from the Object id below;
                 * nothing keeps them equal.
                 */
                public int fileId;
                /**
                 * Raw string with no conversion to or from fileList.
                 */
                public String fileJson;
                public String fileName;
                public String fileType;
                /**
                 * Typed as Object, so it may carry any runtime type; check with instanceof before
                 * casting.
                 */
                public Object id;
                /**
                 * Stored as a plain String; nothing here checks its format.
                 */
                public String exampleUrl;

                /**
                 * 图片列表
                 */
                public transient List<MediaBean> fileList;


                /**
                 * Returns null after Java deserialization, because the field is transient;
                 * fileJson is not used to rebuild it.
                 */
                public List<MediaBean> getFileList() {
                    return fileList;
                }

                /**
                 * Stores the list reference only; fileJson stays as it was.
                 */
                public void setFileList(List<MediaBean> fileList) {
                    this.fileList = fileList;
                }

                /**
                 * Declared after the accessors; field order does not change behavior. Primitive
                 * int, so it reads 0 when unset.
                 */
                public int financeXydOrderGpsIndex;
                /**
                 * Primitive int, 0 when unset.
                 */
                public int financeXydOrderId;

                public int getFileId() {
                    return fileId;
                }

                public void setFileId(int fileId) {
                    this.fileId = fileId;
                }

                /**
                 * Returns the raw string as stored.
                 */
                public String getFileJson() {
                    return fileJson;
                }

                public void setFileJson(String fileJson) {
                    this.fileJson = fileJson;
                }

                public String getFileName() {
                    return fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public String getFileType() {
                    return fileType;
                }

                public void setFileType(String fileType) {
                    this.fileType = fileType;
                }

                public int getFinanceXydOrderGpsIndex() {
                    return financeXydOrderGpsIndex;
                }

                public void setFinanceXydOrderGpsIndex(int financeXydOrderGpsIndex) {
                    this.financeXydOrderGpsIndex = financeXydOrderGpsIndex;
                }

                public int getFinanceXydOrderId() {
                    return financeXydOrderId;
                }

                public void setFinanceXydOrderId(int financeXydOrderId) {
                    this.financeXydOrderId = financeXydOrderId;
                }

                /**
                 * Returns the Object as stored, of any type or null.
                 */
                public Object getId() {
                    return id;
                }

                /**
                 * Accepts any object, so no type is enforced.
                 */
                public void setId(Object id) {
                    this.id = id;
                }

                public String getExampleUrl() {
                    return exampleUrl;
                }

                public void setExampleUrl(String exampleUrl) {
                    this.exampleUrl = exampleUrl;
                }
            }
        }

        /**
         * Element type of DataBean.machines and Serializable; the money fields are stored values
         * only, with no arithmetic done here.
         */
        public static class MachinesBean implements Serializable {

            /**
             * Primitive int ids read 0 when unset.
             */
            public int id;
            public int orderId;
            public int status;
            public int orderMachineId;
            public int machineFactoryId;
            public String machineFactoryName;
            public int machineDeviceId;
            public String machineDeviceName;
            public int machineModelId;
            public String machineModelName;
            public int machineBrandId;
            public String machineBrandName;
            /**
             * Nullable Integer, unlike the int id fields, so it can mark an absent count.
             */
            public Integer machineCount;
            /**
             * Per-machine amount, separate from DataBean.loanMoney; nothing adds machine amounts
             * together or checks them against the record total.
             */
            public BigDecimal loanMoney;
            /**
             * Stored as Integer, but its getter returns int and its setter takes int, so a null
             * here throws when read through the getter.
             */
            public Integer machineSubsidyStatus;
            /**
             * Bounds stored as given; nothing checks that machineMoneyMax is at least
             * machineMoneyMin, or that loanMoney lies between them.
             */
            public BigDecimal machineMoneyMax;
            public BigDecimal machineMoneyMin;
            /**
             * BigDecimal keeps the rate exact; compare it with compareTo rather than equals,
             * because equals also compares scale.
             */
            public BigDecimal machineSubsidyRate;
            /**
             * Nullable Integer, returned as the wrapper by its getter.
             */
            public Integer machineGpsType;
            public BigDecimal machineGpsMoney;
            /**
             * Raw string; nothing in this class parses it.
             */
            public String planMoneyCostDetails;
            /**
             * The three planned subsidy parts are stored apart from planMoneySubsidyTotal; nothing
             * sums them, so parts of 100, 50 and 30 give a total of 180 only if the sender stored
             * 180.
             */
            public BigDecimal planMoneySubsidyInsurance;
            public BigDecimal planMoneySubsidyService;
            public BigDecimal planMoneySubsidyGps;
            /**
             * Held independently of subsidyGiveTotalMoney and planMoneySubsidyTotal; no relation
             * among them is checked.
             */
            public BigDecimal subsidyEnableTotalMoney;
            public BigDecimal planMoneySubsidyTotal;
            public BigDecimal subsidyGiveTotalMoney;
            /**
             * Text field stored as given; not built from the name fields.
             */
            public String machineView;
            /**
             * The base-prefixed fields are separate values from machineFactoryName,
             * machineDeviceName, machineModelName, machineCount and loanMoney; setting one side
             * leaves the other unchanged.
             */
            public String baseMachineFactoryName;
            public String baseMachineDeviceName;
            public String baseMachineModelName;
            /**
             * Nullable Integer, independent of machineCount.
             */
            public Integer baseMachineCount;
            /**
             * Exact decimal amount, independent of loanMoney in the same entry.
             */
            public BigDecimal baseLoanMoney;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBaseMachineFactoryName() {
                return baseMachineFactoryName;
            }

            public void setBaseMachineFactoryName(String baseMachineFactoryName) {
                this.baseMachineFactoryName = baseMachineFactoryName;
            }

            public String getBaseMachineDeviceName() {
                return baseMachineDeviceName;
            }

            public void setBaseMachineDeviceName(String baseMachineDeviceName) {
                this.baseMachineDeviceName = baseMachineDeviceName;
            }

            public String getBaseMachineModelName() {
                return baseMachineModelName;
            }

            public void setBaseMachineModelName(String baseMachineModelName) {
                this.baseMachineModelName = baseMachineModelName;
            }

            public Integer getBaseMachineCount() {
                return baseMachineCount;
            }

            public void setBaseMachineCount(Integer baseMachineCount) {
                this.baseMachineCount = baseMachineCount;
            }

            public BigDecimal getBaseLoanMoney() {
                return baseLoanMoney;
            }

            public void setBaseLoanMoney(BigDecimal baseLoanMoney) {
                this.baseLoanMoney = baseLoanMoney;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getOrderMachineId() {
                return orderMachineId;
            }

            public void setOrderMachineId(int orderMachineId) {
                this.orderMachineId = orderMachineId;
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

            public int getMachineDeviceId() {
                return machineDeviceId;
            }

            public void setMachineDeviceId(int machineDeviceId) {
                this.machineDeviceId = machineDeviceId;
            }

            public String getMachineDeviceName() {
                return machineDeviceName;
            }

            public void setMachineDeviceName(String machineDeviceName) {
                this.machineDeviceName = machineDeviceName;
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

            /**
             * Returns the wrapper without unboxing, so null passes through.
             */
            public Integer getMachineCount() {
                return machineCount;
            }

            public void setMachineCount(Integer machineCount) {
                this.machineCount = machineCount;
            }

            public BigDecimal getLoanMoney() {
                return loanMoney;
            }

            public void setLoanMoney(BigDecimal loanMoney) {
                this.loanMoney = loanMoney;
            }

            /**
             * Unboxes the Integer field, so it throws NullPointerException when
             * machineSubsidyStatus is null; read the public field and test it for null when the
             * value may be absent.
             */
            public int getMachineSubsidyStatus() {
                return machineSubsidyStatus;
            }

            /**
             * Boxes the int, so values written here are never null; only direct field writes can
             * store null.
             */
            public void setMachineSubsidyStatus(int machineSubsidyStatus) {
                this.machineSubsidyStatus = machineSubsidyStatus;
            }

            public BigDecimal getMachineMoneyMax() {
                return machineMoneyMax;
            }

            public void setMachineMoneyMax(BigDecimal machineMoneyMax) {
                this.machineMoneyMax = machineMoneyMax;
            }

            public BigDecimal getMachineMoneyMin() {
                return machineMoneyMin;
            }

            public void setMachineMoneyMin(BigDecimal machineMoneyMin) {
                this.machineMoneyMin = machineMoneyMin;
            }

            public BigDecimal getMachineSubsidyRate() {
                return machineSubsidyRate;
            }

            public void setMachineSubsidyRate(BigDecimal machineSubsidyRate) {
                this.machineSubsidyRate = machineSubsidyRate;
            }

            /**
             * Returns the wrapper as stored, so null is returned rather than thrown.
             */
            public Integer getMachineGpsType() {
                return machineGpsType;
            }

            public void setMachineGpsType(Integer machineGpsType) {
                this.machineGpsType = machineGpsType;
            }

            public BigDecimal getMachineGpsMoney() {
                return machineGpsMoney;
            }

            public void setMachineGpsMoney(BigDecimal machineGpsMoney) {
                this.machineGpsMoney = machineGpsMoney;
            }

            public String getPlanMoneyCostDetails() {
                return planMoneyCostDetails;
            }

            public void setPlanMoneyCostDetails(String planMoneyCostDetails) {
                this.planMoneyCostDetails = planMoneyCostDetails;
            }

            public BigDecimal getPlanMoneySubsidyInsurance() {
                return planMoneySubsidyInsurance;
            }

            public void setPlanMoneySubsidyInsurance(BigDecimal planMoneySubsidyInsurance) {
                this.planMoneySubsidyInsurance = planMoneySubsidyInsurance;
            }

            public BigDecimal getPlanMoneySubsidyService() {
                return planMoneySubsidyService;
            }

            public void setPlanMoneySubsidyService(BigDecimal planMoneySubsidyService) {
                this.planMoneySubsidyService = planMoneySubsidyService;
            }

            public BigDecimal getPlanMoneySubsidyGps() {
                return planMoneySubsidyGps;
            }

            public void setPlanMoneySubsidyGps(BigDecimal planMoneySubsidyGps) {
                this.planMoneySubsidyGps = planMoneySubsidyGps;
            }

            public BigDecimal getSubsidyEnableTotalMoney() {
                return subsidyEnableTotalMoney;
            }

            public void setSubsidyEnableTotalMoney(BigDecimal subsidyEnableTotalMoney) {
                this.subsidyEnableTotalMoney = subsidyEnableTotalMoney;
            }

            /**
             * Returns the stored total; it is not recomputed from the insurance, service and gps
             * parts.
             */
            public BigDecimal getPlanMoneySubsidyTotal() {
                return planMoneySubsidyTotal;
            }

            public void setPlanMoneySubsidyTotal(BigDecimal planMoneySubsidyTotal) {
                this.planMoneySubsidyTotal = planMoneySubsidyTotal;
            }

            public BigDecimal getSubsidyGiveTotalMoney() {
                return subsidyGiveTotalMoney;
            }

            public void setSubsidyGiveTotalMoney(BigDecimal subsidyGiveTotalMoney) {
                this.subsidyGiveTotalMoney = subsidyGiveTotalMoney;
            }

            public String getMachineView() {
                return machineView;
            }

            public void setMachineView(String machineView) {
                this.machineView = machineView;
            }
        }

    }
}
