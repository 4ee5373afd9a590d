/*
 * Wraps one flag under data telling whether a search was already made; an unset flag reads false.
 */
package com.quavibex.business.model;

/**
 * 是否已查询过
 */
public class CreditHasSearchRecordBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public boolean hasSearch;

        public boolean isHasSearch() {
            return hasSearch;
        }
    }
}
