package com.quavibex.business.model;

/**
 * Path of a single uploaded file.
 */
public class UploadFileInfoBean {

    public String data;

    public String getData() {
        return data;
    }
}
