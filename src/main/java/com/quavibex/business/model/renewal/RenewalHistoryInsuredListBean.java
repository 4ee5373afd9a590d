/*
 * Carries one page of renewal history rows next to a total count. Each row names an insured
 * person, with a telephone, ID card text and creation time.
 */
package com.quavibex.business.model.renewal;

import java.util.List;

/**
 * One page of the dealer's renewal history.
 */
public class RenewalHistoryInsuredListBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * createTime is null when unknown.
     */
    public static class DataBean {

        public String insuredUserName;
        public String insuredUserTelephone;
        public String insuredUserCard;
        /**
         * Long rather than long, so format it only after a null check, because unboxing a null
         * throws NullPointerException.
         */
        public Long createTime;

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
    }
}
