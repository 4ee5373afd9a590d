/*
 * Holds a part tree as nested DataBean nodes. Each node's children list uses the same type, so a
 * caller walks the tree by recursing on getChildren.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * A factory's machine-part tree (parts offered in a three-offer request); leaves carry the
 * part's code and standard.
 */
public class OfferPartTreeBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public int factoryId;
        public String name;
        public String code;
        public String standard;
        /**
         * A separate flag, and nothing here checks it against children being empty or null. Code
         * that walks the tree should handle a null children list on any node.
         */
        public boolean leaf;
        public List<DataBean> children;

        public int getId() {
            return id;
        }

        public int getFactoryId() {
            return factoryId;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getStandard() {
            return standard;
        }

        public boolean isLeaf() {
            return leaf;
        }

        public List<DataBean> getChildren() {
            return children;
        }
    }
}
