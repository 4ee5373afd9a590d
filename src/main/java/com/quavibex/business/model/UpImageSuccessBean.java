package com.quavibex.business.model;

import java.util.List;

/**
 * Files stored by an upload.
 */
public class UpImageSuccessBean {

    public List<MediaBean> data;

    public List<MediaBean> getData() {
        return data;
    }
}
