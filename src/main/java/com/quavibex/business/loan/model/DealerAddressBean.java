/*
 * Dealer's GPS delivery address. DataBean holds the dealer identity and the recipient's name,
 * phone and street address. It also holds the region twice: once as a single zone id and name, and
 * once as id and name paths. Most fields have setters, so callers can fill the object field by
 * field as well as read it.
 */
package com.quavibex.business.loan.model;

/**
 * 经销商 GPS 收货地址
 */
public class DealerAddressBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id and dealerId are boxed Integers, null until set; unboxing either one unguarded throws
         * NullPointerException.
         */
        public Integer id;
        public Integer dealerId;
        public String dealerCode;
        public String dealerName;
        public String expressName;// 收件人
        public String expressTelephone;
        public String expressAddress;// 详细地址
        /**
         * A String, even though the dealer ids above are Integers.
         */
        public String zoneId;
        public String zoneName;
        /**
         * The path pair is stored independently of zoneId and zoneName, and no setter updates the
         * others, so changing the region means setting all four.
         */
        public String zoneIdPath;
        public String zoneNamePath;

        /**
         * dealerId, dealerCode and dealerName have setters but no getters, and so do zoneId and
         * zoneName; they can be read only through the public fields.
         */
        public void setDealerId(Integer dealerId) {
            this.dealerId = dealerId;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressTelephone() {
            return expressTelephone;
        }

        public void setExpressTelephone(String expressTelephone) {
            this.expressTelephone = expressTelephone;
        }

        public String getExpressAddress() {
            return expressAddress;
        }

        public void setExpressAddress(String expressAddress) {
            this.expressAddress = expressAddress;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public String getZoneIdPath() {
            return zoneIdPath;
        }

        public void setZoneIdPath(String zoneIdPath) {
            this.zoneIdPath = zoneIdPath;
        }

        public String getZoneNamePath() {
            return zoneNamePath;
        }

        public void setZoneNamePath(String zoneNamePath) {
            this.zoneNamePath = zoneNamePath;
        }
    }
}
