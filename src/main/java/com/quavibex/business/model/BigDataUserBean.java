/*
 * Holds one page of machine buyers: total counts all matches and data holds this page. Each entry
 * has a buyer, an address, a machine type and name, a count, a dealer and a year.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 大数据-购机用户
 */
public class BigDataUserBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String buyerName;
        public String address;
        /**
         * address and detailAddress are kept as separate strings; showing a full address means
         * joining them.
         */
        public String detailAddress;
        public String machineType;
        public String machineName;
        /**
         * machineCount and year are primitive ints, so a missing value reads as 0 rather than
         * null.
         */
        public int machineCount;
        public String dealerName;
        public int year;

        public String getBuyerName() {
            return buyerName;
        }

        public String getAddress() {
            return address;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getMachineType() {
            return machineType;
        }

        public String getMachineName() {
            return machineName;
        }

        public int getMachineCount() {
            return machineCount;
        }

        public String getDealerName() {
            return dealerName;
        }

        public int getYear() {
            return year;
        }
    }
}
