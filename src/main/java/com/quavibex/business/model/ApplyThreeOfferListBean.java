/*
 * Holds one page of three-guarantee service reports: total counts all reports, and data holds this
 * page. Each report records the factory, dealer, machine, customer, zone, times and creator, plus
 * photos, service scopes and parts. Fields differ in which accessors they have, so some, such as
 * dealerCode and createUserName, are only written, and others only read. PartsBean defines
 * equality by factory and part id, so a list of parts can find a part that is already chosen.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 三包服务报告列表
 */
public class ApplyThreeOfferListBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public Integer id;// 列表项整体回传提交时保留
        /**
         * Boxed Integer, so an absent value stays null instead of 0.
         */
        public Integer factoryId;
        public String factoryName;
        /**
         * A primitive int, so an absent dealer id reads as 0 rather than null, unlike factoryId.
         */
        public int dealerId;
        public String dealerCode;
        public String dealerName;
        public String dealerUserName;
        /**
         * Service and buy times are boxed Longs, so they are null when absent; no unit is fixed
         * here.
         */
        public Long serviceTime;// 服务时间
        public String machineCode;
        public String machineModelName;
        public String customerName;
        public String customerTelephone;
        public Long buyTime;// 购买时间
        /**
         * The zone id is a primitive int that reads as 0 when absent, and it has only a setter.
         */
        public int baseZoneId;
        public String baseZoneName;
        /**
         * The id path and name path describe the zone from the top of the tree. They are set with
         * separate setters from baseZoneId and baseZoneName, so a caller must keep all four in
         * step.
         */
        public String baseZoneIdPath;
        public String baseZoneNamePath;
        public String baseAddress;
        /**
         * createTime, createUserId and createUserName have only setters here, so reading them
         * means using the public fields.
         */
        public Long createTime;
        public int createUserId;
        public String createUserName;
        /**
         * Held as a JSON string, unlike picFileList, which is a typed list; it must be parsed
         * before its photos can be read.
         */
        public String oldPartPhotos;// 旧件照片 json
        public List<MediaBean> picFileList;
        /**
         * These lists default to null, not empty, so check them before iterating or adding.
         */
        public List<ScopeBean> scopes;// 服务范围
        public List<PartsBean> parts;// 配件

        public Integer getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(Integer factoryId) {
            this.factoryId = factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public int getDealerId() {
            return dealerId;
        }

        public void setDealerId(int dealerId) {
            this.dealerId = dealerId;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getDealerUserName() {
            return dealerUserName;
        }

        public Long getServiceTime() {
            return serviceTime;
        }

        public String getMachineCode() {
            return machineCode;
        }

        public void setMachineCode(String machineCode) {
            this.machineCode = machineCode;
        }

        public String getMachineModelName() {
            return machineModelName;
        }

        public void setMachineModelName(String machineModelName) {
            this.machineModelName = machineModelName;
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

        public void setBaseZoneId(int baseZoneId) {
            this.baseZoneId = baseZoneId;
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

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getOldPartPhotos() {
            return oldPartPhotos;
        }

        public void setOldPartPhotos(String oldPartPhotos) {
            this.oldPartPhotos = oldPartPhotos;
        }

        public List<MediaBean> getPicFileList() {
            return picFileList;
        }

        public void setPicFileList(List<MediaBean> picFileList) {
            this.picFileList = picFileList;
        }

        public List<ScopeBean> getScopes() {
            return scopes;
        }

        public void setScopes(List<ScopeBean> scopes) {
            this.scopes = scopes;
        }

        public List<PartsBean> getParts() {
            return parts;
        }

        public void setParts(List<PartsBean> parts) {
            this.parts = parts;
        }

        /**
         * One chosen service scope, with its id and name and their paths. The id is a String here,
         * while the zone ids above are ints.
         */
        public static class ScopeBean {

            public String baseScopeId;
            public String baseScopeIdPath;
            public String baseScopeName;
            public String baseScopeNamePath;

            public String getBaseScopeId() {
                return baseScopeId;
            }

            public void setBaseScopeId(String baseScopeId) {
                this.baseScopeId = baseScopeId;
            }

            public void setBaseScopeIdPath(String baseScopeIdPath) {
                this.baseScopeIdPath = baseScopeIdPath;
            }

            public String getBaseScopeName() {
                return baseScopeName;
            }

            public void setBaseScopeName(String baseScopeName) {
                this.baseScopeName = baseScopeName;
            }

            public void setBaseScopeNamePath(String baseScopeNamePath) {
                this.baseScopeNamePath = baseScopeNamePath;
            }
        }

        public static class PartsBean {

            /**
             * Each part carries its own factoryId, which equals and hashCode use together with
             * machinePartId.
             */
            public Integer factoryId;
            public Integer machinePartId;
            public String machinePartName;
            public String machinePartCode;
            public String machinePartStandard;
            /**
             * The count is boxed and null when absent. It plays no part in equality, so two
             * entries for the same part with different counts are equal.
             */
            public Integer machinePartCount;

            public Integer getFactoryId() {
                return factoryId;
            }

            public void setFactoryId(Integer factoryId) {
                this.factoryId = factoryId;
            }

            public Integer getMachinePartId() {
                return machinePartId;
            }

            public void setMachinePartId(Integer machinePartId) {
                this.machinePartId = machinePartId;
            }

            public String getMachinePartName() {
                return machinePartName;
            }

            public void setMachinePartName(String machinePartName) {
                this.machinePartName = machinePartName;
            }

            public String getMachinePartCode() {
                return machinePartCode;
            }

            public void setMachinePartCode(String machinePartCode) {
                this.machinePartCode = machinePartCode;
            }

            public String getMachinePartStandard() {
                return machinePartStandard;
            }

            public void setMachinePartStandard(String machinePartStandard) {
                this.machinePartStandard = machinePartStandard;
            }

            public Integer getMachinePartCount() {
                return machinePartCount;
            }

            public void setMachinePartCount(Integer machinePartCount) {
                this.machinePartCount = machinePartCount;
            }

            /**
             * 同一厂家的同一配件视为相同, 用于判断是否重复选择
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // instanceof also accepts subclasses and rejects null, so equals(null) returns
                // false.
                if (!(o instanceof PartsBean)) return false;
                PartsBean that = (PartsBean) o;
                // Example: factory 3 with part 17 equals another factory 3 with part 17, even when
                // names or counts differ; a part with a null factory and part 17 matches only
                // another entry with a null factory and part 17.
                return equalsValue(factoryId, that.factoryId) && equalsValue(machinePartId, that.machinePartId);
            }

            @Override
            public int hashCode() {
                // Hashes only the two fields that equals compares, so equal parts always get equal
                // hashes. For factory 3 and part 17, the result is 31*3+17 = 110.
                int result = factoryId == null ? 0 : factoryId.hashCode();
                return 31 * result + (machinePartId == null ? 0 : machinePartId.hashCode());
            }

            /**
             * Null-aware comparison: two nulls match, and a null never matches a value.
             */
            private static boolean equalsValue(Object a, Object b) {
                return a == null ? b == null : a.equals(b);
            }
        }
    }
}
