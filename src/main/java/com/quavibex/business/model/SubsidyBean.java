/*
 * Holds the subsidy records for a query. Each DataBean pairs a record's year, zone and type path
 * with its level, configuration, central and province subsidy amounts, and a status in both code
 * and display form.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Subsidy records of a year, zone and machine type.
 */
public class SubsidyBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Passed between the subsidy screens as JSON. A null subsidy shows "--".
     */
    public static class DataBean {

        /**
         * The id is nullable, unlike status, so a record without an id can be told apart from one
         * with an id.
         */
        public Integer id;
        public String year;
        public String zoneId;
        public String zoneName;
        public String typeNamePath;
        public String level;
        public String config;
        /**
         * Both amounts are Integer, so a missing value stays null instead of reading as 0.
         */
        public Integer centralSubsidy;
        public Integer provinceSubsidy;
        /**
         * status is the numeric code and statusView is its text ready to show.
         */
        public int status;
        public String statusView;

        public Integer getId() {
            return id;
        }

        public String getYear() {
            return year;
        }

        public String getZoneId() {
            return zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public String getTypeNamePath() {
            return typeNamePath;
        }

        public String getLevel() {
            return level;
        }

        public String getConfig() {
            return config;
        }

        public Integer getCentralSubsidy() {
            return centralSubsidy;
        }

        public Integer getProvinceSubsidy() {
            return provinceSubsidy;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusView() {
            return statusView;
        }
    }
}
