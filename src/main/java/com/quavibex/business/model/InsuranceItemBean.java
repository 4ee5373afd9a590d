/*
 * Carries a count and a list of item records, each nesting one chosen option, a list of options
 * and one detail record, as mutable beans whose getters and setters each read or write exactly one
 * public field. Nothing here computes, copies or validates: getters hand back stored references,
 * so edits through a returned list or nested bean change the owner. Boxed fields stay null until
 * assigned, while int and boolean fields start at 0 and false. All classes but FileBean implement
 * Serializable, and no field here refers to FileBean.
 */
package com.quavibex.business.model;

import java.io.Serializable;
import java.util.List;

/**
 * total is stored independently of data: nothing sets it from data.size(), so a bean can report
 * total 0 while holding three records, or the reverse.
 */
public class InsuranceItemBean implements Serializable {
    /**
     * total : 0
     */

    public int total;
    /**
     * Null until setData is called or the field is assigned; getData returns this same list, not a
     * copy.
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

    /**
     * Keeps the given reference; total is not updated to match its size.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record. isRequired, status, machinePriceCheck and itemType are ints that read 0 when
     * never set, whereas isDepreciated, isAppointed, moneyInsurance and moneyPay are boxed and
     * stay null, so unboxing them, as in moneyPay + 1 or isAppointed == 1, throws
     * NullPointerException.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 1
         * productId : 0
         * insuranceTypeId : 0
         * isRequired : 0
         * isDepreciated : 0
         * memoDepreciate : string
         * isAppointed : 0
         * memoAppoint : string
         * status : 0
         * machinePriceCheck : 0
         * moneyInsurance : 0.0
         * moneyPay : 0.0
         * insuranceTypeShow : string
         * itemType : 0
         * itemTypeList : [{"rateNumerator":"string","rateDenominator":"string","money":"string","name":"string","type":1,"status":true,"isAppointed":0,"memoAppoint":"string","fileJson":"string"}]
         * itemTypeJson : string
         * chosedOptionItem : {"rateNumerator":"string","rateDenominator":"string","money":"string","name":"string","type":1,"status":true,"isAppointed":0,"memoAppoint":"string","fileJson":"string"}
         * fileJson : string
         * rateNumerator : string
         * rateDenominator : string
         * rebateInsurance : string
         * insuranceItem : {"id":0,"itemCode":"string","itemNameWnong":"string","itemNameCpic":"string","itemType":0,"itemRateMax":0,"itemRateMin":0,"itemRateDefault":0,"updateUserName":"string","updateTime":0,"seq":0,"machineType":0,"machineTypeView":"string","itemTypeView":"string"}
         * showTitle : false
         * isChosed : false
         */

        public int id;
        public int productId;
        public int insuranceTypeId;
        public int isRequired;
        /**
         * Each flag and its memo are set separately; nothing clears memoDepreciate when
         * isDepreciated changes, and the same holds for isAppointed and memoAppoint.
         */
        public Integer isDepreciated;
        public String memoDepreciate;
        public Integer isAppointed;
        public String memoAppoint;
        public int status;
        public int machinePriceCheck;
        /**
         * Amounts are binary Doubles, so 0.1 + 0.2 yields 0.30000000000000004; round or convert to
         * BigDecimal before showing or comparing them.
         */
        public Double moneyInsurance;
        public Double moneyPay;
        public String insuranceTypeShow;
        public int itemType;
        /**
         * itemTypeJson and itemTypeList are kept side by side with no conversion between them
         * here, so setting one leaves the other as it was.
         */
        public String itemTypeJson;
        /**
         * Stored as its own reference: nothing checks it is one of itemTypeList's entries, and
         * because InsuranceItemOption keeps Object's equals, itemTypeList.contains or indexOf
         * finds it only if it is the very same instance.
         */
        public InsuranceItemOption chosedOptionItem;
        public List<InsuranceItemOption> itemTypeList;
        public String fileJson;
        /**
         * The rate comes as two strings, so any caller doing arithmetic must parse both and cope
         * with null, non-numeric text or a zero denominator itself.
         */
        public String rateNumerator;
        public String rateDenominator;
        public String rebateInsurance;
        /**
         * Null until set, so a chained call such as getInsuranceItem().getSeq() throws
         * NullPointerException on a record without it.
         */
        public InsuranceItemDetailBean insuranceItem;
        public boolean showTitle;
        /**
         * The field is named isChosed, yet its accessors isChosed() and setChosed() follow the
         * JavaBeans pattern for a property called chosed, so introspection-based tools see chosed
         * while anything reading fields directly sees isChosed.
         */
        public boolean isChosed;

        public String getRateDenominator() {
            return rateDenominator;
        }

        public void setRateDenominator(String rateDenominator) {
            this.rateDenominator = rateDenominator;
        }

        public String getRateNumerator() {
            return rateNumerator;
        }

