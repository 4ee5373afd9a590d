/*
 * Holds one page of request details as plain data: a total count plus a list of DataBean records,
 * each of which nests shipping, task, memo and line-item beans. Every class here only stores
 * values in public fields with matching getters and setters. None of them validates, derives or
 * converts anything, so whatever fills an instance decides what every field holds. Raw JSON text
 * and its list form sit side by side (resJson and resJsonList, fileJson and fileJsonList,
 * fileConfirmJson and fileConfirmList), and nothing here keeps each pair in step. Wrapper types
 * such as Integer and Long stay null when unset, while the primitives in DetailsBean and
 * ApplyFoodsBean fall back to 0.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 申请单详情
 */

public class FoodsDetailBean {


    /**
     * total is stored apart from data and nothing ties it to data.size(), so the two can differ.
     * Paging or display code must decide which of them it means.
     */
    public int total;
    /**
     * Null until something assigns it, so code that iterates it must guard against null as well as
     * against an empty list.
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
     * One request record: identifiers and counts, dealer and applicant data, contact and zone
     * data, and references to nested beans for shipping, the task, memo details, line items and
     * media lists. Every member is public and mutable, and nothing is computed from other members.
     */
    public static class DataBean {
        /**
         * id : 3
         * code : ApplyRes__20201105141150902
         * applyCategoryCount : 2
         * applyResCount : 0
         * dealerCode : 00048
         * dealerStoreId : 7020
         * dealerId : 10000033
         * dealerName : 【禁用】TESTDR1
         * applyUserId : 2323
         * applyTime : 1604556710908
         * applyMemo :
         * linkZoneId : 123123
         * linkZoneName : 渝南区
         * resJson :
         * status : 1
         * statusView : 待分派
         * shippingMemo :
         * shippingCategoryCount : 1
         * shippingResCount : 1
         * fileJson :
         * details : [{"id":4,"resInfoId":1,"resInfoCount":1,"applyResId":3,"resInfoName":"云农场-任意转券","resInfoType":"YNC_TRANSFERTICKET"},{"id":5,"resInfoId":2,"resInfoCount":1,"applyResId":3,"resInfoName":"生鲜电子券","resInfoType":"ETICKET"}]
         */

        public Integer id;
        public String code;
        /**
         * applyCategoryCount and applyResCount are kept exactly as assigned and are never
         * recounted from details. For example, two detail rows each with resInfoCount 1 give 2
         * rows and a sum of 2, whatever these fields say.
         */
        public Integer applyCategoryCount;
        public Integer applyResCount;
        public String dealerCode;
        /**
         * dealerStoreId is a String while dealerId is an Integer, so code that matches either
         * against ids of the other type must convert first.
         */
        public String dealerStoreId;
        public Integer dealerId;
        public String dealerName;
        /**
         * applyUserName is a separate field from applyUserId; setting the id never fills in the
         * name.
         */
        public Integer applyUserId;
        public String applyUserName;
        /**
         * applyTime is a boxed Long. Assigning it to a long unboxes it and throws
         * NullPointerException when it is null.
         */
        public Long applyTime;
        /**
         * This raw memo string is independent of the typed applyMemoBean below; changing one never
         * updates the other.
         */
        public String applyMemo;
        /**
         * linkAddress, linkUserName and linkUserTelephone are free text with no format checks
         * here.
         */
        public String linkAddress;
        public String linkUserName;
        public String linkUserTelephone;
        /**
         * linkZoneId is a String; its path companions, linkZoneNamePath and linkZoneIdPath, are
         * declared near their accessors further down.
         */
        public String linkZoneId;
        public String linkZoneName;
        /**
         * resJson keeps raw text, while resJsonList holds typed ResourceBean.DataBean items.
         * Setting one leaves the other unchanged.
         */
        public String resJson;
        /**
         * status and statusView are set independently, and the class never derives the text from
         * the number. In the sample above, status 1 arrives with its text already filled in;
         * updating only one of them leaves the pair out of step.
         */
        public Integer status;
        public String statusView;
        public String shippingMemo;
        /**
         * Like the apply counts, these shipping counts are stored as given and never checked
         * against details or the shipping bean.
         */
        public Integer shippingCategoryCount;
        public Integer shippingResCount;
        /**
         * fileJson is raw text; the typed media list for it lives in fileJsonList, and nothing
         * converts between them.
         */
        public String fileJson;
        /**
         * Stays null unless shipping data is assigned, so callers must check before reading nested
         * fields.
         */
        public ShippingBean shipping;
        /**
         * Also null until assigned; getResTask returns whatever was stored.
         */
        public ResTaskBean resTask;
        /**
         * The line items of this request; the sample above shows two rows. Each row carries its
         * own applyResId.
         */
        public List<DetailsBean> details;
        public List<ResourceBean.DataBean> resJsonList;
        public List<MediaBean> fileJsonList;
        /**
         * fileConfirmList and fileConfirmJson form another list-and-text pair that this class does
         * not sync.
         */
        public List<MediaBean> fileConfirmList;
        public String fileConfirmJson;
        /**
         * Five zone strings: id, name, id path, name path and a name-path view. They are stored
         * with no link to the linkZone fields, so the two zone sets may name different zones.
         */
        public String baseZoneId;
        public String baseZoneName;
        public String baseZoneIdPath;
        public String baseZoneNamePath;
        public String baseZoneNamePathView;

