/*
 * Pairs a total with a list of flat order rows read through plain getters with no derived values;
 * total is a separate field and need not equal the size of data.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * One page of factory-gift orders picked up by the dealer.
 */
public class FactoryPickListBean {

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
        public int productId;
        public int machineTypeId;
        public String machineCard;
        public String factoryShortName;
        public String productName;
        public String pickUserName;
        /**
         * Long, so null when never set; the int fields above default to 0 instead.
         */
        public Long finishTime;
        /**
         * Primitive int, so a row without this value reads as 0, not null.
         */
        public int tagAddition;
        /**
         * A String that may be null; a caller opening it must check before use.
         */
        public String cpicPdfUrl;

        public int getId() {
            return id;
        }

        public int getProductId() {
            return productId;
        }

        public int getMachineTypeId() {
            return machineTypeId;
        }

        public String getMachineCard() {
            return machineCard;
        }

        public String getFactoryShortName() {
            return factoryShortName;
        }

        public String getProductName() {
            return productName;
        }

        public String getPickUserName() {
            return pickUserName;
        }

        public Long getFinishTime() {
            return finishTime;
        }

        public int getTagAddition() {
            return tagAddition;
        }

        public String getCpicPdfUrl() {
            return cpicPdfUrl;
        }
    }
}
