/*
 * The response's data field is itself the QR code string, with no nested bean.
 */
package com.quavibex.business.model;

/**
 * 二维码, data 为二维码地址
 */
public class CustomQrcode {

    public String data;

    public String getData() {
        return data;
    }
}
