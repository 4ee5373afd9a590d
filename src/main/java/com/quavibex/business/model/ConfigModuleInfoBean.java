/*
 * Holds one module setting under data, a single path string returned unchanged.
 */
package com.quavibex.business.model;

/**
 * 模块配置信息
 */
public class ConfigModuleInfoBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String path;// 图片地址

        public String getPath() {
            return path;
        }
    }
}