        /**
         * Typed memo details, held beside the plain applyMemo string without any conversion
         * between them.
         */
        public ApplyMemoBean applyMemoBean;
        public Integer type;
        /**
         * The only field here with an initial value: each new DataBean starts with "1" and keeps
         * it until something assigns the field. It has no getter or setter, so code must read or
         * change the public field directly.
         */
        public String originType="1";

        /**
         * Returns the boxed Integer, which is null when type was never set.
         */
        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public ApplyMemoBean getApplyMemoBean() {
            return applyMemoBean;
        }

        public void setApplyMemoBean(ApplyMemoBean applyMemoBean) {
            this.applyMemoBean = applyMemoBean;
        }

        /**
         * Returns the stored list reference itself, so changes made through the returned list show
         * up in this bean.
         */
        public List<MediaBean> getFileConfirmList() {
            return fileConfirmList;
        }

        public void setFileConfirmList(List<MediaBean> fileConfirmList) {
            this.fileConfirmList = fileConfirmList;
        }

        public String getFileConfirmJson() {
            return fileConfirmJson;
        }

        public void setFileConfirmJson(String fileConfirmJson) {
            this.fileConfirmJson = fileConfirmJson;
        }

        public List<MediaBean> getFileJsonList() {
            return fileJsonList;
        }

        public void setFileJsonList(List<MediaBean> fileJsonList) {
            this.fileJsonList = fileJsonList;
        }

        /**
         * Returns the stored list, which is null unless setResJsonList or the field was assigned;
         * it is never built from resJson.
         */
        public List<ResourceBean.DataBean> getResJsonList() {
            return resJsonList;
        }

