/*
 * Holds a flat list of config rows read through plain getters.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Base config entries (getBaseConfigList): videos, banners and share texts, each a code/value pair.
 */
public class InsuranceVideoBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String name;
        /**
         * Nothing here indexes by code, so a caller finds an entry by scanning data and comparing
         * code; value carries the entry's content as text.
         */
        public String code;
        public String value;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }
}
