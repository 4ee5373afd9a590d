/*
 * Models an address tree. data lists the top nodes; each node wraps its own info in DataBeanX and
 * holds child nodes of the same type, so the tree can nest to any depth. Nodes and their info are
 * Serializable, so a node can go wherever Java serialization is used, but the outer wrapper is not
 * Serializable.
 */
package com.quavibex.business.model;

import java.io.Serializable;
import java.util.List;

/**
 * 地址树
 */
public class AddressListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public DataBeanX data;
        public boolean leaf;
        /**
         * Selection state kept on the node itself; it defaults to false.
         */
        public boolean choosed;
        /**
         * This list is separate from the leaf flag, so code that walks the tree should still guard
         * against null children.
         */
        public List<DataBean> children;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public boolean isLeaf() {
            return leaf;
        }

        public void setLeaf(boolean leaf) {
            this.leaf = leaf;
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

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }

        public static class DataBeanX implements Serializable {

            public String id;
            public String name;
            /**
             * The id and name paths describe the node's place in the tree. Only id has no setter,
             * unlike name and the two paths.
             */
            public String nodeIdPath;
            public String nodeNamePath;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNodeIdPath() {
                return nodeIdPath;
            }

            public void setNodeIdPath(String nodeIdPath) {
                this.nodeIdPath = nodeIdPath;
            }

            public String getNodeNamePath() {
                return nodeNamePath;
            }

            public void setNodeNamePath(String nodeNamePath) {
                this.nodeNamePath = nodeNamePath;
            }
        }
    }
}
