/*
 * Holds the factory a brand belongs to, as an id and a name under data. getData returns null while
 * data is unset.
 */
package com.quavibex.business.model;

/**
 * 品牌详情, 取品牌所属厂家
 */
public class BrandDetailInfoModel {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public int factoryId;
        public String factoryName;

        public int getFactoryId() {
            return factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }
    }
}
