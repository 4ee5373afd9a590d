/*
 * Server reply holding a WeChat pay order. data carries the pay request fields, all as strings and
 * read through getters only.
 */
package com.quavibex.business.wxapi;

/**
 * WeChat pay order created by the server.
 */
public class WxOrderResultBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The fields of a WeChat pay request.
     */
    public static class DataBean {

        public String appId;
        public String partnerId;
        public String prepayId;
        /**
         * Named packageValue because a Java field cannot be named package.
         */
        public String packageValue;
        public String nonceStr;
        public String timeStamp;
        public String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
