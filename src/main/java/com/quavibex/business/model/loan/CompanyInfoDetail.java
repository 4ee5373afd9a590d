/*
 * Holds one detail record as plain mutable data: a top-level object with an int total and a single
 * DataBean, which nests LastHandleBean, FunderBean, FactoryBean and DealerPlusBean, and
 * DealerPlusBean in turn nests AppointmentBean. No method computes, validates or converts
 * anything; each getter returns its field as stored and each setter overwrites it. Fields are
 * public as well as reachable through the accessor pairs, so direct field writes and setter calls
 * share the same storage, with no call order required. Lists of CompanyFileBean.DataBean and
 * ChildCompanyBean.DataBean entries from the imported loan model classes are held by reference.
 */
package com.quavibex.business.model.loan;

import com.quavibex.business.loan.model.ChildCompanyBean;
import com.quavibex.business.loan.model.CompanyFileBean;

import java.util.List;

/**
 * Nothing in this class links total to data: setting one leaves the other unchanged, and a fresh
 * instance starts with total 0 and data null.
 */
public class CompanyInfoDetail {


    /**
     * Primitive int, so an instance that never had it assigned reads 0 rather than null, and a
     * reader cannot tell an absent value from an explicit zero.
     */
    public int total;

    /**
     * Null until assigned, so chaining into the nested fields fails on a fresh instance, e.g.
     * getData().getBaseName() throws NullPointerException.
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
     * Static nested, so it can be created without an enclosing CompanyInfoDetail and moved between
     * wrappers. Its fields mix primitives, boxed types and Object, and that choice decides what an
     * unset field reads as: primitives give 0, boxed and reference types give null.
     */
    public static class DataBean {

        /**
         * Primitive int, so a record that never received an id reports 0 here.
         */
        public int id;
        /**
         * The same name appears again on DealerPlusBean and AppointmentBean; each is a separate
         * field, and assigning one does not update the others.
         */
        public String dealerCode;
        public String baseName;
        public String baseBusinessLicense;
        public String baseType;
        /**
         * Boxed Long, so unlike createTime and lastTime this value can be null; unboxing it, as in
         * long t = getBaseBeBornTime(), throws NullPointerException when unset.
         */
        public Long baseBeBornTime;
        /**
         * Boxed Double, so it can be null, and arithmetic on it unboxes: getBaseRegisterMoney() *
         * 2 throws NullPointerException when no value was set.
         */
        public Double baseRegisterMoney;
        public String baseEmail;
        /**
         * Primitive int, while the zone name and path fields beside it are Strings, so an unset
         * record reports zone id 0 together with a null name.
         */
        public int baseZoneId;
        public String baseZoneName;
        /**
         * Both paths are plain Strings; nothing here splits them or checks that they agree with
         * each other or with baseZoneId.
         */
        public String baseZoneIdPath;
        public String baseZoneNamePath;
        public String baseAddress;
        public String baseAddressReal;
        public String baseHouseType;
        public String baseOfficeTelephone;
        /**
         * The fields with the legal prefix, through legalAddressReal, are filled one by one; sex,
         * birth time and age are boxed, so each can be null on its own, and no code here derives
         * legalAge from legalBornTime.
         */
        public String legalPhoto;
        public String legalUserName;
        public String legalCard;
        public String legalUserTelephone;
        public Integer legalSex;
        public Long legalBornTime;
        public Integer legalAge;
        public String legalAddress;
        public String legalAddressReal;

        /**
         * Primitive int flag that reads 0 when unset. Nothing here reacts to it: the law fields
         * below stay independent and are neither copied from nor cleared against the legal fields,
         * whatever its value.
         */
        public int legalIsLaw;
        /**
         * These fields match the legal fields above one for one in type, including the boxed sex,
         * birth time and age, so the two blocks can be filled separately and compared field by
         * field.
         */
        public String lawPhoto;
        public String lawName;
        public String lawCard;
        public String lawTelephone;
        public Integer lawSex;
        public Long lawBornTime;
        public Integer lawAge;
        public String lawAddress;
        public String lawAddressReal;

