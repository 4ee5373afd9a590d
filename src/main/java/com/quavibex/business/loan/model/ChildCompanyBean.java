/*
 * Holds a count and a list of company records. Each record carries identity, registration,
 * address, contact and status fields, plus a media list and a file list. Every field is public and
 * also has a getter/setter pair, so code may use either and both touch the same value. Nothing
 * here validates, copies or fills in defaults. Unset primitive fields read as 0, while boxed and
 * reference fields read as null, so callers must check those.
 */
package com.quavibex.business.loan.model;

import com.quavibex.business.model.MediaBean;

import java.util.List;

public class ChildCompanyBean {

    /**
     * Independent of data. Nothing here ties total to data.size(), so the two can disagree.
     */
    public int total;
    /**
     * Null until set. The getter returns this same list object, so changes made through it show in
     * the bean.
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
     * One company record. The same values are reachable through the public fields or the accessors
     * below.
     */
    public static class DataBean {
        /**
         * Kept alongside the String baseBusinessLicense. Nothing here keeps the two in step.
         */
        public List<MediaBean> baseBusinessLicenseList;
        /**
         * id and parentId are primitives, so an unset value reads as 0 and cannot be told apart
         * from a real 0.
         */
        public int id;
        public int parentId;
        public String dealerCode;
        public String baseName;
        public String baseBusinessLicense;
        public String baseType;
        /**
         * baseBeBornTime and baseRegisterMoney are boxed, so absence shows as null. Unboxing a
         * null into long or double throws NullPointerException.
         */
        public Long baseBeBornTime;
        public Double baseRegisterMoney;
        /**
         * The four zone fields are typed Object, so whatever value is assigned is kept as is.
         * Readers must check the runtime type before casting.
         */
        public Object baseZoneId;
        public Object baseZoneName;
        public Object baseZoneIdPath;
        public Object baseZoneNamePath;
        public String baseAddress;
        public String baseAddressReal;
        public String baseOfficeTelephone;
        public String linkName;
        public String linkJobs;
        public String linkTelephone;
        /**
         * Primitive, so it defaults to 0, unlike linkTypeId below, which may be null.
         */
        public int status;
        public Integer linkTypeId;
        public String linkTypeName;
        /**
         * The element type is borrowed from CompanyFileBean.DataBean, so changes to that class
         * change what this list holds.
         */
        public List<CompanyFileBean.DataBean> files;

        public List<MediaBean> getBaseBusinessLicenseList() {
            return baseBusinessLicenseList;
        }

        /**
         * Stores the list reference as given, with no copy, so later changes by the caller show
         * here.
         */
        public void setBaseBusinessLicenseList(List<MediaBean> baseBusinessLicenseList) {
            this.baseBusinessLicenseList = baseBusinessLicenseList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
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

        /**
         * Returns the boxed value, which may be null. Assigning it to a long throws in that case.
         */
        public Long getBaseBeBornTime() {
            return baseBeBornTime;
        }

        public void setBaseBeBornTime(Long baseBeBornTime) {
            this.baseBeBornTime = baseBeBornTime;
        }

        /**
         * May return null. Callers doing arithmetic must check first.
         */
        public Double getBaseRegisterMoney() {
            return baseRegisterMoney;
        }

        public void setBaseRegisterMoney(Double baseRegisterMoney) {
            this.baseRegisterMoney = baseRegisterMoney;
        }

        public Object getBaseZoneId() {
            return baseZoneId;
        }

        public void setBaseZoneId(Object baseZoneId) {
            this.baseZoneId = baseZoneId;
        }

        public Object getBaseZoneName() {
            return baseZoneName;
        }

        public void setBaseZoneName(Object baseZoneName) {
            this.baseZoneName = baseZoneName;
        }

        public Object getBaseZoneIdPath() {
            return baseZoneIdPath;
        }

        public void setBaseZoneIdPath(Object baseZoneIdPath) {
            this.baseZoneIdPath = baseZoneIdPath;
        }

        public Object getBaseZoneNamePath() {
            return baseZoneNamePath;
        }

        public void setBaseZoneNamePath(Object baseZoneNamePath) {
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

        public String getBaseOfficeTelephone() {
            return baseOfficeTelephone;
        }

        public void setBaseOfficeTelephone(String baseOfficeTelephone) {
            this.baseOfficeTelephone = baseOfficeTelephone;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * May return null, unlike getStatus, which always yields an int.
         */
        public Integer getLinkTypeId() {
            return linkTypeId;
        }

        public void setLinkTypeId(Integer linkTypeId) {
            this.linkTypeId = linkTypeId;
        }

        public String getLinkTypeName() {
            return linkTypeName;
        }

        public void setLinkTypeName(String linkTypeName) {
            this.linkTypeName = linkTypeName;
        }

        /**
         * Returns the stored list itself, or null if never set.
         */
        public List<CompanyFileBean.DataBean> getFiles() {
            return files;
        }

        public void setFiles(List<CompanyFileBean.DataBean> files) {
            this.files = files;
        }
    }
}
