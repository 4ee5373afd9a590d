/*
 * Holds a count and one case record with an accident type list and picture and video lists, read
 * and written only through direct field access or one-field getters and setters, with no
 * computation or validation. Text forms such as accidentPicture sit beside list forms such as
 * accidentPictureList, and the single accidentTypeId and accidentTypeName sit beside
 * accidentTypes; nothing here keeps either pair in step. Boxed fields stay null until assigned,
 * int fields start at 0, and none of the three classes implements Serializable.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * total is stored separately from data and is never derived from it here.
 */
public class InsuredCaseBean {

    /**
     * data : {"id":0,"caseNo":"string","dealerId":0,"dealerCode":"string","dealerName":"string","accidentZoneId":"string","accidentZoneIdPath":"string","accidentZoneNamePath":"string","accidentZoneName":"string","accidentAddress":"string","accidentTypes":[{"accidentTypeId":0,"accidentTypeName":"string"}],"accidentTypeId":0,"accidentTypeName":"string","accidentDescribe":"string","accidentPicture":"string","accidentVideo":"string","reportUserName":"string","reportUserTelephone":"string","isHurtPerson":0,"accidentTime":0,"originType":0,"machineFactoryModel":"string","createTime":0,"status":0}
     * total : 0
     */

    public DataBean data;
    public int total;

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
     * id, originType and status are boxed and null when unset, while dealerId, accidentTypeId and
     * isHurtPerson are ints reading 0, so a missing value in the first group can be told apart
     * from zero but not in the second.
     */
    public static class DataBean {
        /**
         * id : 0
         * caseNo : string
         * dealerId : 0
         * dealerCode : string
         * dealerName : string
         * accidentZoneId : string
         * accidentZoneIdPath : string
         * accidentZoneNamePath : string
         * accidentZoneName : string
         * accidentAddress : string
         * accidentTypes : [{"accidentTypeId":0,"accidentTypeName":"string"}]
         * accidentTypeId : 0
         * accidentTypeName : string
         * accidentDescribe : string
         * accidentPicture : string
         * accidentVideo : string
         * reportUserName : string
         * reportUserTelephone : string
         * isHurtPerson : 0
         * accidentTime : 0
         * originType : 0
         * machineFactoryModel : string
         * createTime : 0
         * status : 0
         */
        public Integer id;
        /**
         * Stored as text alongside the boxed id; nothing here relates the two.
         */
        public String caseNo;
        public int dealerId;
        public String dealerCode;
        public String dealerName;
        /**
         * The zone id, its id path and its name path are separate strings; nothing here splits a
         * path or checks it ends with accidentZoneId or accidentZoneName.
         */
        public String accidentZoneId;
        public String accidentZoneIdPath;
        public String accidentZoneNamePath;
        public String accidentZoneName;
        public String accidentAddress;
        /**
         * A single type id and name held apart from accidentTypes; setting the list does not
         * update them, nor the reverse.
         */
        public int accidentTypeId;
        public String accidentTypeName;
        public List<AccidentTypeBean> accidentTypes;
        public String accidentDescribe;
        /**
         * accidentPicture and accidentVideo are strings held independently of accidentPictureList
         * and accidentVideoList; no conversion runs between the two forms.
         */
        public String accidentPicture;
        public String accidentVideo;
        public String reportUserName;
        /**
         * Stored as given; nothing checks its format or length.
         */
        public String reportUserTelephone;
        public int isHurtPerson;
        /**
         * Boxed Long, null until set; unboxing into a long, as in long t = getAccidentTime(),
         * throws NullPointerException then.
         */
        public Long accidentTime;
        /**
         * Plain string, null until set, with no link here to caseNo or id.
         */
        public String customerQrCode;
        public Integer originType;
        public String machineFactoryModel;
        /**
         * Same null rule as accidentTime; nothing orders createTime against accidentTime.
         */
        public Long createTime;
        /**
         * Being public, direct assignment is the only way in this class to change it from code.
         */
        public Integer status;

        /**
         * Media lists stay null until set; getters return the stored list, so adding to it changes
         * this bean.
         */
        public List<MediaBean> accidentPictureList;
        public List<MediaBean> accidentVideoList;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getAccidentZoneId() {
            return accidentZoneId;
        }

        public void setAccidentZoneId(String accidentZoneId) {
            this.accidentZoneId = accidentZoneId;
        }

        public Long getAccidentTime() {
            return accidentTime;
        }

        public void setAccidentTime(Long accidentTime) {
            this.accidentTime = accidentTime;
        }


        public String getAccidentZoneName() {
            return accidentZoneName;
        }

        public void setAccidentZoneName(String accidentZoneName) {
            this.accidentZoneName = accidentZoneName;
        }

