/*
 * A page of orders the dealer bought itself, given as total plus a list of DataBean rows. Each row
 * is a flat view of one order, with product, machine, insured-name and status values read through
 * getters.
 */
package com.quavibex.business.insurance.shop.bean;

import java.util.List;

/**
 * 经销商自主购买的保单列表
 */
public class OrderDealerListBean {

    /**
     * Stored apart from data; nothing in this class ties it to data.size().
     */
    public int total;
    /**
     * Not initialised here, so it stays null until filled.
     */
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String orderNo;
        public int statusTip;
        public int statusAppShow;
        /**
         * Text label paired with the numeric statusAppShow; neither is derived from the other in
         * this class, so both must be filled together to stay consistent.
         */
        public String statusAppShowView;
        public int statusPay;
        public int productType;
        public String productName;
        public String productThumb;
        public String machineCard;
        public int machineTypeId;
        public String cpicPdfUrl;
        public String insuredUserName;
        public long createTime;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatusTip() {
            return statusTip;
        }

        public int getStatusAppShow() {
            return statusAppShow;
        }

        public String getStatusAppShowView() {
            return statusAppShowView;
        }

        public int getStatusPay() {
            return statusPay;
        }

        public int getProductType() {
            return productType;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductThumb() {
            return productThumb;
        }

        public String getMachineCard() {
            return machineCard;
        }

        public int getMachineTypeId() {
            return machineTypeId;
        }

        public String getCpicPdfUrl() {
            return cpicPdfUrl;
        }

        public String getInsuredUserName() {
            return insuredUserName;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
