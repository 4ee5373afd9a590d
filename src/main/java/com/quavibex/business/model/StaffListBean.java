/*
 * Lists a dealer's insurance staff as id and name pairs. The setters let a row be filled in code,
 * for example an entry whose dealerUserId is null.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Insurance staff of a dealer.
 */
public class StaffListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * dealerUserId null stands for all staff.
     */
    public static class DataBean {

        /**
         * An Integer rather than an int, so the null case can be told apart from any real id.
         */
        public Integer dealerUserId;
        public String dealerUserName;

        public Integer getDealerUserId() {
            return dealerUserId;
        }

        public void setDealerUserId(Integer dealerUserId) {
            this.dealerUserId = dealerUserId;
        }

        public String getDealerUserName() {
            return dealerUserName;
        }

        public void setDealerUserName(String dealerUserName) {
            this.dealerUserName = dealerUserName;
        }
    }
}
