/*
 * Only the nested DataBean carries data, one switchable dealer per instance; the outer class holds
 * nothing. id has no getter, so it is read from the public field.
 */
package com.quavibex.business.model;

/**
 * 可切换的经销商(登录返回的 dealerVoList)
 */
public class CompanyListBean {

    public static class DataBean {

        public int id;
        public String dealerCode;
        public String dealerName;
        public int dealerType;

        public String getDealerCode() {
            return dealerCode;
        }

        public String getDealerName() {
            return dealerName;
        }

        public int getDealerType() {
            return dealerType;
        }
    }
}