        /**
         * Each id has a matching name String stored beside it with no lookup, so setting
         * legalEduId leaves legalEduName unchanged and the two can disagree.
         */
        public Integer legalEduId;
        public String legalEduName;
        public Integer legalMarriageId;
        public String legalMarriageName;
        /**
         * Plain Strings with no link to legalMarriageId; they keep whatever was assigned, whatever
         * the marriage fields say.
         */
        public String legalSpousePhoto;
        public String legalSpouseName;
        public String legalSpouseCard;
        public String legalSpouseTelephone;

        /**
         * All four are Strings; linkTelephoneBack is its own field and is not filled from
         * linkTelephone when empty.
         */
        public String linkName;
        public String linkJobs;
        public String linkTelephone;
        public String linkTelephoneBack;

        /**
         * Boxed Integer counts, so unset counts read null, not 0. Accessor names follow each field
         * exactly, including the marker prefix on the last three, so any name-based binding must
         * use these spellings.
         */
        public Integer marketEmployeeCount;
        public Integer markerServiceCount;
        public Integer markerFinanceCount;
        public Integer markerArea;

        /**
         * Three independent int codes that read 0 when unset; no code here maps them to the view
         * strings below, which are stored separately and can go out of step with them.
         */
        public int status;
        public int statusApply;
        public int statusAdmit;
        /**
         * Holds the assigned list reference, and getTemplateFiles returns that same list, so
         * adding or removing entries through the getter changes what every holder of this bean
         * sees. Null when never set, so check before iterating.
         */
        public List<CompanyFileBean.DataBean> templateFiles;
        /**
         * Typed Object, so it holds a value of any class; readers must check the runtime type
         * before casting. DealerPlusBean has fields with the same names typed String and Double,
         * and the two sets are not linked.
         */
        public Object creditFileJson;
        public Object creditMoney;
        /**
         * Primitive longs, so unset times read 0; no unit or zone is applied here, and values are
         * returned exactly as stored.
         */
        public long createTime;
        public long lastTime;
        /**
         * lastHandleId and the lastHandle object are set independently; nothing here checks that
         * lastHandleId equals lastHandle.id, and lastHandle can be null while the id is nonzero.
         */
        public int lastHandleId;
        public LastHandleBean lastHandle;
        /**
         * Display strings kept as given, each with its own setter; none is rebuilt when
         * statusApply or statusAdmit changes.
         */
        public String statusApplyView;
        public String statusAdmitViewToAudit;
        public String statusAdmitViewToUser;
        /**
         * Null until assigned, so getFunder().getName() on a record without a funder throws
         * NullPointerException; the same holds for factory.
         */
        public FunderBean funder;
        public FactoryBean factory;
        /**
         * Primitive int that reads 0 when unset; nothing here decrements or bounds it, so a
         * negative value passes through setDeviceSurplusCount unchanged.
         */
        public int deviceSurplusCount;
        /**
         * Both url fields are typed Object rather than String, so a String value must be cast by
         * the reader, and any other runtime type assigned is kept as is.
         */
        public Object urlBusinessPolicy;
        public Object urlPackingRules;
        /**
         * A second primitive int flag beside legalIsLaw; the two are separate fields and neither
         * updates the other.
         */
        public int legalFileAsLaw;
        /**
         * Both lists hold assigned references and are null until set. The file list shares its
         * element type with templateFiles, so one CompanyFileBean.DataBean object can sit in both
         * lists, and a change to it shows through both.
         */
        public List<CompanyFileBean.DataBean> dealerFinanceFileList;
        public List<ChildCompanyBean.DataBean> dealerFinanceChildList;

        /**
         * Null until assigned; the credit fields on DealerPlusBean are distinct from the
         * Object-typed creditFileJson and creditMoney on this class, so reading one set says
         * nothing about the other.
         */
        public DealerPlusBean plus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public String getBaseName() {
            return baseName;
        }

