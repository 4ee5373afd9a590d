/*
 * List of product packages; each DataBean carries id, name, intro text, thumbnail and agent intro
 * picture, plus the share title, memo and photo.
 */
package com.quavibex.business.insurance.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 产品套餐列表
 */
public class ProductCollectListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a package can be put in an Intent extra or a Bundle; all of its fields are
     * int or String, and both serialize as they are.
     */
    public static class DataBean implements Serializable {
        /**
         * Java serialization compares this value on reading, so keeping it fixed lets earlier
         * serialized instances be read back while the fields stay compatible.
         */
        public static final long serialVersionUID = 1L;

        public int id;
        public String name;
        public String introText;
        public String thumbnail;
        public String introPictureToAgent;
        public String sharePhoto;
        public String shareTitle;
        public String shareMemo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIntroText() {
            return introText;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getIntroPictureToAgent() {
            return introPictureToAgent;
        }

        public String getSharePhoto() {
            return sharePhoto;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareMemo() {
            return shareMemo;
        }
    }
}
