/*
 * Holds one certificate record as a graph of plain serializable objects: an outer wrapper with a
 * total and a single DataBean, which in turn nests one MachineInfoBean of machine specification
 * values. Every field is public, and every accessor simply reads or writes its field, so values
 * can be set either way with no validation, conversion or copying. Boxed Long fields stay null
 * until assigned, while int fields default to 0, which a reader cannot tell apart from a real 0.
 * Because each level implements Serializable, the whole record can go through Java serialization,
 * provided every value stored in it is also serializable.
 */
package com.quavibex.business.ui.bean;

import java.io.Serializable;

/**
 * Implementing Serializable here only helps if every object reachable from it is serializable too,
 * which is why DataBean and MachineInfoBean also implement it; an unserializable value placed in
 * an Object field below would make writing the record fail.
 */
public class CertDetailBean implements Serializable {

    /**
     * Null until assigned, so any caller reading the record's fields must check it first or get a
     * NullPointerException.
     */
    public DataBean data;
    /**
     * Primitive int, so it reads 0 when never assigned rather than null; nothing in this class
     * ties its value to whether data is present.
     */
    public int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the same instance the field holds, so changes made through it are seen by every
     * holder of this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference exactly as given, so later changes to the passed object show through
     * this wrapper as well.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shares its simple name with CertListBean.DataBean, so code that uses both must qualify one
     * of them, for example as CertDetailBean.DataBean, to avoid picking up the wrong type through
     * an import.
     */
    public static class DataBean implements Serializable {

        /**
         * Primitive id, so 0 means either a stored 0 or a field that was never set.
         */
        public int id;
        public String certCode;
        /**
         * Boxed Long like the other time fields in this class, so it can be null; assigning it to
         * a long unboxes it and throws NullPointerException when it is null.
         */
        public Long certTime;
        public int factoryId;
        public String factoryName;
        /**
         * Kept as a raw String; nothing here parses it, so any structure inside it has to be
         * decoded by whoever reads it.
         */
        public String factoryJSON;
        public String machineCode;
        public String machineEngineCode;
        /**
         * The model, brand, category and engine ids are primitive ints and default to 0 when
         * unset, while their matching names default to null.
         */
        public int machineModelId;
        public int machineBrandId;
        public String machineBrandName;
        public int machineCategoryId;
        public String machineCategoryName;
        public String machineModelName;
        public int machineEngineId;
        public Long machineProduceTime;
        /**
         * Nested specification object, null until set; because the accessor hands out this same
         * reference, edits made through it change this record.
         */
        public MachineInfoBean machineInfo;
        /**
         * A plain int whose allowed values are not defined or checked in this class.
         */
        public int machineRunMode;
        public String machineEngineName;
        /**
         * Typed as Object, so any value can be stored; readers must check the runtime type before
         * casting, and the value must be serializable for the record to serialize.
         */
        public Object machineSendId;
        public String qrCode;
        /**
         * status and version are plain ints with no meaning assigned to their values here; both
         * read 0 when unset.
         */
        public int status;
        public int version;
        public String customerName;
        public String customerTelephone;
        /**
         * Boxed like certTime, so a missing value stays null instead of becoming 0.
         */
        public Long buyTime;
        /**
         * Zone id is a String here but an int in CertListBean.DataBean, so copying it between the
         * two records needs a parse or a toString.
         */
        public String baseZoneId;
        public String baseZoneName;
        /**
         * The id and name paths are separate Strings; nothing in this class checks that they agree
         * with baseZoneId or baseZoneName.
         */
        public String baseZoneIdPath;
        public String baseZoneNamePath;
        public String baseAddress;
        /**
         * A String here, whereas CertListBean.DataBean holds statusConfirm as an Integer, so a
         * value moved between the two needs conversion.
         */
        public String statusConfirm;
        public String customerQrCode;
        public String openId;
        public String dealerId;
        public String dealerUserId;
        public String dealerUserName;
        /**
         * createTime and updateTime are boxed Longs and may be null, while createUserId below is a
         * primitive int that reads 0 when unset.
         */
        public Long createTime;
        public int createUserId;
        public String createUserName;
        public Long updateTime;
        public String updateUserName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCertCode() {
            return certCode;
        }

        public void setCertCode(String certCode) {
            this.certCode = certCode;
        }

        /**
         * Returns the boxed value as is, so it may be null; a caller writing long t =
         * getCertTime() unboxes it and throws when it is null.
         */
        public Long getCertTime() {
            return certTime;
        }

