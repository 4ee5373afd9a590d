/*
 * Holds one record with identity and contact details, three nullable status values, a zone with
 * its id and name paths, a list of MediaBean items and three lists of id and name pairs. Each
 * accessor reads or writes one public field directly, with no validation or copying, and
 * BaseJsonBean, the only nested type, supplies the id and name pair used by all three pair lists.
 * Java serialization of an instance needs every list and list element, including the MediaBean
 * items, to be serializable as well.
 */
package com.quavibex.business.ui.bean;

import com.quavibex.business.model.MediaBean;

import java.io.Serializable;
import java.util.List;

//合作方信息
public class InsuranceCooperInfoBean implements Serializable {

    /**
     * A String id, while BaseJsonBean.id is an int, so the two kinds of id cannot be compared
     * without conversion.
     */
    public String id;
    public String baseName;
    public String dealerCode;
    /**
     * Plain int that defaults to 0 when unset; its allowed values are not defined here.
     */
    public int dealerType;
    public String legalUserName;
    public String legalCard;
    public String legalUserTelephone;
    /**
     * An int rather than a boolean, so any value can be stored; the law name, card and telephone
     * fields beside it are kept whatever it holds.
     */
    public int legalIsLaw;
    public String lawName;
    public String lawCard;
    public String lawTelephone;
    /**
     * The three status fields are boxed Integers and may be null; a test such as statusSell == 1
     * unboxes the value and throws NullPointerException when it is null.
     */
    public Integer statusSell;
    public Integer statusService;
    public Integer statusUav;
    /**
     * The zone id is a String, and nothing here checks that the id and name paths agree with it.
     */
    public String baseZoneId;
    public String baseZoneName;
    public String baseZoneIdPath;
    public String baseZoneNamePath;
    /**
     * Null until set, and handed out by reference from its getter, so every caller shares and can
     * change the same list.
     */
    public List<MediaBean> baseBusinessLicense;
    /**
     * The three pair lists share the BaseJsonBean element type; any of them may be null or empty,
     * so check before indexing or iterating.
     */
    public List<BaseJsonBean> baseBrandJson;
    public List<BaseJsonBean> baseModelJson;
    public List<BaseJsonBean> uavBrandJson;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public int getDealerType() {
        return dealerType;
    }

    public void setDealerType(int dealerType) {
        this.dealerType = dealerType;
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

    public int getLegalIsLaw() {
        return legalIsLaw;
    }

    public void setLegalIsLaw(int legalIsLaw) {
        this.legalIsLaw = legalIsLaw;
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

    public Integer getStatusSell() {
        return statusSell;
    }

    public void setStatusSell(Integer statusSell) {
        this.statusSell = statusSell;
    }

    public Integer getStatusService() {
        return statusService;
    }

    public void setStatusService(Integer statusService) {
        this.statusService = statusService;
    }

    public Integer getStatusUav() {
        return statusUav;
    }

    public void setStatusUav(Integer statusUav) {
        this.statusUav = statusUav;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<MediaBean> getBaseBusinessLicense() {
        return baseBusinessLicense;
    }

    public void setBaseBusinessLicense(List<MediaBean> baseBusinessLicense) {
        this.baseBusinessLicense = baseBusinessLicense;
    }

    public List<BaseJsonBean> getBaseBrandJson() {
        return baseBrandJson;
    }

    public void setBaseBrandJson(List<BaseJsonBean> baseBrandJson) {
        this.baseBrandJson = baseBrandJson;
    }

    public List<BaseJsonBean> getBaseModelJson() {
        return baseModelJson;
    }

    public void setBaseModelJson(List<BaseJsonBean> baseModelJson) {
        this.baseModelJson = baseModelJson;
    }

    public List<BaseJsonBean> getUavBrandJson() {
        return uavBrandJson;
    }

    public void setUavBrandJson(List<BaseJsonBean> uavBrandJson) {
        this.uavBrandJson = uavBrandJson;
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

    /**
     * A single id and name pair; the id is a primitive int, so a missing id reads 0 while a
     * missing name stays null.
     */
    public static class BaseJsonBean implements Serializable {

        public int id;
        public String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


}
