/*
 * Carries one factory-gift policy order inside a wrapper whose data field holds every value; no
 * getter computes anything, and each returns its field as it stands. Several values appear twice,
 * as raw text (fileJson, stickerPicture) beside a typed list (fileJsonList, stickerPictureList),
 * and this class never keeps the two forms in step. Setters exist only for the insured party's
 * fields and the two typed lists, so those are the only parts other code can change through
 * methods on an object it already holds. The customer, machine and status fields have getters
 * only.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * A factory-gift policy order (older flow): machine, insured and customer, status, times, the
 * product with its covers, sticker pictures and attachment slots.
 */
public class FactoryInsuranceItemBean {

    /**
     * Null until assigned, so a caller of getData() must be ready for a response without an order.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Mixes boxed and primitive fields: boxed ones (Integer, Long, Double) stay null when never
     * set, while primitive ones default to 0 or false, so a missing status cannot be told from
     * status 0.
     */
    public static class DataBean {
        /**
         * Boxed, so compare two ids with equals; == on Integer compares references and can fail
         * for values outside the small cached range.
         */
        public Integer id;
        public Integer productId;
        public String productName;
        /**
         * Whole product record with its covers and machine types, held apart from the productId
         * and productName values above; nothing here checks that they agree.
         */
        public InsuranceProductListBean.DataBean product;
        public String orderNo;
        public String insuranceNo;
        public Double insuranceMoney;
        public int customerStatus;
        public int statusAppShow;
        public String statusAppShowView;
        public boolean uavStatus;
        public String memo;
        /**
         * Times are Long, so any may be null; unboxing a null one into a long, for example to
         * format it, throws NullPointerException.
         */
        public Long submitTime;
        public Long updateTime;
        public Long insuranceTimeStart;
        public Long insuranceTimeEnd;
        public String machineTypeName;
        public Long machineBuyTime;
        public String machineFactoryModel;
        public String machineEngine;
        public String machineCard;
        public Integer insuredUserType;
        public String insuredUserName;
        public String insuredUserCard;
        public String insuredUserTelephone;
        public String insuredUserAddress;
        public String insuredUserFile;
        public String customerUserName;
        public String customerUserCard;
        public String customerUserTelephone;
        public String customerUserAddress;
        public String serviceTelephone;
        public String policyUserPdf;
        /**
         * Kept as text, not a list, so a caller must parse it before reading the covers.
         */
        public String insuranceItems;
        /**
         * Raw text form; setFileJsonList below changes only the typed list, so after a call this
         * text may describe a different set.
         */
        public String fileJson;
        public List<InsuranceItemBean.DataBean.FileBean> fileJsonList;
        /**
         * Same pairing as fileJson: the text and stickerPictureList are separate fields, and
         * setting one leaves the other unchanged.
         */
        public String stickerPicture;
        public List<MediaBean> stickerPictureList;
        /**
         * May be null as well as empty; iterate only after a null check.
         */
        public List<String> appoints;
        public String serviceFlow;

        public Integer getId() {
            return id;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public InsuranceProductListBean.DataBean getProduct() {
            return product;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getInsuranceNo() {
            return insuranceNo;
        }

        public Double getInsuranceMoney() {
            return insuranceMoney;
        }

        public int getCustomerStatus() {
            return customerStatus;
        }

        public int getStatusAppShow() {
            return statusAppShow;
        }

        public String getStatusAppShowView() {
            return statusAppShowView;
        }

        public boolean isUavStatus() {
            return uavStatus;
        }

        public String getMemo() {
            return memo;
        }

        public Long getSubmitTime() {
            return submitTime;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public Long getInsuranceTimeStart() {
            return insuranceTimeStart;
        }

        public Long getInsuranceTimeEnd() {
            return insuranceTimeEnd;
        }

        public String getMachineTypeName() {
            return machineTypeName;
        }

        public Long getMachineBuyTime() {
            return machineBuyTime;
        }

        public String getMachineFactoryModel() {
            return machineFactoryModel;
        }

        public String getMachineEngine() {
            return machineEngine;
        }

        public String getMachineCard() {
            return machineCard;
        }

        public Integer getInsuredUserType() {
            return insuredUserType;
        }

        /**
         * Each setter stores the value as given, with no check for null, length or format.
         */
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

        public String getCustomerUserName() {
            return customerUserName;
        }

        public String getCustomerUserCard() {
            return customerUserCard;
        }

        public String getCustomerUserTelephone() {
            return customerUserTelephone;
        }

        public String getCustomerUserAddress() {
            return customerUserAddress;
        }

        public String getServiceTelephone() {
            return serviceTelephone;
        }

        public String getPolicyUserPdf() {
            return policyUserPdf;
        }

        public String getInsuranceItems() {
            return insuranceItems;
        }

        public String getFileJson() {
            return fileJson;
        }

        public List<InsuranceItemBean.DataBean.FileBean> getFileJsonList() {
            return fileJsonList;
        }

        public void setFileJsonList(List<InsuranceItemBean.DataBean.FileBean> fileJsonList) {
            this.fileJsonList = fileJsonList;
        }

        public String getStickerPicture() {
            return stickerPicture;
        }

        public List<MediaBean> getStickerPictureList() {
            return stickerPictureList;
        }

        public void setStickerPictureList(List<MediaBean> stickerPictureList) {
            this.stickerPictureList = stickerPictureList;
        }

        public List<String> getAppoints() {
            return appoints;
        }

        public String getServiceFlow() {
            return serviceFlow;
        }
    }
}
