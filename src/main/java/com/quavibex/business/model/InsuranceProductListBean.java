/*
 * Lists insurance products, each a flat DataBean read through getters that return fields as stored
 * with no derived values. Covers come as InsuranceItemBean.DataBean entries and machine types as
 * InsuranceMachineListBean BrandsBean entries. fileJson, depreciateJson and the photo fields stay
 * as raw text that a caller parses. No field has a setter, so the object is changed only by
 * writing its public fields.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Insurance products (older flow): terms, rebates, discounts, covers (insurances), the machine
 * types they apply to (brands), pictures, share texts and the intro page.
 */
public class InsuranceProductListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String name;
        /**
         * type and term are primitive ints, so a missing value reads as 0 rather than null.
         */
        public int type;
        public int term;
        public String intro;
        public String memo;
        public String memoAppoint;
        public String activeTips;
        /**
         * Rebates are Double and may be null; unboxing one into a double for arithmetic throws
         * NullPointerException.
         */
        public Double rebateInsurance;
        public Double rebateDealer;
        /**
         * The boxed Integer fields here (countInsurance, machineType, scene, factoryId,
         * levelTwoStatus) may be null, unlike the int id.
         */
        public Integer countInsurance;
        public String fileJson;
        public String depreciateJson;
        public Integer machineType;
        public Integer scene;
        public Integer factoryId;
        /**
         * May be null as well as empty; check before iterating.
         */
        public List<InsuranceItemBean.DataBean> insurances;
        public List<InsuranceMachineListBean.DataBean.BrandsBean> brands;
        public Integer levelTwoStatus;
        public String levelTwoText;
        /**
         * discountAvailable is a primitive int defaulting to 0, while the two discount amounts are
         * Double and may be null, so a caller checks them separately.
         */
        public int discountAvailable;
        public Double discountTime;
        public Double discountDealer;
        /**
         * Raw text, not lists; a caller parses each before use.
         */
        public String photoListJson;
        public String photoHomeJson;
        public String h5Url;
        /**
         * The three share fields are independent Strings, and any of them may be null.
         */
        public String sharePhoto;
        public String shareTitle;
        public String shareMemo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public int getTerm() {
            return term;
        }

        public String getIntro() {
            return intro;
        }

        public String getMemo() {
            return memo;
        }

        public String getMemoAppoint() {
            return memoAppoint;
        }

        public String getActiveTips() {
            return activeTips;
        }

        public Double getRebateInsurance() {
            return rebateInsurance;
        }

        public Double getRebateDealer() {
            return rebateDealer;
        }

        public Integer getCountInsurance() {
            return countInsurance;
        }

        public String getFileJson() {
            return fileJson;
        }

        public String getDepreciateJson() {
            return depreciateJson;
        }

        public Integer getMachineType() {
            return machineType;
        }

        public Integer getScene() {
            return scene;
        }

        public Integer getFactoryId() {
            return factoryId;
        }

        public List<InsuranceItemBean.DataBean> getInsurances() {
            return insurances;
        }

        public List<InsuranceMachineListBean.DataBean.BrandsBean> getBrands() {
            return brands;
        }

        public Integer getLevelTwoStatus() {
            return levelTwoStatus;
        }

        public String getLevelTwoText() {
            return levelTwoText;
        }

        public int getDiscountAvailable() {
            return discountAvailable;
        }

        public Double getDiscountTime() {
            return discountTime;
        }

        public Double getDiscountDealer() {
            return discountDealer;
        }

        public String getPhotoListJson() {
            return photoListJson;
        }

        public String getPhotoHomeJson() {
            return photoHomeJson;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getSharePhoto() {
            return sharePhoto;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareMemo() {
            return shareMemo;
        }
    }
}
