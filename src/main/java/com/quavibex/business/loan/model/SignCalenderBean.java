package com.quavibex.business.loan.model;

import java.util.List;

/**
 * Signing calendar: days, each with its time slots.
 */
public class SignCalenderBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * date in ms; status true when the day can be chosen.
     */
    public static class DataBean {

        public long date;
        public boolean status;
        public List<ItemsBean> items;

        public long getDate() {
            return date;
        }

        public boolean isStatus() {
            return status;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * One slot; hour is text such as "9:00-10:00", status 0 free, 1 taken.
         */
        public static class ItemsBean {

            public long date;
            public String hour;
            public int status;

            public long getDate() {
                return date;
            }

            public String getHour() {
                return hour;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
