/*
 * Holds eight string fields, each read or written as-is through a one-field getter or setter;
 * nothing here validates, trims or derives any of them, and every field is null until set.
 */
package com.quavibex.business.model;

public class PickUserModel {
    public String dealerCode;
    public String dealerName;
    /**
     * An id kept as a string, so compare it with equals, not ==, and parse it before any numeric
     * use; "7" and "07" are different values here.
     */
    public String orderFactoryId;
    public String pickUserFile;
    public String pickUserName;
    /**
     * pickUserCard, pickUserTelephone and pickUserAddress are stored exactly as given, with no
     * format or length check.
     */
    public String pickUserCard;
    public String pickUserTelephone;
    public String pickUserAddress;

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

    public String getOrderFactoryId() {
        return orderFactoryId;
    }

    public void setOrderFactoryId(String orderFactoryId) {
        this.orderFactoryId = orderFactoryId;
    }

    public String getPickUserFile() {
        return pickUserFile;
    }

    public void setPickUserFile(String pickUserFile) {
        this.pickUserFile = pickUserFile;
    }

    public String getPickUserName() {
        return pickUserName;
    }

    public void setPickUserName(String pickUserName) {
        this.pickUserName = pickUserName;
    }

    public String getPickUserCard() {
        return pickUserCard;
    }

    public void setPickUserCard(String pickUserCard) {
        this.pickUserCard = pickUserCard;
    }

    public String getPickUserTelephone() {
        return pickUserTelephone;
    }

    public void setPickUserTelephone(String pickUserTelephone) {
        this.pickUserTelephone = pickUserTelephone;
    }

    public String getPickUserAddress() {
        return pickUserAddress;
    }

    public void setPickUserAddress(String pickUserAddress) {
        this.pickUserAddress = pickUserAddress;
    }

}
