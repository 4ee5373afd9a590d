/*
 * A page of insurance orders given by a factory: total plus DataBean rows carrying product,
 * machine, factory, picker and finish-time values, all read through getters.
 */
package com.quavibex.business.insurance.shop.bean;

import java.util.List;

/**
 * 厂家赠送（拾取）的保单列表
 */
public class OrderFactoryListBean {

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
        public String machineCard;
        /**
         * Boxed here but a plain int in OrderDealerListBean, so in this list it can be null and
         * must be checked before unboxing.
         */
        public Integer machineTypeId;
        public String factoryShortName;
        public String productName;
        public String pickUserName;
        /**
         * A boxed Long, null when unset; unboxing it unguarded throws NullPointerException.
         */
        public Long finishTime;
        public int tagAddition;
        public String cpicPdfUrl;

        public int getId() {
            return id;
        }

        public int getProductId() {
            return productId;
        }

        public String getMachineCard() {
            return machineCard;
        }

        public Integer getMachineTypeId() {
            return machineTypeId;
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
