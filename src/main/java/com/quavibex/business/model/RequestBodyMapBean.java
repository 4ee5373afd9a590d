/*
 * Bundles a list of MediaBean items with a map of named OkHttp RequestBody parts, so both can be
 * passed as one object.
 */
package com.quavibex.business.model;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class RequestBodyMapBean {
    public List<MediaBean> images;
    public Map<String, RequestBody> bodyMap;

    /**
     * Stores both references as given, with no copy or null check.
     */
    public RequestBodyMapBean(List<MediaBean> images, Map<String, RequestBody> bodyMap) {
        this.images = images;
        this.bodyMap = bodyMap;
    }

    public List<MediaBean> getImages() {
        return images;
    }

    public void setImages(List<MediaBean> images) {
        this.images = images;
    }

    public Map<String, RequestBody> getBodyMap() {
        return bodyMap;
    }

    public void setBodyMap(Map<String, RequestBody> bodyMap) {
        this.bodyMap = bodyMap;
    }
}
