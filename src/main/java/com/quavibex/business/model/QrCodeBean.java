package com.quavibex.business.model;

/**
 * Answer to saving an insured case: the customer QR code.
 */
public class QrCodeBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String customerQrCode;

        public String getCustomerQrCode() {
            return customerQrCode;
        }
    }
}
