/*
 * Holds a generic tree used for several catalogues. Each DataBean node carries its id, its
 * parent's id, its name, the id and name paths from the root, a leaf marker, a pick flag, any
 * payload object, and its children. The setters let nodes be built or changed in code, not only
 * read.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * A tree of named nodes (zones, machine types, parts ...).
 */
public class TreeListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * leaf is 1 for a leaf; value carries the source object of a node; choosed marks the picked node.
     */
    public static class DataBean {

        public String id;
        public String parentId;
        public String name;
        public String nodeIdPath;
        public String nodeNamePath;
        /**
         * leaf is an int, not a boolean, so test it against 1 rather than treating it as a flag.
         */
        public int leaf;
        public boolean choosed;
        /**
         * Typed as Object, so a reader must cast it back to the type that was stored.
         */
        public Object value;
        /**
         * Children are of the same type and can nest to any depth. The list may be null for a
         * leaf.
         */
        public List<DataBean> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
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

        public int getLeaf() {
            return leaf;
        }

        public void setLeaf(int leaf) {
            this.leaf = leaf;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }
    }
}
