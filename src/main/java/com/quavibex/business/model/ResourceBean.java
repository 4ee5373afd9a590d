package com.quavibex.business.model;

import java.util.List;

/**
 * Material (goods) types, each holding the goods that can be requested.
 */
public class ResourceBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A type or a good; children holds the goods of a type. choosed marks what the user picked.
     */
    public static class DataBean {

        public String name;
        public String logo;
        public String purpose;
        public boolean choosed;
        public List<DataBean> children;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getPurpose() {
            return purpose;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public List<DataBean> getChildren() {
            return children;
        }
    }
}
