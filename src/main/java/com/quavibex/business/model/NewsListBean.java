/*
 * Holds one page of news: total kept beside the items of this page in data, with each item read
 * through plain getters and no setters or logic.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * One page of news items.
 */
public class NewsListBean {

    /**
     * Held apart from data, and nothing here ties it to data.size(); it reads 0 when never set.
     */
    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String title;
        public String typeName;
        /**
         * A raw long, and no unit or conversion is applied here.
         */
        public long updateTime;
        public String cover;
        public String sharePic;
        public String intro;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getCover() {
            return cover;
        }

        public String getSharePic() {
            return sharePic;
        }

        public String getIntro() {
            return intro;
        }
    }
}