        public void setCertTime(Long certTime) {
            this.certTime = certTime;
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

        public String getFactoryJSON() {
            return factoryJSON;
        }

        public void setFactoryJSON(String factoryJSON) {
            this.factoryJSON = factoryJSON;
        }

        public String getMachineCode() {
            return machineCode;
        }

        public void setMachineCode(String machineCode) {
            this.machineCode = machineCode;
        }

        public String getMachineEngineCode() {
            return machineEngineCode;
        }

        public void setMachineEngineCode(String machineEngineCode) {
            this.machineEngineCode = machineEngineCode;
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

        public int getMachineEngineId() {
            return machineEngineId;
        }

        public void setMachineEngineId(int machineEngineId) {
            this.machineEngineId = machineEngineId;
        }

        public String getMachineEngineName() {
            return machineEngineName;
        }

        public void setMachineEngineName(String machineEngineName) {
            this.machineEngineName = machineEngineName;
        }

        /**
         * May return null; treat a null result as an absent time rather than unboxing it directly.
         */
        public Long getMachineProduceTime() {
            return machineProduceTime;
        }

        public void setMachineProduceTime(Long machineProduceTime) {
            this.machineProduceTime = machineProduceTime;
        }

        /**
         * Returns the live nested object, not a copy, and null when none was set.
         */
        public MachineInfoBean getMachineInfo() {
            return machineInfo;
        }

        public void setMachineInfo(MachineInfoBean machineInfo) {
            this.machineInfo = machineInfo;
        }

        public int getMachineRunMode() {
            return machineRunMode;
        }

        public void setMachineRunMode(int machineRunMode) {
            this.machineRunMode = machineRunMode;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * The result must be cast by the caller, and a wrong cast fails with ClassCastException at
         * that cast, not here.
         */
        public Object getMachineSendId() {
            return machineSendId;
        }

        public void setMachineSendId(Object machineSendId) {
            this.machineSendId = machineSendId;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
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

        /**
         * Like the other time getters, may return null.
         */
        public Long getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(Long buyTime) {
            this.buyTime = buyTime;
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

        public String getBaseAddress() {
            return baseAddress;
        }

        public void setBaseAddress(String baseAddress) {
            this.baseAddress = baseAddress;
        }

        public String getStatusConfirm() {
            return statusConfirm;
        }

        public void setStatusConfirm(String statusConfirm) {
            this.statusConfirm = statusConfirm;
        }

        public String getCustomerQrCode() {
            return customerQrCode;
        }

        public void setCustomerQrCode(String customerQrCode) {
            this.customerQrCode = customerQrCode;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getDealerId() {
            return dealerId;
        }

        public void setDealerId(String dealerId) {
            this.dealerId = dealerId;
        }

        public String getDealerUserId() {
            return dealerUserId;
        }

        public void setDealerUserId(String dealerUserId) {
            this.dealerUserId = dealerUserId;
        }

        public String getDealerUserName() {
            return dealerUserName;
        }

        public void setDealerUserName(String dealerUserName) {
            this.dealerUserName = dealerUserName;
        }

        /**
         * Boxed, so callers should check for null before arithmetic; unboxing null throws
         * NullPointerException.
         */
        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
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

        /**
         * Boxed and possibly null, like createTime.
         */
        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }

        /**
         * Holds machine specification values, all as Strings, so numeric-looking values such as
         * capacity, power, sizes and counts are kept exactly as given; a reader that computes with
         * them must parse them, and parsing an empty or non-numeric string with Integer.parseInt
         * throws NumberFormatException.
         */
        public static class MachineInfoBean implements Serializable {

            public String machineChassisCode;
            public String executeStandardName;
            /**
             * The minimum and maximum are separate strings, and nothing here checks that the
             * minimum is not above the maximum.
             */
            public String machineCapacityMin;
            public String machineCapacityMax;
            public String machineEnginePower;
            /**
             * The three outline size values are independent fields with no unit or order enforced
             * in this class; note that the second one is declared further down.
             */
            public String machineOutlineSize1;
            public String machineOutlineSize3;
            /**
             * Counts such as tyres, axles, seats and pedrails are Strings too, so sorting them as
             * text puts "10" before "9"; convert to numbers before comparing.
             */
            public String machineTyreNum;
            public String machineWheelAxleNum;
            public String machineSeats;
            /**
             * Held as text, so units or decimal places come through exactly as stored.
             */
            public String machineTractionForce;
            public String machineTyreStandard;
            public String machineWheelAxleSize;
            public String machineTrackSize;
            public String machineWheelBaseSize;
            public String machinePedrailNum;
            public String machinePedrailStandard;
            /**
             * Emission, execute standard and turn mode each come as an id plus a name; the class
             * keeps every pair as two independent fields, so setting one half does not update the
             * other.
             */
            public String machineEmissionId;
            public String machineEmissionName;
            public String machineOutlineSize2;
            public String executeStandardId;
            public String machineColor;
            public String machineTurnModeId;
            public String machineTurnModeName;

            /**
             * Like every accessor in this nested class, returns the field unchanged, so null or an
             * empty string passes straight to the caller.
             */
            public String getMachineEmissionId() {
                return machineEmissionId;
            }

            public void setMachineEmissionId(String machineEmissionId) {
                this.machineEmissionId = machineEmissionId;
            }

            public String getMachineCapacityMax() {
                return machineCapacityMax;
            }

            public void setMachineCapacityMax(String machineCapacityMax) {
                this.machineCapacityMax = machineCapacityMax;
            }

                public String getMachinePedrailNum() {
                return machinePedrailNum;
            }

            public void setMachinePedrailNum(String machinePedrailNum) {
                this.machinePedrailNum = machinePedrailNum;
            }

            public String getMachineSeats() {
                return machineSeats;
            }

            public void setMachineSeats(String machineSeats) {
                this.machineSeats = machineSeats;
            }

            public String getMachineWheelBaseSize() {
                return machineWheelBaseSize;
            }

            public void setMachineWheelBaseSize(String machineWheelBaseSize) {
                this.machineWheelBaseSize = machineWheelBaseSize;
            }

            public String getMachineEnginePower() {
                return machineEnginePower;
            }

            public void setMachineEnginePower(String machineEnginePower) {
                this.machineEnginePower = machineEnginePower;
            }

            public String getMachineTurnModeName() {
                return machineTurnModeName;
            }

            public void setMachineTurnModeName(String machineTurnModeName) {
                this.machineTurnModeName = machineTurnModeName;
            }

            public String getMachineEmissionName() {
                return machineEmissionName;
            }

            public void setMachineEmissionName(String machineEmissionName) {
                this.machineEmissionName = machineEmissionName;
            }

            public String getExecuteStandardName() {
                return executeStandardName;
            }

            public void setExecuteStandardName(String executeStandardName) {
                this.executeStandardName = executeStandardName;
            }

            public String getMachineTyreStandard() {
                return machineTyreStandard;
            }

            public void setMachineTyreStandard(String machineTyreStandard) {
                this.machineTyreStandard = machineTyreStandard;
            }

                public String getMachineTractionForce() {
                return machineTractionForce;
            }

            public void setMachineTractionForce(String machineTractionForce) {
                this.machineTractionForce = machineTractionForce;
            }

            public String getMachineTyreNum() {
                return machineTyreNum;
            }

            public void setMachineTyreNum(String machineTyreNum) {
                this.machineTyreNum = machineTyreNum;
            }

                public String getMachineTrackSize() {
                return machineTrackSize;
            }

            public void setMachineTrackSize(String machineTrackSize) {
                this.machineTrackSize = machineTrackSize;
            }

            public String getMachineOutlineSize1() {
                return machineOutlineSize1;
            }

            public void setMachineOutlineSize1(String machineOutlineSize1) {
                this.machineOutlineSize1 = machineOutlineSize1;
            }

            public String getMachineOutlineSize3() {
                return machineOutlineSize3;
            }

            public void setMachineOutlineSize3(String machineOutlineSize3) {
                this.machineOutlineSize3 = machineOutlineSize3;
            }

            public String getMachineOutlineSize2() {
                return machineOutlineSize2;
            }

            public void setMachineOutlineSize2(String machineOutlineSize2) {
                this.machineOutlineSize2 = machineOutlineSize2;
            }

            public String getMachineCapacityMin() {
                return machineCapacityMin;
            }

            public void setMachineCapacityMin(String machineCapacityMin) {
                this.machineCapacityMin = machineCapacityMin;
            }

            public String getExecuteStandardId() {
                return executeStandardId;
            }

            public void setExecuteStandardId(String executeStandardId) {
                this.executeStandardId = executeStandardId;
            }

            /**
             * Returns the stored text as is; no trimming or format check is applied.
             */
            public String getMachineChassisCode() {
                return machineChassisCode;
            }

            public void setMachineChassisCode(String machineChassisCode) {
                this.machineChassisCode = machineChassisCode;
            }

            public String getMachineColor() {
                return machineColor;
            }

            public void setMachineColor(String machineColor) {
                this.machineColor = machineColor;
            }

            public String getMachineWheelAxleSize() {
                return machineWheelAxleSize;
            }

            public void setMachineWheelAxleSize(String machineWheelAxleSize) {
                this.machineWheelAxleSize = machineWheelAxleSize;
            }

            public String getMachinePedrailStandard() {
                return machinePedrailStandard;
            }

            public void setMachinePedrailStandard(String machinePedrailStandard) {
                this.machinePedrailStandard = machinePedrailStandard;
            }

            public String getMachineTurnModeId() {
                return machineTurnModeId;
            }

            public void setMachineTurnModeId(String machineTurnModeId) {
                this.machineTurnModeId = machineTurnModeId;
            }

            /**
             * The last accessor; like the rest, it does no conversion, so numeric use of the value
             * needs a parse that handles null and empty strings.
             */
            public String getMachineWheelAxleNum() {
                return machineWheelAxleNum;
            }

            public void setMachineWheelAxleNum(String machineWheelAxleNum) {
                this.machineWheelAxleNum = machineWheelAxleNum;
            }
        }
    }
}
