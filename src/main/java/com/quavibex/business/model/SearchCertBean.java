package com.quavibex.business.model;

/**
 * Certificate found by machine code; data is null when none matches.
 */
public class SearchCertBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String id;

        public String getId() {
            return id;
        }
    }
}