        public void setRateNumerator(String rateNumerator) {
            this.rateNumerator = rateNumerator;
        }

        public InsuranceItemDetailBean getInsuranceItem() {
            return insuranceItem;
        }

        public void setInsuranceItem(InsuranceItemDetailBean insuranceItem) {
            this.insuranceItem = insuranceItem;
        }

        public Integer getIsDepreciated() {
            return isDepreciated;
        }

        public void setIsDepreciated(Integer isDepreciated) {
            this.isDepreciated = isDepreciated;
        }

        public String getMemoDepreciate() {
            return memoDepreciate;
        }

        public void setMemoDepreciate(String memoDepreciate) {
            this.memoDepreciate = memoDepreciate;
        }

        public Integer getIsAppointed() {
            return isAppointed;
        }

        public void setIsAppointed(Integer isAppointed) {
            this.isAppointed = isAppointed;
        }

        public String getMemoAppoint() {
            return memoAppoint;
        }

        public void setMemoAppoint(String memoAppoint) {
            this.memoAppoint = memoAppoint;
        }

        public boolean isShowTitle() {
            return showTitle;
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }

        public InsuranceItemOption getChosedOptionItem() {
            return chosedOptionItem;
        }

        public void setChosedOptionItem(InsuranceItemOption chosedOptionItem) {
            this.chosedOptionItem = chosedOptionItem;
        }