        public void setBaseName(String baseName) {
            this.baseName = baseName;
        }

        public String getBaseBusinessLicense() {
            return baseBusinessLicense;
        }

        public void setBaseBusinessLicense(String baseBusinessLicense) {
            this.baseBusinessLicense = baseBusinessLicense;
        }

        public String getBaseType() {
            return baseType;
        }

        public void setBaseType(String baseType) {
            this.baseType = baseType;
        }

        public Long getBaseBeBornTime() {
            return baseBeBornTime;
        }

        public void setBaseBeBornTime(Long baseBeBornTime) {
            this.baseBeBornTime = baseBeBornTime;
        }

        public Double getBaseRegisterMoney() {
            return baseRegisterMoney;
        }

        public void setBaseRegisterMoney(Double baseRegisterMoney) {
            this.baseRegisterMoney = baseRegisterMoney;
        }

        public String getBaseEmail() {
            return baseEmail;
        }

        public void setBaseEmail(String baseEmail) {
            this.baseEmail = baseEmail;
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

        public String getBaseAddress() {
            return baseAddress;
        }

        public void setBaseAddress(String baseAddress) {
            this.baseAddress = baseAddress;
        }

        public String getBaseAddressReal() {
            return baseAddressReal;
        }

        public void setBaseAddressReal(String baseAddressReal) {
            this.baseAddressReal = baseAddressReal;
        }

        public String getBaseHouseType() {
            return baseHouseType;
        }

        public void setBaseHouseType(String baseHouseType) {
            this.baseHouseType = baseHouseType;
        }

        public String getBaseOfficeTelephone() {
            return baseOfficeTelephone;
        }

        public void setBaseOfficeTelephone(String baseOfficeTelephone) {
            this.baseOfficeTelephone = baseOfficeTelephone;
        }

        public String getLegalPhoto() {
            return legalPhoto;
        }

        public void setLegalPhoto(String legalPhoto) {
            this.legalPhoto = legalPhoto;
        }

        public String getLegalUserName() {
            return legalUserName;
        }

        public void setLegalUserName(String legalUserName) {
            this.legalUserName = legalUserName;
        }

        public String getLegalCard() {
            return legalCard;
        }

        public void setLegalCard(String legalCard) {
            this.legalCard = legalCard;
        }

        public String getLegalUserTelephone() {
            return legalUserTelephone;
        }

        public void setLegalUserTelephone(String legalUserTelephone) {
            this.legalUserTelephone = legalUserTelephone;
        }

        public Integer getLegalSex() {
            return legalSex;
        }

        public void setLegalSex(Integer legalSex) {
            this.legalSex = legalSex;
        }

        public Long getLegalBornTime() {
            return legalBornTime;
        }

        public void setLegalBornTime(Long legalBornTime) {
            this.legalBornTime = legalBornTime;
        }

        public Integer getLegalAge() {
            return legalAge;
        }

        public void setLegalAge(Integer legalAge) {
            this.legalAge = legalAge;
        }

        public String getLegalAddress() {
            return legalAddress;
        }

        public void setLegalAddress(String legalAddress) {
            this.legalAddress = legalAddress;
        }

        public String getLegalAddressReal() {
            return legalAddressReal;
        }

        public void setLegalAddressReal(String legalAddressReal) {
            this.legalAddressReal = legalAddressReal;
        }

        public int getLegalIsLaw() {
            return legalIsLaw;
        }

        public void setLegalIsLaw(int legalIsLaw) {
            this.legalIsLaw = legalIsLaw;
        }

        public String getLawPhoto() {
            return lawPhoto;
        }

        public void setLawPhoto(String lawPhoto) {
            this.lawPhoto = lawPhoto;
        }

        public String getLawName() {
            return lawName;
        }

        public void setLawName(String lawName) {
            this.lawName = lawName;
        }

        public String getLawCard() {
            return lawCard;
        }

        public void setLawCard(String lawCard) {
            this.lawCard = lawCard;
        }

        public String getLawTelephone() {
            return lawTelephone;
        }

        public void setLawTelephone(String lawTelephone) {
            this.lawTelephone = lawTelephone;
        }

        public Integer getLawSex() {
            return lawSex;
        }

        public void setLawSex(Integer lawSex) {
            this.lawSex = lawSex;
        }

        public Long getLawBornTime() {
            return lawBornTime;
        }

        public void setLawBornTime(Long lawBornTime) {
            this.lawBornTime = lawBornTime;
        }

        public Integer getLawAge() {
            return lawAge;
        }

        public void setLawAge(Integer lawAge) {
            this.lawAge = lawAge;
        }

        public String getLawAddress() {
            return lawAddress;
        }

        public void setLawAddress(String lawAddress) {
            this.lawAddress = lawAddress;
        }

        public String getLawAddressReal() {
            return lawAddressReal;
        }

        public void setLawAddressReal(String lawAddressReal) {
            this.lawAddressReal = lawAddressReal;
        }

        public Integer getLegalEduId() {
            return legalEduId;
        }

        public void setLegalEduId(Integer legalEduId) {
            this.legalEduId = legalEduId;
        }

        public String getLegalEduName() {
            return legalEduName;
        }

        public void setLegalEduName(String legalEduName) {
            this.legalEduName = legalEduName;
        }

        public Integer getLegalMarriageId() {
            return legalMarriageId;
        }

        public void setLegalMarriageId(Integer legalMarriageId) {
            this.legalMarriageId = legalMarriageId;
        }

        public String getLegalMarriageName() {
            return legalMarriageName;
        }

        public void setLegalMarriageName(String legalMarriageName) {
            this.legalMarriageName = legalMarriageName;
        }

        public String getLegalSpousePhoto() {
            return legalSpousePhoto;
        }

        public void setLegalSpousePhoto(String legalSpousePhoto) {
            this.legalSpousePhoto = legalSpousePhoto;
        }

        public String getLegalSpouseName() {
            return legalSpouseName;
        }

        public void setLegalSpouseName(String legalSpouseName) {
            this.legalSpouseName = legalSpouseName;
        }

        public String getLegalSpouseCard() {
            return legalSpouseCard;
        }

        public void setLegalSpouseCard(String legalSpouseCard) {
            this.legalSpouseCard = legalSpouseCard;
        }

        public String getLegalSpouseTelephone() {
            return legalSpouseTelephone;
        }

        public void setLegalSpouseTelephone(String legalSpouseTelephone) {
            this.legalSpouseTelephone = legalSpouseTelephone;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getLinkJobs() {
            return linkJobs;
        }

        public void setLinkJobs(String linkJobs) {
            this.linkJobs = linkJobs;
        }

        public String getLinkTelephone() {
            return linkTelephone;
        }

        public void setLinkTelephone(String linkTelephone) {
            this.linkTelephone = linkTelephone;
        }

        public String getLinkTelephoneBack() {
            return linkTelephoneBack;
        }

        public void setLinkTelephoneBack(String linkTelephoneBack) {
            this.linkTelephoneBack = linkTelephoneBack;
        }

        public Integer getMarketEmployeeCount() {
            return marketEmployeeCount;
        }

        public void setMarketEmployeeCount(Integer marketEmployeeCount) {
            this.marketEmployeeCount = marketEmployeeCount;
        }

        public Integer getMarkerServiceCount() {
            return markerServiceCount;
        }

        public void setMarkerServiceCount(Integer markerServiceCount) {
            this.markerServiceCount = markerServiceCount;
        }

        public Integer getMarkerFinanceCount() {
            return markerFinanceCount;
        }

        public void setMarkerFinanceCount(Integer markerFinanceCount) {
            this.markerFinanceCount = markerFinanceCount;
        }

        public Integer getMarkerArea() {
            return markerArea;
        }

        public void setMarkerArea(Integer markerArea) {
            this.markerArea = markerArea;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatusApply() {
            return statusApply;
        }

        public void setStatusApply(int statusApply) {
            this.statusApply = statusApply;
        }

        public int getStatusAdmit() {
            return statusAdmit;
        }

        public void setStatusAdmit(int statusAdmit) {
            this.statusAdmit = statusAdmit;
        }

        public List<CompanyFileBean.DataBean> getTemplateFiles() {
            return templateFiles;
        }

        public void setTemplateFiles(List<CompanyFileBean.DataBean> templateFiles) {
            this.templateFiles = templateFiles;
        }

        public Object getCreditFileJson() {
            return creditFileJson;
        }

        public void setCreditFileJson(Object creditFileJson) {
            this.creditFileJson = creditFileJson;
        }

        public Object getCreditMoney() {
            return creditMoney;
        }

        public void setCreditMoney(Object creditMoney) {
            this.creditMoney = creditMoney;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public int getLastHandleId() {
            return lastHandleId;
        }

        public void setLastHandleId(int lastHandleId) {
            this.lastHandleId = lastHandleId;
        }

        public LastHandleBean getLastHandle() {
            return lastHandle;
        }

        public void setLastHandle(LastHandleBean lastHandle) {
            this.lastHandle = lastHandle;
        }

        public String getStatusApplyView() {
            return statusApplyView;
        }

        public void setStatusApplyView(String statusApplyView) {
            this.statusApplyView = statusApplyView;
        }

        public String getStatusAdmitViewToAudit() {
            return statusAdmitViewToAudit;
        }

        public void setStatusAdmitViewToAudit(String statusAdmitViewToAudit) {
            this.statusAdmitViewToAudit = statusAdmitViewToAudit;
        }

        public String getStatusAdmitViewToUser() {
            return statusAdmitViewToUser;
        }

        public void setStatusAdmitViewToUser(String statusAdmitViewToUser) {
            this.statusAdmitViewToUser = statusAdmitViewToUser;
        }

        public FunderBean getFunder() {
            return funder;
        }

        public void setFunder(FunderBean funder) {
            this.funder = funder;
        }

        public FactoryBean getFactory() {
            return factory;
        }

        public void setFactory(FactoryBean factory) {
            this.factory = factory;
        }

        public int getDeviceSurplusCount() {
            return deviceSurplusCount;
        }

        public void setDeviceSurplusCount(int deviceSurplusCount) {
            this.deviceSurplusCount = deviceSurplusCount;
        }

        public Object getUrlBusinessPolicy() {
            return urlBusinessPolicy;
        }

        public void setUrlBusinessPolicy(Object urlBusinessPolicy) {
            this.urlBusinessPolicy = urlBusinessPolicy;
        }

        public Object getUrlPackingRules() {
            return urlPackingRules;
        }

        public void setUrlPackingRules(Object urlPackingRules) {
            this.urlPackingRules = urlPackingRules;
        }

        public int getLegalFileAsLaw() {
            return legalFileAsLaw;
        }

        public void setLegalFileAsLaw(int legalFileAsLaw) {
            this.legalFileAsLaw = legalFileAsLaw;
        }

        public List<CompanyFileBean.DataBean> getDealerFinanceFileList() {
            return dealerFinanceFileList;
        }

        public void setDealerFinanceFileList(List<CompanyFileBean.DataBean> dealerFinanceFileList) {
            this.dealerFinanceFileList = dealerFinanceFileList;
        }

        public List<ChildCompanyBean.DataBean> getDealerFinanceChildList() {
            return dealerFinanceChildList;
        }

        public void setDealerFinanceChildList(List<ChildCompanyBean.DataBean> dealerFinanceChildList) {
            this.dealerFinanceChildList = dealerFinanceChildList;
        }

        public DealerPlusBean getPlus() {
            return plus;
        }

        public void setPlus(DealerPlusBean plus) {
            this.plus = plus;
        }

        /**
         * Static nested record of nine fields, reachable only through plain accessors or direct
         * access; its int and long fields read 0 and its String fields read null when unset.
         */
        public static class LastHandleBean {

            public int id;
            /**
             * Stored as given; nothing ties this value to the enclosing DataBean.id or to
             * lastHandleId.
             */
            public int dealerId;
            public int type;
            /**
             * A numeric code with a String stored beside it; the name is not derived from the
             * code, so the two can disagree.
             */
            public int event;
            public String eventName;
            public String handleContent;
            public int handleUserId;
            public String handleUserName;
            /**
             * Primitive long, so an entry without a handle time reads 0.
             */
            public long handleTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDealerId() {
                return dealerId;
            }

            public void setDealerId(int dealerId) {
                this.dealerId = dealerId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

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
         * Static nested block of fourteen fields mixing Strings, ints, a long and two Object
         * fields, with no behavior beyond accessors.
         */
        public static class FunderBean {

            public int id;
            public String code;
            public String name;
            public String email;
            /**
             * Object while email is String, so it need not be text; check the runtime type, for
             * example with instanceof String, before use.
             */
            public Object emailCopy;
            public String linkUserName;
            public String linkUserTelephone;
            public long createTime;
            public String createUserName;
            public int createUserId;
            /**
             * The three file URL fields are plain Strings returned unchanged; nothing here checks
             * or builds them.
             */
            public String businessFileUrl;
            public String readmeFileUrl;
            public String guideFileUrl;
            /**
             * Typed Object, so it may hold any runtime type or null; callers must test with
             * instanceof, for example against java.util.List, before casting.
             */
            public Object funderUserList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public Object getEmailCopy() {
                return emailCopy;
            }

            public void setEmailCopy(Object emailCopy) {
                this.emailCopy = emailCopy;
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

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public String getBusinessFileUrl() {
                return businessFileUrl;
            }

            public void setBusinessFileUrl(String businessFileUrl) {
                this.businessFileUrl = businessFileUrl;
            }

            public String getReadmeFileUrl() {
                return readmeFileUrl;
            }

            public void setReadmeFileUrl(String readmeFileUrl) {
                this.readmeFileUrl = readmeFileUrl;
            }

            public String getGuideFileUrl() {
                return guideFileUrl;
            }

            public void setGuideFileUrl(String guideFileUrl) {
                this.guideFileUrl = guideFileUrl;
            }

            public Object getFunderUserList() {
                return funderUserList;
            }

            public void setFunderUserList(Object funderUserList) {
                this.funderUserList = funderUserList;
            }
        }

        /**
         * Static nested block of seven fields: id, type and seq are primitive ints reading 0 when
         * unset, code and name are Strings, and value and describe are Object.
         */
        public static class FactoryBean {

            public int id;
            public int type;
            public String code;
            public String name;
            /**
             * Both accept any object, and each getter returns exactly what was last set, so the
             * caller owns the cast and any null check.
             */
            public Object value;
            public Object describe;
            /**
             * Stored as given; nothing here sorts FactoryBean instances by it or checks it for
             * uniqueness.
             */
            public int seq;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getValue() {
                return value;
            }

            public void setValue(Object value) {
                this.value = value;
            }

            public Object getDescribe() {
                return describe;
            }

            public void setDescribe(Object describe) {
                this.describe = describe;
            }

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }
        }

        /**
         * Static nested inside DataBean and reached through DataBean.plus; it carries its own id,
         * dealerId and dealerCode, none of which are checked against the enclosing record.
         */
        public static class DealerPlusBean {

            public int id;
            public String dealerCode;
            /**
             * Both are raw Strings; nothing here parses them, so any text is stored and returned
             * as given.
             */
            public String xydProtocolJson;
            public String guaranteeJson;
            public int dealerId;
            public AppointmentBean appointment;
            /**
             * Stored as the raw String assigned, with no parsing.
             */
            public String creditFileJson;
            /**
             * Boxed Double, so null when unset. creditMoneyAvailable below is not computed from
             * creditMoney or creditMoneyUse; each of the three holds only what was last assigned.
             */
            public Double creditMoney;
            /**
             * Typed Object, so its runtime type depends on what was assigned; arithmetic against
             * creditMoney needs a type check and cast first.
             */
            public Object creditMoneyUse;
            /**
             * Boxed Long with a getter returning Long, so a fresh instance reads null; because the
             * setter takes a primitive long, it cannot put the field back to null, which only
             * direct assignment can do.
             */
            public Long creditTime;

            /**
             * Primitive int, so it reads 0 when unset and cannot hold fractions: storing 12.5
             * needs an int cast that drops the .5 and leaves 12.
             */
            public int creditMoneyAvailable;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getXydProtocolJson() {
                return xydProtocolJson;
            }

            public void setXydProtocolJson(String xydProtocolJson) {
                this.xydProtocolJson = xydProtocolJson;
            }

            public String getGuaranteeJson() {
                return guaranteeJson;
            }

            public void setGuaranteeJson(String guaranteeJson) {
                this.guaranteeJson = guaranteeJson;
            }

            public int getDealerId() {
                return dealerId;
            }

            public void setDealerId(int dealerId) {
                this.dealerId = dealerId;
            }

            public String getDealerCode() {
                return dealerCode;
            }

            public void setDealerCode(String dealerCode) {
                this.dealerCode = dealerCode;
            }

            public AppointmentBean getAppointment() {
                return appointment;
            }

            public void setAppointment(AppointmentBean appointment) {
                this.appointment = appointment;
            }

            public String getCreditFileJson() {
                return creditFileJson;
            }

            public void setCreditFileJson(String creditFileJson) {
                this.creditFileJson = creditFileJson;
            }

            public Double getCreditMoney() {
                return creditMoney;
            }

            public void setCreditMoney(Double creditMoney) {
                this.creditMoney = creditMoney;
            }

            public Object getCreditMoneyUse() {
                return creditMoneyUse;
            }

            public void setCreditMoneyUse(Object creditMoneyUse) {
                this.creditMoneyUse = creditMoneyUse;
            }

            public Long getCreditTime() {
                return creditTime;
            }

            /**
             * Autoboxes the long argument into the Long field, e.g. setCreditTime(0) stores a Long
             * of 0, not null.
             */
            public void setCreditTime(long creditTime) {
                this.creditTime = creditTime;
            }

            public int getCreditMoneyAvailable() {
                return creditMoneyAvailable;
            }

            public void setCreditMoneyAvailable(int creditMoneyAvailable) {
                this.creditMoneyAvailable = creditMoneyAvailable;
            }

            /**
             * Static nested inside DealerPlusBean and held by its appointment field, which is null
             * until assigned; its own dealerCode is not kept in step with
             * DealerPlusBean.dealerCode.
             */
            public static class AppointmentBean {

                public int id;
                public String dealerCode;
                /**
                 * Primitive long that reads 0 when unset, while appointmentHour is a separate
                 * String; nothing here combines them or checks that they agree.
                 */
                public long appointmentTime;
                public String appointmentHour;
                public int createUserId;
                public String createUserName;
                /**
                 * Separate from FunderBean.createTime and DataBean.createTime; all three are
                 * primitive longs that read 0 when unset.
                 */
                public long createTime;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getDealerCode() {
                    return dealerCode;
                }

                public void setDealerCode(String dealerCode) {
                    this.dealerCode = dealerCode;
                }

                public long getAppointmentTime() {
                    return appointmentTime;
                }

                public void setAppointmentTime(long appointmentTime) {
                    this.appointmentTime = appointmentTime;
                }

                public String getAppointmentHour() {
                    return appointmentHour;
                }

                public void setAppointmentHour(String appointmentHour) {
                    this.appointmentHour = appointmentHour;
                }

                public int getCreateUserId() {
                    return createUserId;
                }

                public void setCreateUserId(int createUserId) {
                    this.createUserId = createUserId;
                }

                public String getCreateUserName() {
                    return createUserName;
                }

                public void setCreateUserName(String createUserName) {
                    this.createUserName = createUserName;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
