/*
 * Holds subsidised products, each with factory, product name and version as strings read through
 * getters only. data is null until set, so callers check it first.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Subsidised products of a year, zone and machine type.
 */
public class ProductSubsidyBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String factoryName;
        public String productName;
        public String version;

        public String getFactoryName() {
            return factoryName;
        }

        public String getProductName() {
            return productName;
        }

        public String getVersion() {
            return version;
        }
    }
}
