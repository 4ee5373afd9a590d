/*
 * Holds the terms of one loan product. Each entry pairs an id with a term number, and both are
 * primitives that read 0 when never set.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Loan terms offered by one loan product.
 */
public class ProjectTermBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public int id;
        public int term;

        public int getId() {
            return id;
        }

        public int getTerm() {
            return term;
        }
    }
}
