package com.quavibex.business.model;

import java.util.List;

/**
 * Zones that have subsidy data for a year.
 */
public class SubsidyAddressBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * choose marks the zone picked in the list.
     */
    public static class DataBean {

        public int id;
        public String name;
        public boolean choose;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
