/*
 * Holds one product response: an int total plus a DataBean with the product's scalar and text
 * fields, a list of BrandsBean entries and a list of InsurancesBean rows. Each InsurancesBean
 * carries one InsuranceItemBean, a list of OptionBean choices, the currently chosen option and
 * display flags, all kept on the same object as the data that was received. Every non-constant
 * field is public and also has a getter/setter pair that reads or writes that same field directly,
 * so both routes share one state with no validation or copying. All classes are Serializable
 * static nested types.
 */
package com.quavibex.business.insurance.shop.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ProductBean implements Serializable {

    /**
     * Pinned to 1L so Java serialization does not derive an ID from the class shape; if this value
     * changes, previously serialized instances fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Plain int, so it reads 0 both when it was never set and when it was set to zero; nothing
     * here ties it to data or to the size of any list.
     */
    public int total;
    /**
     * Stays null until setData or a direct field write fills it, so callers must check before
     * reading nested values.
     */
    public DataBean data;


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
     * Static nested, so it can be created without a ProductBean; serializing a ProductBean writes
     * this object and, through it, the brand and insurance lists.
     */
    public static class DataBean implements Serializable {
        public static final long serialVersionUID = 1L;
        public int id;
        public String name;
        public int term;
        /**
         * BigDecimal keeps the scale it was given, so equals treats 1.0 and 1.00 as different
         * while compareTo treats them as equal; compare amounts with compareTo.
         */
        public BigDecimal rebateDealer;
        /**
         * Stored as a raw string; nothing in this class parses it, so its content is whatever the
         * caller put in.
         */
        public String fileJson;
        public int countInsurance;
        public String photoHomeJson;
        public String photoListJson;
        public String h5Url;
        public String customerH5Url;
        public int type;
        public String memo;
        public String shareMemo;//分享简介
        public String shareTitle;//分享标题
        public String sharePhoto;//分享预览图
        public String depreciateJson;
        public String memoAppoint;//保险项目注释-特定注释
        public BigDecimal discountDealer;

        public int levelTwoStatus;
        public String levelTwoText;
        public String intro; //车型简介

        public int discountAvailable;//不为0表示有活动
        /**
         * Boxed BigDecimal, so it is null when absent regardless of the value of
         * discountAvailable; the two are not kept consistent here.
         */
        public BigDecimal discountTime;
        public String activeTips;
        /**
         * Boxed Integer, unlike most ids here, so it can be null; assigning getFactoryId() to an
         * int auto-unboxes and throws NullPointerException in that case.
         */
        public Integer factoryId;
        public int scene;
        /**
         * Typed as Object, so callers must cast to use it, and Java serialization of this bean
         * succeeds only if the object stored here is itself Serializable.
         */
        public Object productFactoryId;
        public int machineType;

        public int countFile;
        /**
         * Held separately from activeTips; setting one never updates the other.
         */
        public List<String> activeTipsList;
        /**
         * Null when unset, which differs from an empty list; loops over getBrands() need a null
         * check.
         */
        public List<BrandsBean> brands;

        public List<InsurancesBean> insurances;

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

        public int getTerm() {
            return term;
        }

        public void setTerm(int term) {
            this.term = term;
        }

        public BigDecimal getRebateDealer() {
            return rebateDealer;
        }

        public void setRebateDealer(BigDecimal rebateDealer) {
            this.rebateDealer = rebateDealer;
        }

        public String getFileJson() {
            return fileJson;
        }

        public void setFileJson(String fileJson) {
            this.fileJson = fileJson;
        }

        public int getCountInsurance() {
            return countInsurance;
        }

        public void setCountInsurance(int countInsurance) {
            this.countInsurance = countInsurance;
        }

        public String getPhotoHomeJson() {
            return photoHomeJson;
        }

        public void setPhotoHomeJson(String photoHomeJson) {
            this.photoHomeJson = photoHomeJson;
        }

        public String getPhotoListJson() {
            return photoListJson;
        }

        public void setPhotoListJson(String photoListJson) {
            this.photoListJson = photoListJson;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getCustomerH5Url() {
            return customerH5Url;
        }

        public void setCustomerH5Url(String customerH5Url) {
            this.customerH5Url = customerH5Url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getShareMemo() {
            return shareMemo;
        }

        public void setShareMemo(String shareMemo) {
            this.shareMemo = shareMemo;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getSharePhoto() {
            return sharePhoto;
        }

        public void setSharePhoto(String sharePhoto) {
            this.sharePhoto = sharePhoto;
        }

        public String getDepreciateJson() {
            return depreciateJson;
        }

        public void setDepreciateJson(String depreciateJson) {
            this.depreciateJson = depreciateJson;
        }

        public String getMemoAppoint() {
            return memoAppoint;
        }

        public void setMemoAppoint(String memoAppoint) {
            this.memoAppoint = memoAppoint;
        }

        public BigDecimal getDiscountDealer() {
            return discountDealer;
        }

        public void setDiscountDealer(BigDecimal discountDealer) {
            this.discountDealer = discountDealer;
        }

        public int getLevelTwoStatus() {
            return levelTwoStatus;
        }

        public void setLevelTwoStatus(int levelTwoStatus) {
            this.levelTwoStatus = levelTwoStatus;
        }

        public String getLevelTwoText() {
            return levelTwoText;
        }

        public void setLevelTwoText(String levelTwoText) {
            this.levelTwoText = levelTwoText;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getDiscountAvailable() {
            return discountAvailable;
        }

        public void setDiscountAvailable(int discountAvailable) {
            this.discountAvailable = discountAvailable;
        }

        public BigDecimal getDiscountTime() {
            return discountTime;
        }

        public void setDiscountTime(BigDecimal discountTime) {
            this.discountTime = discountTime;
        }

        public String getActiveTips() {
            return activeTips;
        }

        public void setActiveTips(String activeTips) {
            this.activeTips = activeTips;
        }

        public Integer getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(Integer factoryId) {
            this.factoryId = factoryId;
        }

        public int getScene() {
            return scene;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }

        public Object getProductFactoryId() {
            return productFactoryId;
        }

        public void setProductFactoryId(Object productFactoryId) {
            this.productFactoryId = productFactoryId;
        }

        public int getMachineType() {
            return machineType;
        }

        public void setMachineType(int machineType) {
            this.machineType = machineType;
        }

        public int getCountFile() {
            return countFile;
        }

        public void setCountFile(int countFile) {
            this.countFile = countFile;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through the result
         * changes this bean.
         */
        public List<String> getActiveTipsList() {
            return activeTipsList;
        }

        public void setActiveTipsList(List<String> activeTipsList) {
            this.activeTipsList = activeTipsList;
        }

        /**
         * Same live reference as the field; changes made through it are visible to every holder of
         * this DataBean.
         */
        public List<BrandsBean> getBrands() {
            return brands;
        }

        public void setBrands(List<BrandsBean> brands) {
            this.brands = brands;
        }

        /**
         * The returned list is the stored one, so edits to rows or to the list itself act on this
         * bean directly.
         */
        public List<InsurancesBean> getInsurances() {
            return insurances;
        }

        public void setInsurances(List<InsurancesBean> insurances) {
            this.insurances = insurances;
        }

        /**
         * One brand row; machineTypeId and machineTypeName are stored side by side and nothing
         * here checks that they match.
         */
        public static class BrandsBean implements Serializable {
            public static final long serialVersionUID = 1L;
            public int id;
            public String machineSecondTypeName;
            public int machineTypeId;
            public String machineTypeName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getMachineSecondTypeName() {
                return machineSecondTypeName;
            }

            public void setMachineSecondTypeName(String machineSecondTypeName) {
                this.machineSecondTypeName = machineSecondTypeName;
            }
        }

        /**
         * One insurance row combining received data with selection state (chosedOptionItem,
         * customShowTitle, isChosed) that lives on the same object and is serialized with it.
         */
        public static class InsurancesBean implements Serializable {


            public static final long serialVersionUID = 1L;

            /**
             * Held independently of insuranceItem and its id; nothing in this class keeps the two
             * in step.
             */
            public int insuranceTypeId;
            public int status;
            public int isRequired; //是否为必备
            public BigDecimal rebateInsurance; //折扣
            public int isDepreciated;
            public String memoDepreciate;
            public int isAppointed;
            public String memoAppoint;
            /**
             * Both amounts are BigDecimal and nullable; neither is computed from the other or from
             * rebateInsurance here.
             */
            public BigDecimal moneyInsurance;
            public BigDecimal moneyPay;
            public int id;
            public int productId;
            public String itemTypeJson;

            /**
             * Null until set; getInsuranceItem() callers reading its fields must check first.
             */
            public InsuranceItemBean insuranceItem;
            /**
             * Boxed, so an absent value stays null instead of becoming 0; unboxing it into an int
             * throws NullPointerException.
             */
            public Integer rateDenominator;
            public Integer rateNumerator;

            public Integer getRateDenominator() {
                return rateDenominator;
            }

            public void setRateDenominator(Integer rateDenominator) {
                this.rateDenominator = rateDenominator;
            }

            public Integer getRateNumerator() {
                return rateNumerator;
            }

            public void setRateNumerator(Integer rateNumerator) {
                this.rateNumerator = rateNumerator;
            }

            /**
             * Exposed through getCustomCurOption/setCustomCurOption, so code that binds by bean
             * property name sees customCurOption while code that binds by field name sees
             * chosedOptionItem. Nothing requires it to be one of the elements of itemTypeList.
             */
            public OptionBean chosedOptionItem;
            public boolean customShowTitle;
            /**
             * Named isChosed but accessed through isCustomIsChose/setCustomIsChose, so the field
             * name and the property name differ; defaults to false.
             */
            public boolean isChosed;
            /**
             * Kept apart from itemTypeJson; nothing in this class builds this list from that
             * string or the reverse, so both must be set if both are read.
             */
            public List<OptionBean> itemTypeList;

            /**
             * Plain read of chosedOptionItem; returns null until an option is stored.
             */
            public OptionBean getCustomCurOption() {
                return chosedOptionItem;
            }

            public void setCustomCurOption(OptionBean chosedOptionItem) {
                this.chosedOptionItem = chosedOptionItem;
            }

            public boolean isCustomShowTitle() {
                return customShowTitle;
            }

            public void setCustomShowTitle(boolean customShowTitle) {
                this.customShowTitle = customShowTitle;
            }

            public boolean isCustomIsChose() {
                return isChosed;
            }

            public void setCustomIsChose(boolean isChose) {
                this.isChosed = isChose;
            }

            /**
             * Returns itemTypeList itself, not a copy.
             */
            public List<OptionBean> getCustomOptionList() {
                return itemTypeList;
            }

            public void setCustomOptionList(List<OptionBean> optionList) {
                this.itemTypeList = optionList;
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

            public String getItemTypeJson() {
                return itemTypeJson;
            }

            public void setItemTypeJson(String itemTypeJson) {
                this.itemTypeJson = itemTypeJson;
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

            public int getIsRequired() {
                return isRequired;
            }

            public void setIsRequired(int isRequired) {
                this.isRequired = isRequired;
            }

            public BigDecimal getRebateInsurance() {
                return rebateInsurance;
            }

            public void setRebateInsurance(BigDecimal rebateInsurance) {
                this.rebateInsurance = rebateInsurance;
            }

            public int getIsDepreciated() {
                return isDepreciated;
            }

            public void setIsDepreciated(int isDepreciated) {
                this.isDepreciated = isDepreciated;
            }

            public String getMemoDepreciate() {
                return memoDepreciate;
            }

            public void setMemoDepreciate(String memoDepreciate) {
                this.memoDepreciate = memoDepreciate;
            }

            public int getIsAppointed() {
                return isAppointed;
            }

            public void setIsAppointed(int isAppointed) {
                this.isAppointed = isAppointed;
            }

            public String getMemoAppoint() {
                return memoAppoint;
            }

            public void setMemoAppoint(String memoAppoint) {
                this.memoAppoint = memoAppoint;
            }

            /**
             * Declared among the methods but is an ordinary instance field, serialized and
             * defaulting to 0 like the others.
             */
            public int seq;

            public int getSeq() {
                return seq;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public InsuranceItemBean getInsuranceItem() {
                return insuranceItem;
            }

            public void setInsuranceItem(InsuranceItemBean insuranceItem) {
                this.insuranceItem = insuranceItem;
            }

            public BigDecimal getMoneyInsurance() {
                return moneyInsurance;
            }

            public void setMoneyInsurance(BigDecimal moneyInsurance) {
                this.moneyInsurance = moneyInsurance;
            }

            public BigDecimal getMoneyPay() {
                return moneyPay;
            }

            public void setMoneyPay(BigDecimal moneyPay) {
                this.moneyPay = moneyPay;
            }

            /**
             * Static nested item record; its id and seq are separate from the id and seq of the
             * enclosing InsurancesBean.
             */
            public static class InsuranceItemBean implements Serializable {
                public static final long serialVersionUID = 1L;

                public int id;
                public int machineType;
                public String itemCode;
                public String itemNameCpic;
                public String itemNameWnong;
                /**
                 * The three rates are double, unlike the BigDecimal amounts, so values such as 0.1
                 * are held only approximately; nothing checks that the default lies between min
                 * and max.
                 */
                public double itemRateDefault;
                public double itemRateMax;
                public double itemRateMin;
                public int itemType;
                public int seq;
                /**
                 * Primitive long, so an absent value reads as 0 rather than null.
                 */
                public long updateTime;
                public String updateUserName;

                /**
                 * Text fields stored next to the int machineType and itemType; they are not
                 * derived from those ints here.
                 */
                public String machineTypeView;
                public String itemTypeView;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getMachineType() {
                    return machineType;
                }

                public void setMachineType(int machineType) {
                    this.machineType = machineType;
                }

                public String getItemCode() {
                    return itemCode;
                }

                public void setItemCode(String itemCode) {
                    this.itemCode = itemCode;
                }

                public String getItemNameCpic() {
                    return itemNameCpic;
                }

                public void setItemNameCpic(String itemNameCpic) {
                    this.itemNameCpic = itemNameCpic;
                }

                public String getItemNameWnong() {
                    return itemNameWnong;
                }

                public void setItemNameWnong(String itemNameWnong) {
                    this.itemNameWnong = itemNameWnong;
                }

                public double getItemRateDefault() {
                    return itemRateDefault;
                }

                public void setItemRateDefault(double itemRateDefault) {
                    this.itemRateDefault = itemRateDefault;
                }

                public double getItemRateMax() {
                    return itemRateMax;
                }

                public void setItemRateMax(double itemRateMax) {
                    this.itemRateMax = itemRateMax;
                }

                public double getItemRateMin() {
                    return itemRateMin;
                }

                public void setItemRateMin(double itemRateMin) {
                    this.itemRateMin = itemRateMin;
                }

                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public int getSeq() {
                    return seq;
                }

                public void setSeq(int seq) {
                    this.seq = seq;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public String getUpdateUserName() {
                    return updateUserName;
                }

                public void setUpdateUserName(String updateUserName) {
                    this.updateUserName = updateUserName;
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

            /**
             * Static nested choice entry; the same fields exist on InsurancesBean but with
             * different types.
             */
            public static class OptionBean implements Serializable {
                public static final long serialVersionUID = 1L;

                public int type;
                /**
                 * Integer here but int on InsurancesBean; passing getIsAppointed() to
                 * InsurancesBean.setIsAppointed auto-unboxes and throws NullPointerException when
                 * it is null.
                 */
                public Integer isAppointed;
                public String memoAppoint;
                /**
                 * Held as a String, unlike the BigDecimal amounts on InsurancesBean; new
                 * BigDecimal(money) throws NumberFormatException when the text is not a number and
                 * NullPointerException when it is null.
                 */
                public String money;
                public String name;
                /**
                 * boolean here, whereas InsurancesBean.status is an int, so the two cannot be
                 * copied into each other without a conversion.
                 */
                public boolean status;
                /**
                 * Boxed like the fields of the same name on InsurancesBean, so each may be null
                 * independently.
                 */
                public Integer rateDenominator;
                public Integer rateNumerator;
                public String fileJson;

                public String getFileJson() {
                    return fileJson;
                }

                public void setFileJson(String fileJson) {
                    this.fileJson = fileJson;
                }

                public Integer getRateDenominator() {
                    return rateDenominator;
                }

                public void setRateDenominator(Integer rateDenominator) {
                    this.rateDenominator = rateDenominator;
                }

                public Integer getRateNumerator() {
                    return rateNumerator;
                }

                public void setRateNumerator(Integer rateNumerator) {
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
            }
        }
    }
}
