package com.quavibex.business.model;

import java.util.List;

/**
 * Cooperating insurance factories; pictureUrl is a JSON array of LocalTakePicBean.PicBean.
 */
public class InsuranceFactoryListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String pictureUrl;

        public int getId() {
            return id;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }
    }
}