        public String getAccidentZoneIdPath() {
            return accidentZoneIdPath;
        }

        public void setAccidentZoneIdPath(String accidentZoneIdPath) {
            this.accidentZoneIdPath = accidentZoneIdPath;
        }

        public String getAccidentZoneNamePath() {
            return accidentZoneNamePath;
        }

        public void setAccidentZoneNamePath(String accidentZoneNamePath) {
            this.accidentZoneNamePath = accidentZoneNamePath;
        }

        /**
         * May return null, so comparing it with an int via == or unboxing it throws
         * NullPointerException on an unset status.
         */
        public Integer getStatus() {
            return status;
        }

        // Ignores the given value; status is only filled by deserialization
        public void setStatus(Integer status) {
        }

        public String getCustomerQrCode() {
            return customerQrCode;
        }

        public void setCustomerQrCode(String customerQrCode) {
            this.customerQrCode = customerQrCode;
        }
        /**
         * Returns null when unset, which differs from any int code.
         */
        public Integer getOriginType() {
            return originType;
        }

        public void setOriginType(Integer originType) {
            this.originType = originType;
        }
        public String getAccidentAddress() {
            return accidentAddress;
        }

        public void setAccidentAddress(String accidentAddress) {
            this.accidentAddress = accidentAddress;
        }

        public int getAccidentTypeId() {
            return accidentTypeId;
        }

        public void setAccidentTypeId(int accidentTypeId) {
            this.accidentTypeId = accidentTypeId;
        }

        public String getAccidentTypeName() {
            return accidentTypeName;
        }

        public void setAccidentTypeName(String accidentTypeName) {
            this.accidentTypeName = accidentTypeName;
        }

        public String getAccidentDescribe() {
            return accidentDescribe;
        }

        public void setAccidentDescribe(String accidentDescribe) {
            this.accidentDescribe = accidentDescribe;
        }


        public String getReportUserName() {
            return reportUserName;
        }

        public void setReportUserName(String reportUserName) {
            this.reportUserName = reportUserName;
        }

        public String getReportUserTelephone() {
            return reportUserTelephone;
        }

        public void setReportUserTelephone(String reportUserTelephone) {
            this.reportUserTelephone = reportUserTelephone;
        }

        public int getIsHurtPerson() {
            return isHurtPerson;
        }

        /**
         * Accepts any int value without a range check.
         */
        public void setIsHurtPerson(int isHurtPerson) {
            this.isHurtPerson = isHurtPerson;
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

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getAccidentPicture() {
            return accidentPicture;
        }

        public void setAccidentPicture(String accidentPicture) {
            this.accidentPicture = accidentPicture;
        }

        public String getAccidentVideo() {
            return accidentVideo;
        }

        public void setAccidentVideo(String accidentVideo) {
            this.accidentVideo = accidentVideo;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public void setCaseNo(String caseNo) {
            this.caseNo = caseNo;
        }

        public String getMachineFactoryModel() {
            return machineFactoryModel;
        }

        public void setMachineFactoryModel(String machineFactoryModel) {
            this.machineFactoryModel = machineFactoryModel;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public List<MediaBean> getAccidentPictureList() {
            return accidentPictureList;
        }

        public void setAccidentPictureList(List<MediaBean> accidentPictureList) {
            this.accidentPictureList = accidentPictureList;
        }

        public List<MediaBean> getAccidentVideoList() {
            return accidentVideoList;
        }

        public void setAccidentVideoList(List<MediaBean> accidentVideoList) {
            this.accidentVideoList = accidentVideoList;
        }

        public List<AccidentTypeBean> getAccidentTypes() {
            return accidentTypes;
        }

        public void setAccidentTypes(List<AccidentTypeBean> accidentTypes) {
            // Keeps the caller's list reference; accidentTypeId and accidentTypeName keep their
            // own values.
            this.accidentTypes = accidentTypes;
        }
        /**
         * No equals or hashCode override, so two entries with accidentTypeId 3 and the same name
         * are distinct to contains, remove or a HashSet; accidentTypeId reads 0 when unset, the
         * same as an explicit 0.
         */
        public static class AccidentTypeBean {
            /**
             * accidentTypeId : 0
             * accidentTypeName : string
             */

            public String accidentTypeName;
            public int accidentTypeId;

            public String getAccidentTypeName() {
                return accidentTypeName;
            }

            public void setAccidentTypeName(String accidentTypeName) {
                this.accidentTypeName = accidentTypeName;
            }

            public int getAccidentTypeId() {
                return accidentTypeId;
            }

            public void setAccidentTypeId(int accidentTypeId) {
                this.accidentTypeId = accidentTypeId;
            }
        }
    }
}
