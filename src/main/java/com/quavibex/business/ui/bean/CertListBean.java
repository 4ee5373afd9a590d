/*
 * Holds a list of certificate summary rows together with a total, as a serializable wrapper whose
 * nested DataBean carries a smaller field set than CertDetailBean.DataBean. The accessors only
 * read and write the public fields, with no validation or copying. Several fields differ in type
 * from the detail record: machineProduceTime is a primitive long, baseZoneId an int, statusConfirm
 * an Integer, and openId and customerQrCode plain Object, so moving values between the two records
 * needs conversion.
 */
package com.quavibex.business.ui.bean;

import java.io.Serializable;
import java.util.List;

public class CertListBean implements Serializable {

    /**
     * Kept apart from data, and nothing here keeps it equal to data.size(), so callers should not
     * assume the two match.
     */
    public int total;
    /**
     * Null until set, so iterate only after a null check; serializing the wrapper also needs the
     * list implementation and its items to be serializable.
     */
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the live list, so adding or removing items through it changes this wrapper's
     * contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference, so changes the caller later makes to that list show up
     * here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Named like CertDetailBean.DataBean, so qualify it, for example as CertListBean.DataBean,
     * wherever both nested types are used in one file.
     */
    public static class DataBean implements Serializable {

        public int id;
        public int factoryId;
        public String factoryName;
        public String machineCode;
        public int machineModelId;
        public String machineModelName;
        public int machineBrandId;
        public String machineBrandName;
        public int machineCategoryId;
        public String machineCategoryName;
        /**
         * Primitive long, unlike the boxed Long in the detail record, so an unset value reads 0
         * and can never be null.
         */
        public long machineProduceTime;
        /**
         * openId and customerQrCode are typed Object, so readers must check the runtime type
         * before casting, and the stored values must be serializable for the row to serialize.
         */
        public Object openId;
        public Object customerQrCode;
        /**
         * Boxed Integer that may be null; a test such as statusConfirm == 1 unboxes it and throws
         * NullPointerException when it is null.
         */
        public Integer statusConfirm;
        public String customerName;
        public String customerTelephone;
        /**
         * Boxed and nullable, unlike machineProduceTime above.
         */
        public Long buyTime;
        /**
         * An int here but a String in the detail record; an unset value reads 0.
         */
        public int baseZoneId;
        public String baseZoneName;
        public String baseZoneIdPath;
        public String baseZoneNamePath;
        public String baseAddress;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(int factoryId) {
            this.factoryId = factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public String getMachineCode() {
            return machineCode;
        }

        public void setMachineCode(String machineCode) {
            this.machineCode = machineCode;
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

        public int getMachineCategoryId() {
            return machineCategoryId;
        }

        public void setMachineCategoryId(int machineCategoryId) {
            this.machineCategoryId = machineCategoryId;
        }

        public String getMachineCategoryName() {
            return machineCategoryName;
        }

        public void setMachineCategoryName(String machineCategoryName) {
            this.machineCategoryName = machineCategoryName;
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

        public long getMachineProduceTime() {
            return machineProduceTime;
        }

        public void setMachineProduceTime(long machineProduceTime) {
            this.machineProduceTime = machineProduceTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerTelephone() {
            return customerTelephone;
        }

        public void setCustomerTelephone(String customerTelephone) {
            this.customerTelephone = customerTelephone;
        }

        public Long getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(Long buyTime) {
            this.buyTime = buyTime;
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

        /**
         * May return null; compare it with equals, or check for null before unboxing.
         */
        public Integer getStatusConfirm() {
            return statusConfirm;
        }

        public void setStatusConfirm(Integer statusConfirm) {
            this.statusConfirm = statusConfirm;
        }

        public Object getCustomerQrCode() {
            return customerQrCode;
        }

        public void setCustomerQrCode(Object customerQrCode) {
            this.customerQrCode = customerQrCode;
        }

        /**
         * Returns Object, so the caller decides the type by checking and casting.
         */
        public Object getOpenId() {
            return openId;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }
    }
}
