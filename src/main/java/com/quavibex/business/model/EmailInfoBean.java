/*
 * Carries mailing details under data: the receiving department's name, phone and address, the
 * dealer's express company, tracking number and express JSON, and the loan files.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 邮寄信息: receiver details, the loan files and the dealer's express info (dealerExpressUrl is
 * the JSON that EmailBackInfo.transferBackInfo reads).
 */
public class EmailInfoBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String departName;
        public String departTelephone;
        public String companyAddress;
        public String dealerExpressCompany;
        public String dealerExpressNo;
        /**
         * Stored as raw text; nothing in this class parses or validates it.
         */
        public String dealerExpressUrl;
        /**
         * loanFiles is already a typed list of MediaBean, unlike the express info, which stays a
         * string.
         */
        public List<MediaBean> loanFiles;

        public String getDepartName() {
            return departName;
        }

        public String getDepartTelephone() {
            return departTelephone;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getDealerExpressCompany() {
            return dealerExpressCompany;
        }

        public String getDealerExpressNo() {
            return dealerExpressNo;
        }

        public String getDealerExpressUrl() {
            return dealerExpressUrl;
        }

        public List<MediaBean> getLoanFiles() {
            return loanFiles;
        }
    }
}
