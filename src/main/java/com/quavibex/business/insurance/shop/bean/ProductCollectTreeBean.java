/*
 * Product-package tree: each DataBean node holds its children as a list of the same type, a leaf
 * marker, a productId and a local isChose flag. The flag is changed through setChose.
 */
package com.quavibex.business.insurance.shop.bean;

import java.util.List;

/**
 * 产品套餐树：每个节点的 parentIdPath 是从根到该节点自身的 id 路径（以 "." 分隔）
 */
public class ProductCollectTreeBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String name;
        public int leaf;
        public List<DataBean> children;
        /**
         * Example: node 12 under node 7 under root 3 carries "3.7.12"; String.split treats a bare
         * "." as a regex for any character, so splitting this path needs "\\.".
         */
        public String parentIdPath;
        public int productId;
        /**
         * Defaults to false; setChose is the only setter in the class, so selection is the one
         * piece of state a caller changes on a node.
         */
        public boolean isChose;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getLeaf() {
            return leaf;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public String getParentIdPath() {
            return parentIdPath;
        }

        public int getProductId() {
            return productId;
        }

        public boolean isChose() {
            return isChose;
        }

        public void setChose(boolean chose) {
            isChose = chose;
        }
    }
}
