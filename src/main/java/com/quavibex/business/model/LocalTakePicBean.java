package com.quavibex.business.model;

/**
 * Pictures stored as JSON arrays of PicBean (e.g. a factory's pictureUrl).
 */
public class LocalTakePicBean {

    public static class PicBean {
        public String path;

        public String getPath() {
            return path;
        }
    }
}
