/*
 * Carries one page of renewal applications next to a total count. Each row gives the application
 * id and status, the insured person's name, telephone and card, when the application was made, and
 * the names of the dealer user and of the person following it up.
 */
package com.quavibex.business.model.renewal;

import java.util.List;

/**
 * One page of customers' renewal applications.
 */
public class RenewalUserApplyBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * status 1: nobody follows it yet. createTime is null when unknown.
     */
    public static class DataBean {

        public int id;
        /**
         * A plain int code. Only the value 1 is described on this class.
         */
        public int status;
        public String insuredUserName;
        public String insuredUserTelephone;
        public String insuredUserCard;
        /**
         * A Long, so unboxing a null creation time throws NullPointerException. Check it first.
         */
        public Long createTime;
        public String dealerUserName;
        public String trackUserName;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getInsuredUserName() {
            return insuredUserName;
        }

        public String getInsuredUserTelephone() {
            return insuredUserTelephone;
        }

        public String getInsuredUserCard() {
            return insuredUserCard;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getDealerUserName() {
            return dealerUserName;
        }

        public String getTrackUserName() {
            return trackUserName;
        }
    }
}