        public void setResJsonList(List<ResourceBean.DataBean> resJsonList) {
            this.resJsonList = resJsonList;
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

        public String getBaseZoneNamePathView() {
            return baseZoneNamePathView;
        }

        public void setBaseZoneNamePathView(String baseZoneNamePathView) {
            this.baseZoneNamePathView = baseZoneNamePathView;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Integer getApplyCategoryCount() {
            return applyCategoryCount;
        }

        public void setApplyCategoryCount(Integer applyCategoryCount) {
            this.applyCategoryCount = applyCategoryCount;
        }

        public Integer getApplyResCount() {
            return applyResCount;
        }

        public void setApplyResCount(Integer applyResCount) {
            this.applyResCount = applyResCount;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public String getDealerStoreId() {
            return dealerStoreId;
        }

        public void setDealerStoreId(String dealerStoreId) {
            this.dealerStoreId = dealerStoreId;
        }

        public Integer getDealerId() {
            return dealerId;
        }

        public void setDealerId(Integer dealerId) {
            this.dealerId = dealerId;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public Integer getApplyUserId() {
            return applyUserId;
        }

        public void setApplyUserId(Integer applyUserId) {
            this.applyUserId = applyUserId;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public void setApplyUserName(String applyUserName) {
            this.applyUserName = applyUserName;
        }

        /**
         * May return null; see applyTime for the unboxing rule.
         */
        public Long getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(Long applyTime) {
            this.applyTime = applyTime;
        }

        public String getApplyMemo() {
            return applyMemo;
        }

        public void setApplyMemo(String applyMemo) {
            this.applyMemo = applyMemo;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
        }

        public String getLinkUserName() {
            return linkUserName;
        }

        public void setLinkUserName(String linkUserName) {
            this.linkUserName = linkUserName;
        }

        public String getLinkUserTelephone() {
            return linkUserTelephone;
        }

        public void setLinkUserTelephone(String linkUserTelephone) {
            this.linkUserTelephone = linkUserTelephone;
        }

        public String getLinkZoneId() {
            return linkZoneId;
        }

        public void setLinkZoneId(String linkZoneId) {
            this.linkZoneId = linkZoneId;
        }

        public String getLinkZoneName() {
            return linkZoneName;
        }

        public void setLinkZoneName(String linkZoneName) {
            this.linkZoneName = linkZoneName;
        }

        /**
         * These accessors for linkZoneNamePath and linkZoneIdPath appear before their fields; Java
         * permits field declarations anywhere in the class body, so the order has no effect.
         */
        public String getLinkZoneNamePath() {
            return linkZoneNamePath;
        }

        public void setLinkZoneNamePath(String linkZoneNamePath) {
            this.linkZoneNamePath = linkZoneNamePath;
        }

        public String getLinkZoneIdPath() {
            return linkZoneIdPath;
        }

        public void setLinkZoneIdPath(String linkZoneIdPath) {
            this.linkZoneIdPath = linkZoneIdPath;
        }

        /**
         * Path forms of the contact zone, kept as plain strings beside linkZoneId and
         * linkZoneName.
         */
        public String linkZoneNamePath;
        public String linkZoneIdPath;

        public String getResJson() {
            return resJson;
        }

        public void setResJson(String resJson) {
            this.resJson = resJson;
        }

        /**
         * Returns the boxed status, which is null when unset; compare it with equals or unbox it
         * only after a null check.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getStatusView() {
            return statusView;
        }

        public void setStatusView(String statusView) {
            this.statusView = statusView;
        }

        public String getShippingMemo() {
            return shippingMemo;
        }

        public void setShippingMemo(String shippingMemo) {
            this.shippingMemo = shippingMemo;
        }

        public Integer getShippingCategoryCount() {
            return shippingCategoryCount;
        }

        public void setShippingCategoryCount(Integer shippingCategoryCount) {
            this.shippingCategoryCount = shippingCategoryCount;
        }

        public Integer getShippingResCount() {
            return shippingResCount;
        }

        public void setShippingResCount(Integer shippingResCount) {
            this.shippingResCount = shippingResCount;
        }

        public String getFileJson() {
            return fileJson;
        }

        public void setFileJson(String fileJson) {
            this.fileJson = fileJson;
        }

        /**
         * Returns null when no shipping data has been assigned.
         */
        public ShippingBean getShipping() {
            return shipping;
        }

        public void setShipping(ShippingBean shipping) {
            this.shipping = shipping;
        }

        public ResTaskBean getResTask() {
            return resTask;
        }

        public void setResTask(ResTaskBean resTask) {
            this.resTask = resTask;
        }

        /**
         * Returns the list reference itself, not a copy; it can be null.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Small holder for an id, a name and a count. count is a primitive int, so an unset count
         * reads 0 rather than null, while id stays null.
         */
        public static class ApplyFoodsBean {
            public Integer id;
            public String name;
            public int count;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * Shipping record for a request: courier id, name and code, a packing user, a memo and its
         * own fileJson text. That text is separate from DataBean.fileJson.
         */
        public static class ShippingBean {
            /**
             * id : 1
             * applyResId : 24
             * expressId : 1
             * expressName : 韵达
             * expressCode : yunda123
             * fileJson : {"orderPhoto":[],"unCode":"ZATHJ000"}
             * createTime : 1603165622204
             * createUserId : 1942
             * memo : null
             * packUserName : 管理员
             */

            public Integer id;
            /**
             * applyResId refers to a request id, but nothing here checks that it matches the
             * enclosing DataBean.id.
             */
            public Integer applyResId;
            public Integer expressId;
            public String expressName;
            public String expressCode;
            /**
             * Kept as raw text. The sample above shows an object holding a list and a code, and
             * any caller that needs those values must parse the string itself.
             */
            public String fileJson;
            /**
             * A boxed Long that is null when unset; unboxing it then throws NullPointerException.
             */
            public Long createTime;
            public Integer createUserId;
            /**
             * createUserName is independent of createUserId; setting the id does not fill in the
             * name.
             */
            public String createUserName;
            public String memo;
            public String packUserName;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getApplyResId() {
                return applyResId;
            }

            public void setApplyResId(Integer applyResId) {
                this.applyResId = applyResId;
            }

            public Integer getExpressId() {
                return expressId;
            }

            public void setExpressId(Integer expressId) {
                this.expressId = expressId;
            }

            public String getExpressName() {
                return expressName;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public String getExpressCode() {
                return expressCode;
            }

            public void setExpressCode(String expressCode) {
                this.expressCode = expressCode;
            }

            public String getFileJson() {
                return fileJson;
            }

            public void setFileJson(String fileJson) {
                this.fileJson = fileJson;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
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

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getPackUserName() {
                return packUserName;
            }

            public void setPackUserName(String packUserName) {
                this.packUserName = packUserName;
            }
        }

        /**
         * Workflow task attached to a request: task status and type, a flow model id, node names,
         * and who created and handled it.
         */
        public static class ResTaskBean {
            /**
             * id : 1
             * applyResId : 24
             * taskStatus : 1
             * taskType : 1
             * flowStatus : null
             * flowModelId : 3
             * flowNode : APPLY
             * flowLossNode : null
             * handleContent : null
             * memo : null
             * handleUserType : USER
             * handleUserId : 2323
             * handleTime : 1604556710908
             * createUserType : 1
             * createUserId : 2323
             * createTime : 1604556710908
             */

            public Integer id;
            public Integer applyResId;
            public Integer taskStatus;
            public Integer taskType;
            /**
             * flowStatus is typed Object, so it holds whatever value is assigned, including null
             * as in the sample. Callers need an instanceof check before any cast.
             */
            public Object flowStatus;
            public Integer flowModelId;
            public String flowNode;
            /**
             * flowLossNode and handleContent are plain strings that are null until set.
             */
            public String flowLossNode;
            public String handleContent;
            public String memo;
            /**
             * handleUserType and handleUserId are Strings, while createUserType and createUserId
             * below are Integers. Comparing a handler with a creator needs a conversion, for
             * example handleUserId "2323" against createUserId 2323 in the sample above.
             */
            public String handleUserType;
            public String handleUserId;
            public String handleUserName;
            /**
             * handleTime and createTime are boxed Longs and follow the same null rule as
             * applyTime.
             */
            public Long handleTime;
            public Integer createUserType;
            public Integer createUserId;
            public String createUserName;
            public Long createTime;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getApplyResId() {
                return applyResId;
            }

            public void setApplyResId(Integer applyResId) {
                this.applyResId = applyResId;
            }

            public Integer getTaskStatus() {
                return taskStatus;
            }

            public void setTaskStatus(Integer taskStatus) {
                this.taskStatus = taskStatus;
            }

            public Integer getTaskType() {
                return taskType;
            }

            public void setTaskType(Integer taskType) {
                this.taskType = taskType;
            }

            /**
             * Returns the raw Object with no type check.
             */
            public Object getFlowStatus() {
                return flowStatus;
            }

            public void setFlowStatus(Object flowStatus) {
                this.flowStatus = flowStatus;
            }

            public Integer getFlowModelId() {
                return flowModelId;
            }

            public void setFlowModelId(Integer flowModelId) {
                this.flowModelId = flowModelId;
            }

            public String getFlowNode() {
                return flowNode;
            }

            public void setFlowNode(String flowNode) {
                this.flowNode = flowNode;
            }

            public String getFlowLossNode() {
                return flowLossNode;
            }

            public void setFlowLossNode(String flowLossNode) {
                this.flowLossNode = flowLossNode;
            }

            public String getHandleContent() {
                return handleContent;
            }

            public void setHandleContent(String handleContent) {
                this.handleContent = handleContent;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public String getHandleUserType() {
                return handleUserType;
            }

            public void setHandleUserType(String handleUserType) {
                this.handleUserType = handleUserType;
            }

            public String getHandleUserId() {
                return handleUserId;
            }

            public void setHandleUserId(String handleUserId) {
                this.handleUserId = handleUserId;
            }

            public String getHandleUserName() {
                return handleUserName;
            }

            public void setHandleUserName(String handleUserName) {
                this.handleUserName = handleUserName;
            }

            public Long getHandleTime() {
                return handleTime;
            }

            public void setHandleTime(Long handleTime) {
                this.handleTime = handleTime;
            }

            public Integer getCreateUserType() {
                return createUserType;
            }

            public void setCreateUserType(Integer createUserType) {
                this.createUserType = createUserType;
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
        }

        /**
         * Typed form of the request's memo details: purpose, sales counts, court type, and person,
         * staff and store counts. The name fields sit next to their numeric types.
         */
        public static class ApplyMemoBean {
            /**
             * "purposeType": 1,
             * "purposeTypeName": "自用",
             * "purposeMemo": "SY",
             * "hisSaleCount": 123,
             * "preSaleCount": 123,
             * "courtType": 1,
             * "courtTypeName": "基础网络",
             * "personCount": 123,
             * "hasLeader": 0,
             * "staffCount": 123,
             * "storeCount": 123
             */
            public Integer purposeType;
            /**
             * purposeTypeName is stored beside purposeType; nothing here maps the number to the
             * name or keeps them consistent.
             */
            public String purposeTypeName;
            public String purposeMemo;
            /**
             * Both sale counts are boxed Integers, so they are null rather than 0 when absent.
             */
            public Integer hisSaleCount;
            public Integer preSaleCount;
            public Integer courtType;
            /**
             * courtTypeName, like purposeTypeName, is stored apart from its numeric courtType.
             */
            public String courtTypeName;
            public Integer personCount;
            /**
             * hasLeader is an Integer rather than a boolean, so a yes/no test must compare the
             * number and handle null. Nothing here limits which values it may hold.
             */
            public Integer hasLeader;
            public Integer staffCount;
            public Integer storeCount;

            public Integer getPurposeType() {
                return purposeType;
            }

            public void setPurposeType(Integer purposeType) {
                this.purposeType = purposeType;
            }

            public String getPurposeTypeName() {
                return purposeTypeName;
            }

            public void setPurposeTypeName(String purposeTypeName) {
                this.purposeTypeName = purposeTypeName;
            }

            public String getPurposeMemo() {
                return purposeMemo;
            }

            public void setPurposeMemo(String purposeMemo) {
                this.purposeMemo = purposeMemo;
            }

            public Integer getHisSaleCount() {
                return hisSaleCount;
            }

            public void setHisSaleCount(Integer hisSaleCount) {
                this.hisSaleCount = hisSaleCount;
            }

            public Integer getPreSaleCount() {
                return preSaleCount;
            }

            public void setPreSaleCount(Integer preSaleCount) {
                this.preSaleCount = preSaleCount;
            }

            public Integer getCourtType() {
                return courtType;
            }

            public void setCourtType(Integer courtType) {
                this.courtType = courtType;
            }

            public String getCourtTypeName() {
                return courtTypeName;
            }

            public void setCourtTypeName(String courtTypeName) {
                this.courtTypeName = courtTypeName;
            }

            public Integer getPersonCount() {
                return personCount;
            }

            public void setPersonCount(Integer personCount) {
                this.personCount = personCount;
            }

            public Integer getHasLeader() {
                return hasLeader;
            }

            public void setHasLeader(Integer hasLeader) {
                this.hasLeader = hasLeader;
            }

            public Integer getStaffCount() {
                return staffCount;
            }

            public void setStaffCount(Integer staffCount) {
                this.staffCount = staffCount;
            }

            public Integer getStoreCount() {
                return storeCount;
            }

            public void setStoreCount(Integer storeCount) {
                this.storeCount = storeCount;
            }
        }

        /**
         * One line item of a request: which resource, how many, and its name and type text.
         */
        public static class DetailsBean {
            /**
             * id : 4
             * resInfoId : 1
             * resInfoCount : 1
             * applyResId : 3
             * resInfoName : 云农场-任意转券
             * resInfoType : YNC_TRANSFERTICKET
             */

            public int id;
            /**
             * All four numeric fields are primitive ints, so a missing value reads as 0 and cannot
             * be told apart from a real 0. This differs from the nullable Integer fields in
             * DataBean.
             */
            public int resInfoId;
            /**
             * No range check: a zero or negative count is stored as given.
             */
            public int resInfoCount;
            /**
             * The sample above pairs applyResId 3 with a parent whose id is 3, but this class
             * never checks that link.
             */
            public int applyResId;
            public String resInfoName;
            /**
             * A free string, not an enum, so any value is accepted and comparisons must match the
             * exact text.
             */
            public String resInfoType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getResInfoId() {
                return resInfoId;
            }

            public void setResInfoId(int resInfoId) {
                this.resInfoId = resInfoId;
            }

            public int getResInfoCount() {
                return resInfoCount;
            }

            public void setResInfoCount(int resInfoCount) {
                this.resInfoCount = resInfoCount;
            }

            public int getApplyResId() {
                return applyResId;
            }

            public void setApplyResId(int applyResId) {
                this.applyResId = applyResId;
            }

            public String getResInfoName() {
                return resInfoName;
            }

            public void setResInfoName(String resInfoName) {
                this.resInfoName = resInfoName;
            }

            public String getResInfoType() {
                return resInfoType;
            }

            public void setResInfoType(String resInfoType) {
                this.resInfoType = resInfoType;
            }
        }
    }
}
