/*
 * A plain holder for a list of rows of the nested DataBean type, kept beside a separately stored
 * total. The outer object holds only the count and the list. Each DataBean row holds one record's
 * identity, origin, insured user, zone, dealer and machine values. Every field is public and also
 * has a getter and setter, so a write through either route lands in the same field. Nothing here
 * computes, checks or links any value.
 */
package com.quavibex.business.model;

import java.util.List;

public class DealerUserListBean {

    /**
     * total is stored exactly as given and is not derived from data. A total of 25 beside a data
     * list of 10 rows is kept as is, so callers cannot take total to equal data.size().
     */
    public int total;
    /**
     * Null until set, so an unset list and an empty list are different states. Iterating the null
     * value throws NullPointerException.
     */
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored reference itself, not a copy. Adding or removing rows through the
     * returned list changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. A null argument is accepted and stored.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds one row. Any int field that was never set reads 0 and any String field reads null, so
     * an id of 0 cannot be told apart from a missing id.
     */
    public static class DataBean {

        public int id;
        public int originType;
        /**
         * originTypeView is a String held apart from the numeric originType. Neither setter
         * touches the other field, so setOriginType(2) leaves the earlier view text unchanged.
         */
        public String originTypeView;
        public int insuredUserType;
        public String insuredUserName;
        public String insuredUserTelephone;
        /**
         * insuredUserTelephoneView is independent of insuredUserTelephone in the same way. No code
         * here derives one from the other, so both must be set for them to match.
         */
        public String insuredUserTelephoneView;
        public String insuredUserCard;
        public String insuredUserAddress;
        /**
         * insuredZoneId, insuredZoneName, insuredZoneIdPath and insuredZoneNamePath are unrelated
         * fields as far as this class goes. Nothing checks that the id or name appears in its path
         * string, so a change to one needs the others set explicitly.
         */
        public int insuredZoneId;
        public String insuredZoneName;
        public String insuredZoneIdPath;
        public String insuredZoneNamePath;
        public String dealerCode;
        public String dealerName;
        /**
         * dealerUserId is a primitive int. When absent it reads 0 rather than null, while
         * dealerCode and dealerName read null.
         */
        public int dealerUserId;
        public String dealerUserName;
        /**
         * machineTypeId and machineTypeName, like machineBrandId and machineBrandName, are
         * separate fields. Setting an id does not look up or change the matching name.
         */
        public int machineTypeId;
        public String machineTypeName;
        public String machineFactoryModel;
        public String machineEngine;
        public String machineCard;
        public int machineBrandId;
        public String machineBrandName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOriginType() {
            return originType;
        }

        public void setOriginType(int originType) {
            this.originType = originType;
        }

        public String getOriginTypeView() {
            return originTypeView;
        }

        public void setOriginTypeView(String originTypeView) {
            this.originTypeView = originTypeView;
        }

        public int getInsuredUserType() {
            return insuredUserType;
        }

        public void setInsuredUserType(int insuredUserType) {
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

        public String getInsuredUserTelephoneView() {
            return insuredUserTelephoneView;
        }

        public void setInsuredUserTelephoneView(String insuredUserTelephoneView) {
            this.insuredUserTelephoneView = insuredUserTelephoneView;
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

        public int getInsuredZoneId() {
            return insuredZoneId;
        }

        public void setInsuredZoneId(int insuredZoneId) {
            this.insuredZoneId = insuredZoneId;
        }

        public String getInsuredZoneName() {
            return insuredZoneName;
        }

        public void setInsuredZoneName(String insuredZoneName) {
            this.insuredZoneName = insuredZoneName;
        }

        public String getInsuredZoneIdPath() {
            return insuredZoneIdPath;
        }

        public void setInsuredZoneIdPath(String insuredZoneIdPath) {
            this.insuredZoneIdPath = insuredZoneIdPath;
        }

        public String getInsuredZoneNamePath() {
            return insuredZoneNamePath;
        }

        public void setInsuredZoneNamePath(String insuredZoneNamePath) {
            this.insuredZoneNamePath = insuredZoneNamePath;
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

        public int getDealerUserId() {
            return dealerUserId;
        }

        public void setDealerUserId(int dealerUserId) {
            this.dealerUserId = dealerUserId;
        }

        public String getDealerUserName() {
            return dealerUserName;
        }

        public void setDealerUserName(String dealerUserName) {
            this.dealerUserName = dealerUserName;
        }

        public int getMachineTypeId() {
            return machineTypeId;
        }

        public void setMachineTypeId(int machineTypeId) {
            this.machineTypeId = machineTypeId;
        }

        public String getMachineTypeName() {
            return machineTypeName;
        }

        public void setMachineTypeName(String machineTypeName) {
            this.machineTypeName = machineTypeName;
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

        public int getMachineBrandId() {
            return machineBrandId;
        }

        public void setMachineBrandId(int machineBrandId) {
            this.machineBrandId = machineBrandId;
        }

        public String getMachineBrandName() {
            return machineBrandName;
        }

        /**
         * Like every setter in this class, it stores the argument with no trimming or checks. A
         * null argument is kept and later returned unchanged by the getter.
         */
        public void setMachineBrandName(String machineBrandName) {
            this.machineBrandName = machineBrandName;
        }
    }
}
