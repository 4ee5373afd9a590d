/*
 * Holds a list of loan products with total kept beside it. Each entry carries both funderId and
 * funderName for its funder, and all fields are read through getters only.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Loan products (projects) with their funders.
 */
public class ProjectsBean {

    /**
     * Nothing here ties total to data.size().
     */
    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public int id;
        public String name;
        public int funderId;
        public String funderName;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getFunderId() {
            return funderId;
        }

        public String getFunderName() {
            return funderName;
        }
    }
}
