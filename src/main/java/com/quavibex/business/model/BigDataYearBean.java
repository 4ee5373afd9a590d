/*
 * Holds the selectable years and the default year under data; Gson's SerializedName maps the JSON
 * key "default" onto defaultX, because default is a Java keyword and cannot be a field name.
 */
package com.quavibex.business.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 大数据可选年份
 */
public class BigDataYearBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("default")
        public String defaultX;// 默认年份
        public List<String> yearList;

        public String getDefaultX() {
            return defaultX;
        }

        public List<String> getYearList() {
            return yearList;
        }
    }
}
