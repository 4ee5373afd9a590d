package com.quavibex.business.model;

import java.util.List;

/**
 * Why a loan task was sent back: the result, a memo and the refused items.
 */
public class RefuseReasonBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String handContent;
        public String memo;
        public List<DetailsBean> details;

        public String getHandContent() {
            return handContent;
        }

        public String getMemo() {
            return memo;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * One refused item and its reason.
         */
        public static class DetailsBean {

            public String name;
            public String reason;

            public String getName() {
                return name;
            }

            public String getReason() {
                return reason;
            }
        }
    }
}
