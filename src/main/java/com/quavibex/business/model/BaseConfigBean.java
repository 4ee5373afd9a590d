/*
 * Wraps a single configuration value, kept as a string inside a data object.
 */
package com.quavibex.business.model;

/**
 * 基础配置项
 */
public class BaseConfigBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String value;

        public String getValue() {
            return value;
        }
    }
}