        public List<InsuranceItemOption> getItemTypeList() {
            return itemTypeList;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to it show up here.
         */
        public void setItemTypeList(List<InsuranceItemOption> itemTypeList) {
            this.itemTypeList = itemTypeList;
        }

        public int getIsRequired() {
            return isRequired;
        }

        public void setIsRequired(int isRequired) {
            this.isRequired = isRequired;
        }

        public boolean isChosed() {
            return isChosed;
        }

        public void setChosed(boolean chosed) {
            isChosed = chosed;
        }

        public Double getMoneyInsurance() {
            return moneyInsurance;
        }

        /**
         * Accepts null, which clears the amount; nothing rejects negative values.
         */
        public void setMoneyInsurance(Double moneyInsurance) {
            this.moneyInsurance = moneyInsurance;
        }

        public Double getMoneyPay() {
            return moneyPay;
        }

        public void setMoneyPay(Double moneyPay) {
            this.moneyPay = moneyPay;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInsuranceTypeId() {
            return insuranceTypeId;
        }

        public void setInsuranceTypeId(int insuranceTypeId) {
            this.insuranceTypeId = insuranceTypeId;
        }


        public int getMachinePriceCheck() {
            return machinePriceCheck;
        }

        public void setMachinePriceCheck(int machinePriceCheck) {
            this.machinePriceCheck = machinePriceCheck;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getItemTypeJson() {
            return itemTypeJson;
        }

        public void setItemTypeJson(String itemTypeJson) {
            this.itemTypeJson = itemTypeJson;
        }

        public String getFileJson() {
            return fileJson;
        }

        public void setFileJson(String fileJson) {
            this.fileJson = fileJson;
        }


        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }


        public String getInsuranceTypeShow() {
            return insuranceTypeShow;
        }

        public void setInsuranceTypeShow(String insuranceTypeShow) {
            this.insuranceTypeShow = insuranceTypeShow;
        }



        public String getRebateInsurance() {
            return rebateInsurance;
        }

        public void setRebateInsurance(String rebateInsurance) {
            this.rebateInsurance = rebateInsurance;
        }

        /**
         * Equality and hashing rest on id alone; the class lacks Serializable, so putting an
         * instance into a graph written by ObjectOutputStream makes it throw
         * NotSerializableException.
         */
        public static class FileBean {
            /**
             * id : 1
             * name : string
             * count : 1
             * status : true
             */

            public int id;
            public String name;
            public int count;
            /**
             * Null until set; equals and hashCode ignore it, as they do name, count and status.
             */
            public List<MediaBean> files;

            public boolean status;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the stored list, not a copy, and null when none was set.
             */
            public List<MediaBean> getFiles() {
                return files;
            }

            public void setFiles(List<MediaBean> files) {
                this.files = files;
            }


            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            /**
             * Two FileBeans with id 5 are equal even if name, count, status or files differ, so a
             * HashSet keeps only the first and List.remove drops the first such entry; null and
             * other types give false, and any subclass instance passes the instanceof test.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj instanceof FileBean) {
                    FileBean item = (FileBean) obj;
                    return id == item.getId();
                } else {
                    return false;
                }
            }

            /**
             * Returns id unchanged, matching equals so equal ids hash alike; changing id while the
             * object is in a HashSet or used as a HashMap key leaves it in the old bucket, and
             * later lookups miss it.
             */
            @Override
            public int hashCode() {
                return id;
            }
        }

        /**
         * No equals or hashCode override, so two options with identical fields are still different
         * objects to contains, remove or a HashSet. type reads 0 and status false when unset,
         * while isAppointed stays null.
         */
        public static class InsuranceItemOption implements Serializable {
            /**
             * rateNumerator : string
             * rateDenominator : string
             * money : string
             * name : string
             * type : 1
             * status : true
             * isAppointed : 0
             * memoAppoint : string
             * fileJson : string
             */
            public String rateNumerator;
            public String rateDenominator;
            /**
             * money and the rate parts are strings; any sum or comparison has to parse them first,
             * handling null and non-numeric text.
             */
            public String money;
            public String name;
            public int type;
            public boolean status;
            public Integer isAppointed;
            public String memoAppoint;
            public String fileJson;

            public Integer getIsAppointed() {
                return isAppointed;
            }

            public void setIsAppointed(Integer isAppointed) {
                this.isAppointed = isAppointed;
            }

            public String getMemoAppoint() {
                return memoAppoint;
            }

            public void setMemoAppoint(String memoAppoint) {
                this.memoAppoint = memoAppoint;
            }

            public String getFileJson() {
                return fileJson;
            }

            public void setFileJson(String fileJson) {
                this.fileJson = fileJson;
            }

            public String getRateDenominator() {
                return rateDenominator;
            }

            public void setRateDenominator(String rateDenominator) {
                this.rateDenominator = rateDenominator;
            }

            public String getRateNumerator() {
                return rateNumerator;
            }

            public void setRateNumerator(String rateNumerator) {
                this.rateNumerator = rateNumerator;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public boolean isStatus() {
                return status;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }



        /**
         * Any of the three rate bounds may be null, and nothing here checks that itemRateMin <=
         * itemRateDefault <= itemRateMax. id, itemType, machineType and updateTime are boxed and
         * null until set, while seq is an int that reads 0.
         */
        public static class InsuranceItemDetailBean implements Serializable {
            /**
             * id : 0
             * itemCode : string
             * itemNameWnong : string
             * itemNameCpic : string
             * itemType : 0
             * itemRateMax : 0.0
             * itemRateMin : 0.0
             * itemRateDefault : 0.0
             * updateUserName : string
             * updateTime : 0
             * seq : 0
             * machineType : 0
             * machineTypeView : string
             * itemTypeView : string
             */

            public Integer id;
            public String itemCode;
            public String itemNameWnong;
            public String itemNameCpic;
            /**
             * Boxed here though DataBean.itemType is an int, so copying this into that field
             * throws NullPointerException when it is null.
             */
            public Integer itemType;
            public Double itemRateMax;
            public Double itemRateMin;
            public Double itemRateDefault;
            public String updateUserName;
            public Long updateTime;
            public int seq;
            public Integer machineType;
            public String machineTypeView;
            /**
             * machineTypeView and itemTypeView are plain strings set independently of machineType
             * and itemType; nothing here derives one from the other.
             */
            public String itemTypeView;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getMachineType() {
                return machineType;
            }

            public void setMachineType(Integer machineType) {
                this.machineType = machineType;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getItemNameWnong() {
                return itemNameWnong;
            }

            public void setItemNameWnong(String itemNameWnong) {
                this.itemNameWnong = itemNameWnong;
            }

            public String getItemNameCpic() {
                return itemNameCpic;
            }

            public void setItemNameCpic(String itemNameCpic) {
                this.itemNameCpic = itemNameCpic;
            }

            public Integer getItemType() {
                return itemType;
            }

            public void setItemType(Integer itemType) {
                this.itemType = itemType;
            }

            public Double getItemRateMax() {
                return itemRateMax;
            }

            public void setItemRateMax(Double itemRateMax) {
                this.itemRateMax = itemRateMax;
            }

            public Double getItemRateMin() {
                return itemRateMin;
            }

            public void setItemRateMin(Double itemRateMin) {
                this.itemRateMin = itemRateMin;
            }

            public Double getItemRateDefault() {
                return itemRateDefault;
            }

            public void setItemRateDefault(Double itemRateDefault) {
                this.itemRateDefault = itemRateDefault;
            }

            public String getUpdateUserName() {
                return updateUserName;
            }

            public void setUpdateUserName(String updateUserName) {
                this.updateUserName = updateUserName;
            }

            /**
             * Returns the boxed value, null until set; assigning it to a long unboxes and throws
             * NullPointerException in that case.
             */
            public Long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Long updateTime) {
                this.updateTime = updateTime;
            }

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }


            public String getMachineTypeView() {
                return machineTypeView;
            }

            public void setMachineTypeView(String machineTypeView) {
                this.machineTypeView = machineTypeView;
            }

            public String getItemTypeView() {
                return itemTypeView;
            }

            public void setItemTypeView(String itemTypeView) {
                this.itemTypeView = itemTypeView;
            }

        }
    }
}
